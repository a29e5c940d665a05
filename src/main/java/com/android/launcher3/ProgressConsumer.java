/*
 * Turns a pointer change into a value for callback. Mode 0 sends a horizontal fraction and any
 * other mode sends a vertical angle, both scaled by the container size in state. The width sits in
 * the high 32 bits of packedSize and the height in the low 32 bits.
 */
package com.android.launcher3;

public final class ProgressConsumer implements OneArgFunction {

    public final int mode;

    public final OneArgFunction callback;

    public final GestureState state;

    public ProgressConsumer(OneArgFunction callback, GestureState state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        TouchChange change = (TouchChange) obj;
        switch (this.mode) {
            case 0: {
                if (!OffsetMath.packedEquals(PointerChanges.getClampedOffset(change, false), 0L)) {
                    change.consume();
                }
                // Pointer position as a fraction of the width, clamped to [0, 1].
                Float fraction = MathHelper.clamp(1
                        - OffsetMath.getX(change.position)
                        / (int) (this.state.container.packedSize >> 32), 0.0F, 1.0F);
                // The fraction is inverted: with width 200, x 50 gives 1 - 0.25 = 0.75, and the
                // right edge gives 0.
                this.callback.invoke(fraction);
                return VoidResult.INSTANCE;
            }
            default: {
                if (!OffsetMath.packedEquals(PointerChanges.getClampedOffset(change, false), 0L)) {
                    change.consume();
                }
                float y = OffsetMath.getY(change.position);
                float height = (int) (this.state.container.packedSize & 0xffffffffL);
                // Pointer position mapped to an angle in degrees.
                Float angle = 360.0F - MathHelper.clamp(y, 0.0F, height)
                        * 360.0F / height;
                // With height 400, y 100 gives 360 - 90 = 270, the top maps to 360 and the bottom
                // to 0.
                this.callback.invoke(angle);
                return VoidResult.INSTANCE;
            }
        }
    }
}
