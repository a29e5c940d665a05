package com.android.launcher3;

import java.util.Arrays;

// 4x4 matrices in flat float arrays, row-major, translation in row 3
public final class MatrixOps {

    public static void reset(float[] m) {
        Arrays.fill(m, 0f);
        m[0] = m[5] = m[10] = m[15] = 1f;
    }

    public static void translate(float[] m, float x, float y) {
        for (int i = 0; i < 4; i++) {
            // Row 3 gains x times row 0 plus y times row 1, so on row vectors the translation acts
            // before the existing transform.
            m[12 + i] += x * m[i] + y * m[4 + i];
        }
    }
}
