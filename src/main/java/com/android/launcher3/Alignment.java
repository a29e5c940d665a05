package com.android.launcher3;

// Where content sits in its box, from -1 (start, top) to 1 (end, bottom)
public final class Alignment {
    public static final Alignment BottomStart = new Alignment(-1, 1);
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
