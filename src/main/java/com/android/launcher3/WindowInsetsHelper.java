/*
 * Wraps platform window inset, inset animation, system bar appearance, SDK extension and
 * SparseArray calls in static methods that pass their arguments straight through and keep no
 * state. Most of these platform members exist only from API 30, so callers must check the SDK
 * level before reaching them.
 */
package com.android.launcher3;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static Insets getUpperBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }

    public static Insets getLowerBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getLowerBound();
    }

    /**
     * durationMillis is in milliseconds, and the interpolator shapes getInterpolatedFraction,
     * while getAnimationFraction returns the raw progress.
     */
    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * The callback must be a WindowInsetsAnimation.Callback subtype for this call to compile, and
     * it replaces any callback already set on the view.
     */
    public static void setWindowInsetsAnimationCallback(View view, InsetsAnimationCallback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }

    /**
     * Returning this from an inset listener marks the insets fully consumed, so they are not
     * passed on to child views.
     */
    public static WindowInsets consumedWindowInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void doNothing() {
    }

    /**
     * Each type method returns a bit flag, and flags can be OR-ed into the typeMask that
     * isVisible, getInsets and setInsets take.
     */
    public static int statusBarsType() {
        return WindowInsets.Type.statusBars();
    }

    public static int displayCutoutType() {
        return WindowInsets.Type.displayCutout();
    }

    public static int mandatorySystemGesturesType() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static int tappableElementType() {
        return WindowInsets.Type.tappableElement();
    }

    public static int captionBarType() {
        return WindowInsets.Type.captionBar();
    }

    public static int systemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

    public static int navigationBarsType() {
        return WindowInsets.Type.navigationBars();
    }

    public static int getSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        return windowInsetsController.getSystemBarsAppearance();
    }

    /**
     * setSystemBarsAppearance changes only the bits in its mask, so this clears the light status
     * bar bit and leaves every other appearance bit as it was, while the set variant writes the
     * same bit as 1.
     */
    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * The same mask rule applies here to the navigation bar bit.
     */
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void resetSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static boolean isVisible(WindowInsets windowInsets, int typeMask) {
        return windowInsets.isVisible(typeMask);
    }

    public static float getInterpolatedFraction(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getInterpolatedFraction();
    }

    public static float getAnimationFraction(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getFraction();
    }

    public static Insets getInsets(WindowInsets windowInsets, int typeMask) {
        return windowInsets.getInsets(typeMask);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    /**
     * Unlike getInsets, this reports the insets a type would have even while it is hidden.
     */
    public static Insets getInsetsIgnoringVisibility(WindowInsets windowInsets, int typeMask) {
        return windowInsets.getInsetsIgnoringVisibility(typeMask);
    }

    /**
     * Reads the SDK extension level for the R platform release.
     */
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    /**
     * Returns true when the key has a mapping in the array.
     */
    public static boolean hasSparseKey(SparseArray array, int key) {
        return array.contains(key);
    }
}
