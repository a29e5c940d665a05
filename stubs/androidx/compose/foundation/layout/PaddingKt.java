// Stand-in for Compose's padding values factory
package androidx.compose.foundation.layout;

import com.android.launcher3.PaddingSpec;

public final class PaddingKt {

    public static PaddingSpec PaddingValues(float start, float top, float end, float bottom) {
        return new PaddingSpec(start, top, end, bottom);
    }
}
