// Stand-in for Compose's lazy layout item animation modifier element
package androidx.compose.foundation.lazy.layout;

import com.android.launcher3.AnimationSpecs;
import com.android.launcher3.ModifierElement;

public final class LazyLayoutAnimateItemElement implements ModifierElement {
    public final AnimationSpecs placementSpec;

    public LazyLayoutAnimateItemElement(AnimationSpecs placementSpec) {
        this.placementSpec = placementSpec;
    }
}
