/*
 * Gathers static one-line wrappers that forward to Android framework calls for text layout,
 * package queries, editor and handwriting bounds, stylus input, back-gesture dispatch, icons and
 * launch options, and return the framework result unchanged. The builder wrappers return the
 * builder they are given. A caller starts with newEditorBoundsBuilder or
 * newLineBreakConfigBuilder, chains the setters, and finishes with buildEditorBounds or
 * buildLineBreakConfig. The class holds no state, so the only call order it needs is within those
 * builder chains.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import android.window.SplashScreen;

import java.util.List;

/**
 * Java compatible access helpers.
 */
public abstract class AndroidApiCompat {
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint textPaint, int width,
                                         Layout.Alignment alignment, float spacingmult, float spacingadd, BoringLayout.Metrics metrics,
                                         boolean includepad, boolean fallbackLineSpacing, final TextUtils.TruncateAt ellipsize, int ellipsizeWidth) {
        // The parameter order differs from the constructor's: fallbackLineSpacing arrives before
        // ellipsize and ellipsizeWidth but is passed last, so an edit to either signature must
        // keep that mapping.
        return new BoringLayout(text, textPaint, width, alignment, spacingmult, spacingadd, metrics, includepad, ellipsize, ellipsizeWidth, fallbackLineSpacing);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags(long flags) {
        return PackageManager.ResolveInfoFlags.of(flags);
    }

    public static CursorAnchorInfo.Builder withEditorBoundsInfo(CursorAnchorInfo.Builder b, EditorBoundsInfo bounds) {
        return b.setEditorBoundsInfo(bounds);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDir) {
        // Passing true turns on fallback line spacing for the measurement, and null lets the
        // platform allocate a fresh Metrics. The result is null when the text cannot be laid out
        // as a single boring line.
        return BoringLayout.isBoring(charSequence, textPaint, textDir, true, null);
    }

    public static String getProcessName() {
        return android.os.Process.myProcessName();
    }

    public static EditorBoundsInfo.Builder setEditorBounds(EditorBoundsInfo.Builder b, RectF bounds) {
        return b.setEditorBounds(bounds);
    }
    
    public static EditorBoundsInfo.Builder setHandwritingBounds(EditorBoundsInfo.Builder b, RectF bounds) {
        return b.setHandwritingBounds(bounds);
    }

    public static EditorBoundsInfo buildEditorBounds(EditorBoundsInfo.Builder b) {
        return b.build();
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags(long flags) {
        return PackageManager.PackageInfoFlags.of(flags);
    }

    public static void startStylusHandwriting(InputMethodManager imm, View scrubPad) {
        imm.startStylusHandwriting(scrubPad);
    }
    
    public static boolean isFallbackLineSpacing(StaticLayout mLayout) {
        return mLayout.isFallbackLineSpacingEnabled();
    }
    
    public static AccessibilityNodeInfo.AccessibilityAction showTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }
    
    public static OnBackInvokedDispatcher getBackDispatcher(Activity a) {
        return a.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher getWindowBackDispatcher(WindowHost host) {
        return host.getOnBackInvokedDispatcher();
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback cb) {
        // PRIORITY_OVERLAY places the callback ahead of default-priority callbacks on the same
        // dispatcher, so it gets the back event first while it is registered.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, cb);
    }
    
    public static OnBackInvokedCallback asBackCallback(Object o) {
        // Throws ClassCastException when o is not a callback, and asBackDispatcher below does the
        // same for dispatchers.
        return (OnBackInvokedCallback) o;
    }
    
    public static OnBackInvokedDispatcher asBackDispatcher(Object o) {
        return (OnBackInvokedDispatcher) o;
    }

    public static List queryActivities(PackageManager pm, Intent intent, PackageManager.ResolveInfoFlags flags) {
        // Returns a raw List of the ResolveInfo entries that match the intent, and an empty list
        // when nothing resolves.
        return pm.queryIntentActivities(intent, flags);
    }

    public static Drawable getMonochromeIcon(AdaptiveIconDrawable adaptiveIcon) {
        return adaptiveIcon.getMonochrome();
    }

    public static Object getClientMessenger(Intent intent) {
        // Reads the extra under the fixed key ClientCallbackMessenger with a typed lookup, and
        // gives null when the intent carries no such extra.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void applySplashScreenStyle(ActivityOptions options) {
        // Requests the icon-style splash screen for the activity launched with these options.
        options.setSplashScreenStyle(SplashScreen.SPLASH_SCREEN_STYLE_ICON);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void applyLineBreakConfig(StaticLayout.Builder layout, 
        LineBreakConfig config) {
        // Changes the given layout builder in place and returns nothing, so this must run before
        // the StaticLayout is built for the config to take effect.
        layout.setLineBreakConfig(config);
    }

    public static LineBreakConfig buildLineBreakConfig(LineBreakConfig.Builder config) {
        return config.build();
    }

    public static LineBreakConfig.Builder applyLineBreakStyle(LineBreakConfig.Builder config, 
        int style) {
        return config.setLineBreakStyle(style);
    }

    public static PackageInfo getPackageInfo(PackageManager pm, String packageName, 
        PackageManager.PackageInfoFlags flags)
         throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package with that name is visible to the caller.
        return pm.getPackageInfo(packageName, flags);
    }
}
