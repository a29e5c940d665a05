/*
 * Robolectric tests, with native graphics, that build launcher views, listeners and platform
 * wrappers directly, set their public fields by hand and check the visible effect: window flags,
 * dispatched events, path geometry or values the platform returns. Helpers keep the setup short:
 * press sends a down event at y 50 to a frame's interceptor, step builds a month pager scene and
 * reports which month a click selects, and bounds and contains measure a Path. Where a listener
 * needs a host, an anonymous subclass overrides one method to record a call or force a state.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.*;
import android.graphics.ColorSpace;
import android.graphics.drawable.ColorDrawable;
import android.hardware.biometrics.BiometricManager;
import android.os.*;
import android.text.*;
import android.view.*;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.*;
import android.window.WindowOnBackInvokedDispatcher;

import androidx.recyclerview.widget.*;
import com.google.android.material.datepicker.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsAndWrappersTest {
    final Context context = RuntimeEnvironment.getApplication();

    boolean press(ViewGroup frame, float x) {
        // Arguments are down time, event time, action, x, y and meta state, so only x varies
        // between calls.
        return frame.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 50, 0));
    }

    @Test
    public void dismissFrame() {
        TouchDismissController controller = new TouchDismissController();
        TouchDismissFrameLayout frame = new TouchDismissFrameLayout(controller, new ThemedContext(context, 0));
        frame.layout(0, 0, 100, 100);
        TouchDismissController.Panel panel = controller.getPanelState(0);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // With the panel closed, back is not consumed; once it is open, back is consumed and
        // closes it.
        assertFalse(frame.dispatchKeyEvent(back));
        panel.isOpen = true;
        assertTrue(frame.dispatchKeyEvent(back) && !panel.isOpen);
        panel.isOpen = true;
        // In a 100-wide frame, a down at 105 or at -5 is not intercepted and the panel stays open,
        // while 106 is intercepted and closes it.
        assertFalse(press(frame, 105) || press(frame, -5) || !panel.isOpen);
        assertTrue(press(frame, 106) && !panel.isOpen);
        frame.setBackgroundResource(android.R.color.black);
        // The black colour resource resolves to opaque ARGB 0xff000000.
        assertEquals(0xff000000, ((ColorDrawable) frame.getBackground()).getColor());
    }

    // Pages for positions first and first + 1 of the months of 2024, page shown 0, 1 or none
    int step(int first, int shown, int direction) {
        // January to December 2024 bounds the pager, so adapter positions 0 to 11 are the months.
        MonthsPagerAdapter months = new MonthsPagerAdapter(new CalendarConstraints(
                new MonthSelectionEvent(new GregorianCalendar(2024, 0, 15)),
                new MonthSelectionEvent(new GregorianCalendar(2024, 11, 3))));
        RecyclerView recycler = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager();
        recycler.layoutManager = manager;
        manager.recyclerView = recycler;
        recycler.adapter = months;
        for (int i = 0; i < 2; i++) {
            // Two children whose layout params carry adapter positions first and first + 1.
            recycler.addView(new View(context), new RecyclerView.LayoutParams(first + i));
        }
        // Each page is 100 wide, so shown 1 scrolls to the second child.
        manager.scrollX = 100 * shown;
        recycler.layout(0, 0, 100, 100);
        MonthPickerView picker = new MonthPickerView(recycler);
        new NavigationClickListener(picker, months, direction).onClick(null);
        // Returns the zero-based month of the picker's current month, or -1 when the click set
        // none.
        return picker.currentMonth == null ? -1 : picker.currentMonth.firstOfMonth.get(Calendar.MONTH);
    }

    @Test
    public void monthPicker() {
        // Page shown 1 is position 5, so direction 0 gives month 4 and direction 1 gives 6;
        // position 0 has no earlier month and 11 no later one; with shown 2 the picker lands on
        // month 0.
        assertEquals(4, step(4, 1, 0));
        assertEquals(6, step(4, 1, 1));
        assertEquals(-1, step(0, 0, 0));
        assertEquals(-1, step(10, 1, 1));
        assertEquals(0, step(4, 2, 1));
    }

    @Test
    public void toolbarNavigation() {
        MenuItem[] selected = new MenuItem[1];
        ToolbarHolder holder = new ToolbarHolder(new Toolbar(context), "Back");
        NavigationClickListener listener = new NavigationClickListener(holder);
        // With no window callback yet, the click does nothing.
        listener.onClick(null);
        holder.windowCallback = new Dialog(context) {
            public boolean onMenuItemSelected(int featureId, MenuItem item) {
                selected[0] = item;
                return true;
            }
        };
        listener.onClick(null);
        // A callback alone is not enough; the menu must also be prepared.
        assertNull(selected[0]);
        holder.menuPrepared = true;
        listener.onClick(null);
        // Once prepared, the click sends a home item titled with the holder's text.
        assertEquals(android.R.id.home, selected[0].getItemId());
        assertEquals("Back", selected[0].getTitle());
    }

    @Test
    public void lightStatusBar() {
        int translucent = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        int draws = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        // Starts translucent, with system bar background drawing off.
        window.setFlags(translucent, translucent | draws);
        LightStatusBarController controller = new LightStatusBarController(window, null);
        controller.setLightStatusBar(true);
        assertTrue(controller.isLightStatusBar());
        // Turning light on clears translucent and sets draws.
        assertEquals(draws, window.getAttributes().flags & (translucent | draws));
        window.addFlags(translucent);
        controller.setLightStatusBar(false);
        assertFalse(controller.isLightStatusBar());
        // Turning light off keeps both flags set.
        assertEquals(translucent | draws, window.getAttributes().flags & (translucent | draws));
    }

    @Test
    public void transitionEnd() {
        FrameLayout parent = new FrameLayout(context) {
            public int getWindowVisibility() {
                return VISIBLE; // transitions run only in shown windows
            }
        };
        LayoutTransition transition = new LayoutTransition();
        parent.setLayoutTransition(transition);
        TransitionOwner owner = new TransitionOwner() {
            public int computeState() {
                // The new state is one more than the current one, so a single update moves 0 to 1.
                return transitionState + 1;
            }
        };
        TransitionEndListener listener = new TransitionEndListener(owner);
        transition.addTransitionListener(listener);
        parent.addView(new View(context));
        listener.endTransition(transition, parent, null, LayoutTransition.APPEARING);
        // Ending the transition does not update the state at once; the update lands once the main
        // looper is idled.
        assertEquals(0, owner.transitionState);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(1, owner.transitionState);
        // After the update the listener has removed itself from the transition.
        assertFalse(transition.getTransitionListeners().contains(listener));
    }

    @Test
    public void keyAndAccessibilityForwarding() {
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // The handler returns what the wrapped lambda returns, true here because the same event is
        // passed.
        assertTrue(new KeyEventHandler(event -> event == key).dispatchKeyEvent(key));
        Object[] got = new Object[2];
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        new AccessibilityExtraDataDelegate((id, info, extraKey, args) -> {
            got[0] = id + extraKey;
            got[1] = info.info;
        }).addExtraDataToAccessibilityNodeInfo(3, node, "k", null);
        // The callback receives virtual id 3, key "k" and a wrapper whose info is the original
        // node.
        assertArrayEquals(new Object[] {"3k", node}, got);
    }

    static RectF bounds(Path path) {
        RectF bounds = new RectF();
        // Passing true asks for the exact bounds of the curves rather than of their control
        // points.
        path.computeBounds(bounds, true);
        return bounds;
    }

    static boolean contains(Path path, int x, int y) {
        Region region = new Region();
        // Clipping to 500 by 500 means points outside that square never count as inside.
        region.setPath(path, new Region(0, 0, 500, 500));
        return region.contains(x, y);
    }

    @Test
    public void rippleAndPathOutline() {
        ProjectedRippleDrawable bare = new ProjectedRippleDrawable(false);
        ProjectedRippleDrawable backed = new ProjectedRippleDrawable(true);
        backed.setBounds(0, 0, 40, 40);
        // Dirty bounds equal the set bounds whether or not the drawable is backed.
        assertEquals(new Rect(0, 0, 40, 40), backed.getDirtyBounds());
        bare.setBounds(0, 0, 20, 30);
        assertEquals(new Rect(0, 0, 20, 30), bare.getDirtyBounds());
        assertFalse(bare.isProjected() || backed.isProjected());
        Outline outline = new Outline();
        Path path = new Path();
        path.addCircle(5, 5, 5, Path.Direction.CW);
        // A path shape sets the outline to its path; a bare ShapeWrapper throws
        // UnsupportedOperationException.
        PathOutlineHelper.INSTANCE.applyPath(outline, new PathShape(path));
        assertFalse(outline.isEmpty());
        assertThrows(UnsupportedOperationException.class,
                () -> PathOutlineHelper.INSTANCE.applyPath(outline, new ShapeWrapper() { }));
    }

    @Test
    public void circleOutlineAndMorph() {
        Path round = new Path();
        new CircleShapeOutline(0f).buildPath(round);
        Path diamond = new Path();
        new CircleShapeOutline(1f).buildPath(diamond);
        // Parameter 0 gives a shape containing (20, 20); parameter 1 leaves that point outside.
        assertTrue(contains(round, 20, 20) && !contains(diamond, 20, 20));

        Path morph = new Path();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Morphs from the 100 by 100 square to the 200 by 100 rectangle with corner radius 10,
        // writing into morph on each frame.
        animator.addUpdateListener(new CircleShapeOutline(0.5f).createUpdateListener(
                new Rect(0, 0, 100, 100), new Rect(50, 50, 250, 150), 10f, morph));
        animator.setCurrentFraction(0f);
        assertEquals(new RectF(0, 0, 100, 100), bounds(morph));
        animator.setCurrentFraction(1f);
        assertEquals(new RectF(50, 50, 250, 150), bounds(morph));
        // At the end the rounded corner excludes (51, 51), one pixel from the corner, while (60,
        // 60) lies inside.
        assertTrue(!contains(morph, 51, 51) && contains(morph, 60, 60));
    }

    @Test
    public void multiTargetProperty() {
        boolean[] invalidated = {false};
        AnimatedView view = new AnimatedView(new View(context) {
            public void invalidate() {
                invalidated[0] = true;
            }
        });
        MultiTargetProperty progress = new MultiTargetProperty(0);
        // Property 0 sets the view's progress and invalidates it, so both the flag and the
        // read-back show 0.25.
        progress.set(view, 0.25f);
        assertTrue(invalidated[0] && progress.get(view) == 0.25f);
        FloatTarget target = new FloatTarget();
        new MultiTargetProperty(1).set(target, 0.75f);
        // Properties 1 and 2 reach the same float on the target, so the value set through one
        // reads back as 0.75 through the other.
        assertEquals(0.75f, new MultiTargetProperty(2).getValue(target), 0f);
    }

    @Test
    public void platformValues() {
        PackageManager pm = context.getPackageManager();
        // The shadow must declare the fingerprint feature before the helper can report it.
        Shadows.shadowOf(pm).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        assertTrue(FingerprintSupport.hasFingerprintFeature(pm));
        BiometricManager biometrics = BiometricHelper.getBiometricManager(context);
        ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(true);
        assertEquals(BiometricManager.BIOMETRIC_SUCCESS, BiometricHelper.canAuthenticateStatus(biometrics));
    }

    @Test
    public void insetsColourSpacesAndLayoutsReachThePlatform() {
        int status = WindowInsetsHelper.statusBarsType();
        WindowInsets.Builder builder = Api29Impl.newInsetsBuilder();
        Api29Impl.setTappableInsets(builder, Insets.of(1, 2, 3, 4));
        // Status bars get a 24-pixel top inset, while tappable insets are 1, 2, 3, 4.
        WindowInsetsHelper.setInsets(builder, status, Insets.of(0, 24, 0, 0));
        WindowInsets insets = Api29Impl.createInsetsBuilderFrom(builder.build()).build();
        assertEquals(Insets.of(1, 2, 3, 4), Api29Impl.getTappableInsets(insets));
        // Insetting the window insets by 10 at the top lowers the status bar top from 24 to 14;
        // the tappable insets survive the copy unchanged.
        assertEquals(Insets.of(0, 14, 0, 0),
                WindowInsetsHelper.getInsets(Api29Impl.insetWindowInsets(insets, 0, 10, 0, 0), status));

        ColorSpace.Rgb srgb = (ColorSpace.Rgb) ColorSpaceCompat.getColorSpace(ColorSpace.Named.SRGB);
        // The fourth transfer parameter is d, so reading it back gives 0.5.
        assertEquals(0.5, ColorSpaceCompat.getTransferParamD(
                ColorSpaceCompat.createTransferParameters(1, 0, 1, 0.5, 0, 0, 2.4)), 0);
        ColorSpace.Rgb squared = ColorSpaceCompat.createRgbColorSpaceWithRange("squared",
                ColorSpaceCompat.getPrimaries(srgb), ColorSpaceCompat.getWhitePoint(srgb), Math::sqrt, x -> x * x, 0f, 2f);
        assertEquals(0.25, ColorSpaceCompat.getEotfOperator(squared).applyAsDouble(0.5), 1e-9);

        TextPaint paint = new TextPaint();
        BoringLayout.Metrics metrics = AndroidApiCompat.getBoringMetrics("Apps", paint, TextDirectionHeuristics.LTR);
        // The layout reports the outer width given, 200, not the text width.
        assertEquals(200, AndroidApiCompat.createBoringLayout("Apps", paint, 200,
                Layout.Alignment.ALIGN_NORMAL, 1, 0, metrics, true, true, null, 0).getWidth());
        StaticLayout.Builder text = StaticLayout.Builder.obtain("Apps", 0, 4, paint, 100);
        ApiCompat.setJustificationMode(text, Layout.JUSTIFICATION_MODE_INTER_WORD);
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, text.build().getJustificationMode());
    }

    @Test
    public void backHandlersAndPackagesReachThePlatform() throws Exception {
        // The app keeps the legacy back path; predictive back is turned on to see the callback
        context.getApplicationInfo().setEnableOnBackInvokedCallback(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BackCallback callback = () -> { };
        AndroidApiCompat.registerBackCallback(AndroidApiCompat.getBackDispatcher(activity), callback);
        // The registered callback becomes the top callback of the activity window's dispatcher.
        assertSame(callback, ((WindowOnBackInvokedDispatcher) activity.getWindow().getDecorView()
                .getViewRootImpl().getOnBackInvokedDispatcher()).getTopCallback());

        Handler handler = HandlerCompat.createHandler(Looper.getMainLooper());
        Message message = handler.obtainMessage();
        handler.sendMessageDelayed(message, 1000);
        // The created handler is asynchronous, so even a delayed message sent through it is marked
        // asynchronous.
        assertTrue(message.isAsynchronous());

        PackageManager pm = context.getPackageManager();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage("projekt.launcher");
        // The home intent restricted to the app's package resolves to LauncherActivity.
        ResolveInfo found = (ResolveInfo) AndroidApiCompat.queryActivities(pm, home, AndroidApiCompat.resolveInfoFlags(0)).get(0);
        assertEquals(LauncherActivity.class.getName(), found.activityInfo.name);
        // An unknown package name surfaces as NameNotFoundException rather than null.
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> AndroidApiCompat.getPackageInfo(pm, "no.app", AndroidApiCompat.packageInfoFlags(0)));
    }
}
