/*
 * Bundles three behaviors behind one Function1, chosen by variant and sharing the captured target
 * and packedValue. Variant 0 maps a Mode to a LongBox, optionally passing packedValue through the
 * transform of the start or end slot's holder. Variant 1 maps a Mode to a PackedValue built from
 * two State transforms applied to packedValue. Any other variant reads a PackedValue from a
 * ValueSource, combines it with packedValue, stores the result on an OffsetTarget and signals its
 * onChange.
 */
package com.android.launcher3;

public final class DispatchLambda extends AbstractSpec implements Function1 {
    // Selects which of the merged bodies invoke() runs
    public final int variant;
    /**
     * Cast per variant: a State for variants 0 and 1, an OffsetTarget otherwise.
     */
    public final Object target;
    public final long packedValue;

    public DispatchLambda(int variant, long packedValue, Object target) {
        super(1);
        this.variant = variant;
        this.target = target;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object input) {
        // Starts as packedValue; variant 0 replaces it only when a transform actually runs.
        long outerLayerCoordinates = this.packedValue;
        Object captured = this.target;
        switch (this.variant) {
            case 1: {
                Mode mode = (Mode) input;
                State state = (State) captured;
                Transform transform = state.transform;
                long result = 0L;
                // The result stays 0 unless both transforms exist and differ; modes with ordinal 0
                // or 1 also leave it 0.
                if (transform != null && state.otherTransform() != null
                        && !Preconditions.areEqual(state.transform, state.otherTransform())) {
                    int ordinal = mode.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnknownModeException();
                        }
                        // Ordinal 2 reads the start slot's holder, and a null holder leaves the
                        // result 0.
                        TransformHolder holder = state.startSlot.subcomposeLayoutState.transformHolder;
                        if (holder != null) {
                            long packed = this.packedValue;
                            LongBox box = new LongBox(packed);
                            // A missing transform leaves the value unchanged, as in case 0.
                            long transformed = holder.transform != null
                                    ? ((LongBox) holder.transform.invoke(box)).value : packed;
                            Transform otherTransform = state.otherTransform();
                            LayoutDirection direction = LayoutDirection.Ltr;
                            // Both transforms receive the original and the transformed value with
                            // left-to-right direction, and their outputs are then combined.
                            long otherResult = otherTransform.apply(packed, transformed, direction);
                            Transform transformValue = state.transform;
                            result = PackedValue.combine(otherResult, transformValue.apply(packed, transformed, direction));
                        }
                    }
                }
                return new PackedValue(result);
            }
            case 0: {
                Mode modeValue = (Mode) input;
                State state = (State) captured;
                int ordinal = modeValue.ordinal();
                // Ordinal 0 uses the end slot, ordinal 2 the start slot, ordinal 1 returns
                // packedValue untouched, and any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            TransformHolder holder = state.startSlot.subcomposeLayoutState.transformHolder;
                            if (holder != null) {
                                Function1 transformFunction = holder.transform;
                                if (transformFunction != null) {
                                    outerLayerCoordinates = ((LongBox) transformFunction.invoke(new LongBox(outerLayerCoordinates))).value;
                                }
                            }
                        } else {
                            throw new UnknownModeException();
                        }
                    }
                } else {
                    TransformHolder holder = state.endSlot.subcomposeLayoutState.transformHolder;
                    if (holder != null) {
                        Function1 transformFunction = holder.transform;
                        if (transformFunction != null) {
                            outerLayerCoordinates = ((LongBox) transformFunction.invoke(new LongBox(outerLayerCoordinates))).value;
                        }
                    }
                }
                return new LongBox(outerLayerCoordinates);
            }
            default: {
                // The input must be a ValueSource whose value is a PackedValue; the offset is
                // stored before onChange is notified so observers read the new offset.
                long offset = PackedValue.combine(((PackedValue) ((ValueSource) input).getValue()).value, outerLayerCoordinates);
                OffsetTarget offsetTarget = (OffsetTarget) captured;
                offsetTarget.updateOffset(offset);
                offsetTarget.onChange.notifyChanged();
                return UnitResult.INSTANCE;
            }
        }
    }
}
