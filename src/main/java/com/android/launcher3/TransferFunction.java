package com.android.launcher3;

import java.util.function.DoubleUnaryOperator;

// One direction of a colour space's transfer curve (OETF or EOTF)
public interface TransferFunction extends DoubleUnaryOperator {
}
