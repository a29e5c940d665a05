/*
 * Gathers thin static wrappers over android.graphics.ColorSpace, so callers can read RGB color
 * space properties and transfer parameters, build new RGB spaces and look up named spaces through
 * one class; one method forwards Canvas.clipOutRect. Every method except the two empty ones passes
 * its arguments to the matching platform call and returns the result, keeping no state of its own.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import java.util.function.DoubleUnaryOperator;

public abstract class ColorSpaceCompat {

    /**
     * Reports the lower bound of component 0 only; the ranges of the other components are not
     * consulted.
     */
    public static float getMinValue(ColorSpace cs) {
        return cs.getMinValue(0);
    }

    /**
     * Has an empty body and does nothing when called.
     */
    public static void noop() {
    }

    public static String getName(ColorSpace.Rgb rgb) {
        return rgb.getName();
    }

    public static ColorSpace.Named getExtendedSrgb() {
        return ColorSpace.Named.EXTENDED_SRGB;
    }

    public static int getId(ColorSpace.Rgb rgb) {
        return rgb.getId();
    }

    /**
     * Platform transfer parameters describe y = (a*x + b)^g + e for x >= d and y = c*x + f below
     * d, so d is the switch point between the two pieces.
     */
    public static double getTransferParamD(ColorSpace.Rgb.TransferParameters params) {
        return params.d;
    }

    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double a, double b, double c, double d, double e, double f, double g) {
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }

    public static double getTransferParamA(ColorSpace.Rgb.TransferParameters params) {
        return params.a;
    }

    public static DoubleUnaryOperator getEotfOperator(ColorSpace.Rgb rgb) {
        return rgb.getEotf();
    }

    /**
     * Like getMinValue, reads the upper bound of component 0 only.
     */
    public static float getMaxValue(ColorSpace cs) {
        return cs.getMaxValue(0);
    }

    public static ColorSpace.Named getCieXyz() {
        return ColorSpace.Named.CIE_XYZ;
    }

    public static float[] getWhitePoint(ColorSpace.Rgb rgb) {
        return rgb.getWhitePoint();
    }

    public static void noopAlt() {
    }

    public static float[] getPrimaries(ColorSpace.Rgb rgb) {
        return rgb.getPrimaries();
    }

    public static DoubleUnaryOperator getOetfOperator(ColorSpace.Rgb rgb) {
        return rgb.getOetf();
    }

    public static float[] getTransform(ColorSpace.Rgb rgb) {
        return rgb.getTransform();
    }

    public static ColorSpace.Named getLinearSrgb() {
        return ColorSpace.Named.LINEAR_SRGB;
    }

    public static double getTransferParamC(ColorSpace.Rgb.TransferParameters params) {
        return params.c;
    }

    public static double getTransferParamB(ColorSpace.Rgb.TransferParameters params) {
        return params.b;
    }

    /**
     * Canvas.clipOutRect exists from API 26, so the device must be at that level or later.
     */
    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static ColorSpace getColorSpace(ColorSpace.Named named) {
        return ColorSpace.get(named);
    }

    public static double getTransferParamE(ColorSpace.Rgb.TransferParameters params) {
        return params.e;
    }

    /**
     * The platform constructor expects primaries as 6 xy or 9 XYZ values and whitePoint as 2 or 3
     * values, and rejects other lengths.
     */
    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters parameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
    }

    public static double getTransferParamGamma(ColorSpace.Rgb.TransferParameters params) {
        return params.g;
    }

    /**
     * The first function is used as the OETF and the second as the EOTF. min and max fill the
     * platform's min and max component-range parameters, in that order.
     */
    public static ColorSpace.Rgb createRgbColorSpaceWithRange(String name, float[] primaries, float[] whitePoint, TransferFunction oetf, TransferFunction eotf, float min, float max) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
    }

    public static ColorSpace.Named getDisplayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }
}
