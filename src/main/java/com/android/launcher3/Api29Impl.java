/*
 * Static forwarders, nearly all a single framework call, over types such as RoleManager,
 * RenderNode, BlendMode and WindowInsets.Builder that exist from Android API level 29. They cover
 * the home-role request, the text cursor drawable, paint blending, tracing, render-node and view
 * geometry, activity lifecycle callbacks and window insets. None keeps state, so they can be
 * called in any order. Callers keep their calls to these types in one place by going through here.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;

public abstract class Api29Impl {
    /**
     * Returns the class literal, not an instance; an instance obtained elsewhere is narrowed by
     * toRoleManager.
     */
    public static Class getRoleManagerClass() {
        return android.app.role.RoleManager.class;
    }

    public static RoleManager toRoleManager(Object manager) {
        // A plain cast: a non-RoleManager object throws ClassCastException, and null passes
        // through as null.
        return (RoleManager) manager;
    }

    public static Intent createHomeRoleIntent(RoleManager roleManager) {
        // The intent only asks for the home role; the role changes only if the intent is launched
        // and the user accepts.
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
    }

    public static Drawable getTextCursorDrawable(EditText editText) {
        return editText.getTextCursorDrawable();
    }

    public static void setPaintBlendMode(Paint p, BlendMode blendMode) {
        p.setBlendMode(blendMode);
    }

    public static boolean isTraceEnabled() {
        // Reports whether tracing is on right now, so the answer can change between calls.
        return Trace.isEnabled();
    }

    public static int getRenderNodeLeft(RenderNode renderNode) {
        return renderNode.getLeft();
    }

    public static int getRenderNodeHeight(RenderNode renderNode) {
        return renderNode.getHeight();
    }

    public static float getRenderNodeElevation(RenderNode renderNode) {
        return renderNode.getElevation();
    }

    /**
     * The matrix is applied on top of the view's own transforms when drawing; passing null clears
     * it.
     */
    public static void setViewAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static float getViewTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    /**
     * All four edges are set in one call instead of through four separate setters.
     */
    public static void setViewBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    /**
     * The callbacks are registered on this activity alone, and the listener must be usable as an
     * activity lifecycle callback.
     */
    public static void registerLifecycleCallbacks(Activity activity,
                                                  ActivityLifecycleListener listener) {
        activity.registerActivityLifecycleCallbacks(listener);
    }


    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * A builder made this way starts with every inset of the given object, so later setters
     * replace only the kinds they touch.
     */
    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static WindowInsets insetWindowInsets(WindowInsets insets,
                                                 int left, int top, int right, int bottom) {
        // WindowInsets is immutable, so this returns new insets shrunk by the four amounts and
        // leaves the argument unchanged.
        return insets.inset(left, top, right, bottom);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        // The short name maps to the framework's "tappable element" insets; getTappableInsets
        // reads the same kind back.
        builder.setTappableElementInsets(insets);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static Insets getTappableInsets(WindowInsets insets) {
        return insets.getTappableElementInsets();
    }
}
