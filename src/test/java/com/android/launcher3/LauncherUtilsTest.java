/*
 * Tests static helpers in LauncherUtils and BitmapRenderer on Robolectric, using the shadow
 * package manager and system services to create the device state each helper reads. The helpers
 * install and resolve fake packages so that package, receiver and launcher-activity queries have
 * something to find. Other tests cover geometry, view coordinate mapping, text and PNG helpers,
 * device state checks and the restart path.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.DeadObjectException;
import android.os.PowerManager;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherUtilsTest {
    /**
     * One application per test; its package manager is the shadowed one that install and resolve
     * populate.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final PackageManager pm = app.getPackageManager();

    /**
     * Registers a package whose ApplicationInfo carries the given flags, so system-app checks see
     * FLAG_SYSTEM or not, and version checks see versionCode.
     */
    PackageInfo install(String packageName, int flags, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(pm).installPackage(info);
        return info;
    }

    /**
     * Builds a resolvable activity named package + ".Main" and installs its package as a system
     * app with version 1; each call reinstalls that package.
     */
    ResolveInfo resolve(String packageName) {
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = packageName;
        resolveInfo.activityInfo.name = packageName + ".Main";
        resolveInfo.activityInfo.applicationInfo = install(packageName, ApplicationInfo.FLAG_SYSTEM, 1).applicationInfo;
        return resolveInfo;
    }

    @Test
    public void rectShrinkAndScale() {
        Rect rect = new Rect(0, 0, 100, 100);
        // Shrinking a 100-square rect with 0.8 and 0.5 returns 0.5 and narrows it to 70 wide
        // around the same centre, with the height unchanged.
        assertEquals(0.5f, LauncherUtils.shrinkRectToScale(rect, 0.8f, 0.5f), 0f);
        assertEquals(new Rect(15, 0, 85, 100), rect);
        // With 2 and 1 the returned scale is 1 and the rect is left as it was.
        assertEquals(1f, LauncherUtils.shrinkRectToScale(rect, 2f, 1f), 0f);
        assertEquals(new Rect(15, 0, 85, 100), rect);
        rect.set(0, 0, 100, 100);
        // Scaling by 0.5 about the centre gives 26..75, not 25..75, so the rounding of the near
        // and far edges differs.
        LauncherUtils.scaleRect(rect, 0.5f);
        assertEquals(new Rect(26, 26, 75, 75), rect);
    }

    @Test
    public void relativeCoordinatesThroughViewTree() {
        AncestorView root = new AncestorView(app);
        FrameLayout parent = new FrameLayout(app);
        FrameLayout target = new FrameLayout(app);
        root.addView(parent);
        parent.addView(target);
        // Parent sits at (10, 20) in root and target at (5, 5) in parent; target is stretched 2×
        // horizontally from its left edge.
        parent.layout(10, 20, 110, 120);
        target.layout(5, 5, 55, 55);
        target.setScaleX(2f);
        target.setPivotX(0f);
        int[] point = {35, 45};
        // The point is mapped from root space into target space: (35, 45) minus the parent's (10,
        // 20) is (25, 25), minus the target's (5, 5) is (20, 20), and undoing the 2× horizontal
        // scale gives (10, 20).
        LauncherUtils.getRelativeCoordinates(target, root, point);
        assertTrue(Arrays.equals(new int[] {10, 20}, point));
    }

    @Test
    public void rangeMappingTouchBoundsAndSizes() {
        LinearInterpolator linear = new LinearInterpolator();
        // 30 lies halfway between 20 and 40, so a linear curve maps it halfway between 0 and 100,
        // giving 50.
        assertEquals(50f, LauncherUtils.interpolateBetween(30, 20, 40, 0, 100, linear), 0.001f);
        // A zero-width input range (20 to 20) returns the lower output bound, 7.
        assertEquals(7f, LauncherUtils.interpolateBetween(30, 20, 20, 7, 100, linear), 0f);
        FrameLayout view = new FrameLayout(app);
        view.layout(0, 0, 100, 50);
        // The 100×50 bounds are widened by the 5 px slop, so (-4, 53) counts as inside, while x =
        // 105 is rejected.
        assertTrue(LauncherUtils.isTouchWithinView(view, -4, 53, 5));
        assertFalse(LauncherUtils.isTouchWithinView(view, 105, 10, 5));
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 2.5f;
        // 10 dp at density 2.5 gives 25 px.
        assertEquals(25, LauncherUtils.dpToPx(10, metrics));
        Paint paint = new Paint();
        paint.setTextSize(40);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The expected height is the Paint's font top-to-bottom extent rounded up, at text size
        // 40.
        assertEquals((int) Math.ceil(fm.bottom - fm.top), LauncherUtils.getTextHeight(40));
    }

    @Test
    public void textHelpers() {
        // The ids are joined with ", " inside parentheses after the column name and IN.
        assertEquals("_id IN (1, 2)", LauncherUtils.buildInClause("_id", new ArrayList<>(List.of(1, 2))));
        // The em space is trimmed too, not only ASCII spaces; null input gives null.
        assertEquals("a b", LauncherUtils.trimWhitespace("\u2003 a b"));
        assertNull(LauncherUtils.trimWhitespace(null));
        assertFalse(LauncherUtils.isRtlLayout(app.getResources()));
        android.content.res.Configuration rtl = new android.content.res.Configuration();
        // An Arabic locale sets a right-to-left layout direction on the configuration.
        rtl.setLayoutDirection(new java.util.Locale("ar"));
        assertTrue(LauncherUtils.isRtlLayout(app.createConfigurationContext(rtl).getResources()));
    }

    @Test
    public void pngAndDrawToBitmap() {
        // A 4×3 bitmap filled red through the canvas callback; usePictureRecorder is asserted true
        // in this environment.
        Bitmap bitmap = BitmapRenderer.drawToBitmap(4, 3, canvas -> canvas.drawColor(Color.RED));
        assertTrue(BitmapRenderer.usePictureRecorder);
        assertEquals(4, bitmap.getWidth());
        assertEquals(Color.RED, bitmap.getPixel(2, 2));
        byte[] png = LauncherUtils.encodeBitmapToPng(bitmap);
        // Checks only the first two bytes of the standard PNG signature.
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);
    }

    @Test
    public void launchIntentsAndPackages() {
        Intent launch = AppInfo.makeLaunchIntent(new ComponentName("com.a", "com.a.Main"));
        // A launch intent counts as plain only without extras: adding one extra, or passing null,
        // gives false.
        assertTrue(LauncherUtils.isPlainLauncherIntent(launch));
        assertFalse(LauncherUtils.isPlainLauncherIntent(new Intent(launch).putExtra("x", 1)));
        assertFalse(LauncherUtils.isPlainLauncherIntent(null));

        install("com.sys", ApplicationInfo.FLAG_SYSTEM, 1);
        install("com.user", 0, 1);
        // The answer comes from the installed package's FLAG_SYSTEM; a package that is not
        // installed gives false.
        assertTrue(LauncherUtils.isSystemAppForIntent(app, new Intent().setClassName("com.sys", "com.sys.A")));
        assertFalse(LauncherUtils.isSystemAppForIntent(app, new Intent().setClassName("com.user", "com.user.A")));
        assertFalse(LauncherUtils.isSystemAppForIntent(app, new Intent().setClassName("com.none", "A")));
        assertTrue(LauncherUtils.isPackageEnabled(pm, "com.user"));
        assertFalse(LauncherUtils.isPackageEnabled(pm, "com.none"));

        // The companion is reported outdated while it is not installed, and not once version 99 is
        // installed.
        assertTrue(LauncherUtils.isCompanionAppOutdated(app));
        install("projekt.hyperion.dock", 0, 99);
        assertFalse(LauncherUtils.isCompanionAppOutdated(app));
    }

    @Test
    public void systemReceiverResources() {
        // With no receiver for the action the lookup returns null.
        assertNull(LauncherUtils.findSystemReceiverResources(pm, "com.act.CUSTOMIZE"));
        // resolve also installs com.partner, so the receiver belongs to a known package.
        ResolveInfo receiver = resolve("com.partner");
        shadowOf(pm).addOrUpdateReceiver(receiver.activityInfo);
        shadowOf(pm).addIntentFilterForReceiver(new ComponentName("com.partner", "com.partner.Main"),
                new IntentFilter("com.act.CUSTOMIZE"));
        // Once a receiver with a filter for the action is registered, the pair's first element is
        // its package name.
        assertEquals("com.partner", LauncherUtils.findSystemReceiverResources(pm, "com.act.CUSTOMIZE").first);
    }

    @Test
    public void launcherActivities() {
        LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
        // One activity from the launcher's own package and one from another.
        for (String pkg : new String[] {"projekt.launcher", "com.other"}) {
            shadowOf(launcherApps).addActivity(Process.myUserHandle(), HomeScreenTest.activity(app, pkg));
        }
        List<LauncherActivityInfo> external = LauncherUtils.getExternalLauncherActivities(app);
        // The launcher's own package is filtered out, leaving only com.other.
        assertEquals(1, external.size());
        assertEquals("com.other", external.get(0).getComponentName().getPackageName());

        // Both packages answer the main launcher intent, but only com.iconpack also answers the
        // theme action registered below, and only it is returned.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addResolveInfoForIntent(main, resolve("com.iconpack"));
        shadowOf(pm).addResolveInfoForIntent(main, resolve("com.plain"));
        shadowOf(pm).addResolveInfoForIntent(new Intent("com.novalauncher.THEME"), resolve("com.iconpack"));
        List<ResolveInfo> known = LauncherUtils.queryKnownLauncherActivities(app);
        assertEquals(1, known.size());
        assertEquals("com.iconpack", known.get(0).activityInfo.packageName);
    }

    @Test
    public void deviceState() {
        shadowOf(app.getSystemService(WallpaperManager.class)).setIsSetWallpaperAllowed(false);
        // The helper reports the wallpaper manager's permission flag.
        assertFalse(LauncherUtils.isWallpaperSetAllowed(app));

        // With the default shadows the screen counts as on and unlocked; a non-interactive power
        // state turns the result true.
        assertFalse(LauncherUtils.isScreenLockedOrOff(app));
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        assertTrue(LauncherUtils.isScreenLockedOrOff(app));
        shadowOf(app.getSystemService(KeyguardManager.class)).setinRestrictedInputMode(true);
        // With both the non-interactive state and restricted input mode set, the result stays
        // true.
        assertTrue(LauncherUtils.isScreenLockedOrOff(app));

        // The result follows the sys.boot_completed property; overriding it to "0" gives false.
        assertTrue(LauncherUtils.isBootCompleted());
        ShadowSystemProperties.override("sys.boot_completed", "0");
        assertFalse(LauncherUtils.isBootCompleted());

        // A DeadObjectException found as the cause is matched, while one passed directly gives
        // false.
        assertTrue(LauncherUtils.isBinderTransactionError(new RuntimeException(new DeadObjectException())));
        assertFalse(LauncherUtils.isBinderTransactionError(new DeadObjectException()));
    }

    @Test
    public void scheduleRestart() {
        // The call sets an ELAPSED_REALTIME alarm, stores reset_after_restart in the app
        // preferences and kills its own process; ShadowProcess only records the kill, so the
        // asserts after it still run.
        LauncherUtils.scheduleRestart(app);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertEquals(AlarmManager.ELAPSED_REALTIME, shadowOf(alarms).getNextScheduledAlarm().getType());
        assertTrue(LauncherUtils.getAppPreferences().getBoolean("reset_after_restart", false));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
