// Stand-in for Compose's layout modifier: an element measuring its content through a measure function
package androidx.compose.ui.layout;

import com.android.launcher3.Alignment;
import com.android.launcher3.MeasureFn;
import com.android.launcher3.Modifier;
import com.android.launcher3.ModifierElement;

public final class LayoutModifierKt implements ModifierElement {
    public final Alignment alignment;
    public final MeasureFn measure;

    public LayoutModifierKt(Alignment alignment, MeasureFn measure) {
        this.alignment = alignment;
        this.measure = measure;
    }

    public static Modifier layout(Alignment alignment, MeasureFn measure) {
        return new LayoutModifierKt(alignment, measure);
    }
}
