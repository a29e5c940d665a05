// Stand-in for Compose's padding values factory
package androidx.compose.foundation.layout;

import com.android.launcher3.PaddingSpec;

public final class G6pMAegCXYBinTtbg3Gpg {

    public static PaddingSpec z2SmUqBIjBVT6LC0r6lbnNDGwLZ(float start, float top, float end, float bottom) {
        return new PaddingSpec(start, top, end, bottom);
    }
}
