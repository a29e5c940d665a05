/*
 * Static helpers for a launcher: rect and view-coordinate geometry, clamping and interpolation,
 * package-manager and system-state queries, JSON persistence of drawer folders in launcher
 * settings, and a self-restart. Almost every method is stateless. getRelativeCoordinates is the
 * exception: it reuses the shared static matrices and point buffer. A worker thread pool is built
 * once in the static initializer. saveDrawerFolders writes the settings value that
 * loadSortedDrawerFolders reads back, and scheduleRestart arms an alarm before killLauncherProcess
 * ends the process.
 */
package com.android.launcher3;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;

import com.android.launcher3.compat.LauncherAppsCompat;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

public abstract class LauncherUtils {

	/**
	 * Each version flag is computed once at class load from the running SDK level, so it can be
	 * used as a constant in branches.
	 */
	public static final boolean isApi34OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
	public static final boolean isApi33OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
	public static final boolean isApi31OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
	public static final boolean isApi30OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
	public static final boolean isApi29OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
	public static final boolean isApi28OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
	public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
	public static final boolean isApi26OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
	public static final boolean isApi25OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
	public static final boolean isApi24OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	public static final boolean isApi23OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	public static final boolean isApi22OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
	/**
	 * Always true with no SDK check, so code guarded by it always runs.
	 */
	public static final boolean isApi21OrLater = true;

	/**
	 * True when the build type contains "debug" (for example "userdebug") or is exactly "eng",
	 * compared in lowercase with the root locale.
	 */
	public static final boolean isDebugBuild = Build.TYPE.toLowerCase(Locale.ROOT).contains("debug") ||
			Build.TYPE.toLowerCase(Locale.ROOT).equals("eng");

	/**
	 * Matches the whole string, with leading and trailing \s or Java space characters (including
	 * no-break space) outside group 1, so replacing with "$1" keeps only the trimmed middle.
	 */
	public static final Pattern whitespacePattern = Pattern.compile("^[\\s\\p{javaSpaceChar}]*(.*?)[\\s\\p{javaSpaceChar}]*$");

	/**
	 * Scratch buffers shared by getRelativeCoordinates; they are overwritten on every call, so
	 * concurrent calls would corrupt each other's results.
	 */
	public static final float[] tempPoints = new float[2];
	public static final Matrix mapMatrix = new Matrix();
	public static final Matrix inverseMatrix = new Matrix();
	public static final ThreadPoolExecutor workerExecutor;

	static {
		final int processorCount = Runtime.getRuntime().availableProcessors();
		final int minThread = processorCount + 1;
		final int maxThread = (processorCount * 2) + 1;
		// 1000 ms divided by 1000 gives 1, used below as a keep-alive of 1 second.
		final long timeout = TimeUnit.SECONDS.toMillis(1) / 1000;
		workerExecutor = new ThreadPoolExecutor(minThread, maxThread, timeout, TimeUnit.SECONDS,
				new LinkedBlockingQueue<>());
	}

	/**
	 * Computes the smallest of scaleX, scaleY and 1. When that is below 1, each side shrinks by
	 * half of the axis's excess scale over it. Example: a 100x100 rect with scaleX 0.5 and scaleY
	 * 0.8 gives factor 0.5, no horizontal shrink, and top/bottom move in by 0.5*0.3*100=15.
	 * Returns the factor and mutates rect in place.
	 */
	public static float shrinkRectToScale(Rect rect, float scaleX, float scaleY) {
		float scaleFactor = Math.min(Math.min(scaleX, scaleY), 1f);
		if (scaleFactor < 1f) {
			int horizontalShrink = (int) (0.5f * (scaleX - scaleFactor) * rect.width());
			rect.left += horizontalShrink;
			rect.right -= horizontalShrink;
			int verticalShrink = (int) (0.5f * (scaleY - scaleFactor) * rect.height());
			rect.top += verticalShrink;
			rect.bottom -= verticalShrink;
		}
		return scaleFactor;
	}

	/**
	 * The min bound wins if min > max, because Math.max is applied last.
	 */
	public static int clampInt(int value, int min, int max) {
		return Math.max(min, Math.min(value, max));
	}

	public static float clampFloat(float value, float min, float max) {
		return Math.max(min, Math.min(value, max));
	}

	public static int getPreferredColumnCount() {
		return LauncherPreferences.getSettings().getDefaultDrawerColumns();
	}

	// Maps a point given in the ancestor's coordinates into the target view's coordinates.
	public static void getRelativeCoordinates(View target, AncestorView ancestorView, int[] coordinates) {
		// Builds the matrix from target space to ancestor space. Each level up adds the view's
		// negative scroll, its own transform and its left/top offset. The inverse then maps the
		// point back down. ancestorView must be a real ancestor reached through View parents, or
		// the walk leaves the view tree and the cast or the null parent throws.
		mapMatrix.reset();
		View parentView = target;
		while (parentView != ancestorView) {
			int scrollX = parentView.getScrollX();
			int scrollY = parentView.getScrollY();
			mapMatrix.postTranslate(-scrollX, -scrollY);
			Matrix currentMatrix = parentView.getMatrix();
			mapMatrix.postConcat(currentMatrix);
			int left = parentView.getLeft();
			int top = parentView.getTop();
			mapMatrix.postTranslate(left, top);
			parentView = (View) parentView.getParent();
		}
		// The ancestor's own scroll is applied after the loop, because the loop stops before
		// processing it.
		int finalScrollX = parentView.getScrollX();
		int finalScrollY = parentView.getScrollY();
		mapMatrix.postTranslate(-finalScrollX, -finalScrollY);
		mapMatrix.invert(inverseMatrix);
		tempPoints[0] = coordinates[0];
		tempPoints[1] = coordinates[1];
		inverseMatrix.mapPoints(tempPoints);
		coordinates[0] = Math.round(tempPoints[0]);
		coordinates[1] = Math.round(tempPoints[1]);
	}

	public static float interpolateBetween(float value, float inputStart, float inputEnd, float outputStart,
			float outputEnd, Interpolator interpolator) {
		// Zero-width input or output ranges short-circuit, which also avoids dividing by zero
		// below.
		if (inputStart == inputEnd || outputStart == outputEnd) {
			return outputStart;
		}
		// Uses distances from inputStart, so the fraction is not clamped. With inputs 0..10, a
		// value of 5 passes 0.5 to the interpolator, 20 passes 2.0, and -5 passes 0.5 as well.
		float normalizedRange = Math.abs(inputEnd - inputStart);
		float normalizedPosition = Math.abs(value - inputStart);
		float interpolatedValue = interpolator.getInterpolation(normalizedPosition / normalizedRange);
		float result = MathUtils.interpolate(outputEnd, outputStart, interpolatedValue, outputStart);
		return result;
	}

	/**
	 * x and y are in the view's local coordinates. The bounds grow by touchSlop on each side, so a
	 * width of 100 and a slop of 8 accept x in [-8, 108).
	 */
	public static boolean isTouchWithinView(View view, float x, float y, float touchSlop) {
		return x >= -touchSlop && y >= -touchSlop && x < (view.getWidth() + touchSlop) &&
				y < (view.getHeight() + touchSlop);
	}

	/**
	 * Rounds to the nearest pixel; 16 dp at a density of 2.0 gives 32.
	 */
	public static int dpToPx(float dp, DisplayMetrics displayMetrics) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
	}

	public static float getPreferredScale() {
		return LauncherPreferences.getSettings().getCustomIconScale();
	}

	/**
	 * Scales around the rect's center. It moves the center to the origin, multiplies each edge
	 * with +0.5 then truncates, and moves back. Example: (0,0,100,100) at 0.5 becomes
	 * (-50,-50,50,50), then left (int)(-24.5)=-24 and right (int)25.5=25, ending at (26,26,75,75).
	 */
	public static void scaleRect(Rect rect, float scale) {
		if (scale != 1.0f) {
			int centerX = rect.centerX();
			int centerY = rect.centerY();
			rect.offset(-centerX, -centerY);
			if (scale != 1.0f) {
				rect.left = (int) (rect.left * scale + 0.5f);
				rect.top = (int) (rect.top * scale + 0.5f);
				rect.right = (int) (rect.right * scale + 0.5f);
				rect.bottom = (int) (rect.bottom * scale + 0.5f);
			}
			rect.offset(centerX, centerY);
		}
	}

	/**
	 * Allocates a fresh Paint each call and returns the font's full top-to-bottom extent, rounded
	 * up to whole pixels.
	 */
	public static int getTextHeight(float textSize) {
		Paint paint = new Paint();
		paint.setTextSize(textSize);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		return (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);
	}

	/**
	 * A package that is not installed reports false rather than throwing.
	 */
	public static boolean isPackageEnabled(PackageManager packageManager, String packageName) {
		try {
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
			return applicationInfo.enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Accepts null and swallows only IOException; runtime exceptions from close still propagate.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Returns -1, 0 or 1 in the same order as Long.compare.
	 */
	public static int compareLongs(long val1, long val2) {
		if (val1 >= val2) {
			return val1 == val2 ? 0 : 1;
		} else {
			return -1;
		}
	}

	/**
	 * Elements go in through their toString with no quoting or escaping, so ("_id", [1, 2, 3])
	 * gives "_id IN (1, 2, 3)". String values must be quoted beforehand, and an empty collection
	 * yields "_id IN ()".
	 */
	public static String buildInClause(String columnName, AbstractCollection<?> elements) {
		String joinedElements = TextUtils.join(", ", elements);
		return String.format(Locale.ENGLISH, "%s IN (%s)", columnName, joinedElements);
	}

	/**
	 * Calls isSetWallpaperAllowed reflectively on API 24 and later. Below API 24, or if the lookup
	 * or call fails for any reason, setting is treated as allowed.
	 */
	public static boolean isWallpaperSetAllowed(Context context) {
		if (!isApi24OrLater) {
			return true;
		}
		try {
			WallpaperManager wallpaperManager = (WallpaperManager) WallpaperProvider.getWallpaperManager(context);
			boolean isAllowed = (boolean) wallpaperManager.getClass().getDeclaredMethod("isSetWallpaperAllowed"
			).invoke(wallpaperManager);
			return isAllowed;
		} catch (Exception e) {
			return true;
		}
	}

	/**
	 * Returns the package and resources of the first broadcast receiver for the action that
	 * belongs to a system app and whose resources load. Returns null when none qualifies.
	 */
	public static Pair<String, Resources> findSystemReceiverResources(PackageManager packageManager, String action) {
		Intent intent = new Intent(action);
		List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
		for (ResolveInfo resolveInfo : receivers) {
			if (null == resolveInfo.activityInfo) {
				continue;
			}
			if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				continue;
			}
			String packageName = resolveInfo.activityInfo.packageName;
			try {
				Resources resources = packageManager.getResourcesForApplication(packageName);
				return Pair.create(packageName, resources);
			} catch (PackageManager.NameNotFoundException nnfe) {
			}
		}
		return null;
	}

	/**
	 * Lists launcher activities of every package for the current user, except those whose package
	 * equals the hard-coded name in the check below.
	 */
	public static ArrayList<LauncherActivityInfo> getExternalLauncherActivities(Context context) {
		LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(context);
		List<LauncherActivityInfo> launcherActivities = launcherAppsCompat.getActivityList(null, Process.myUserHandle());
		ArrayList<LauncherActivityInfo> filteredActivities = new ArrayList<>();
		for (LauncherActivityInfo activityInfo : launcherActivities) {
			if ("projekt.launcher".equals(activityInfo.getComponentName().getPackageName())) {
				continue;
			}
			filteredActivities.add(activityInfo);
		}
		return filteredActivities;
	}

	/**
	 * Collects the packages that answer any of the first seven actions in
	 * LauncherIntentActions.ACTIONS, then keeps the MAIN/LAUNCHER activities from those packages,
	 * in the order of the launcher query. ACTIONS must hold at least seven entries, or indexing
	 * throws.
	 */
	public static ArrayList<ResolveInfo> queryKnownLauncherActivities(Context context) {
		ArrayList<ResolveInfo> result = new ArrayList<>();
		List<ResolveInfo> availableActivities = new ArrayList<>();
		String[] actions = LauncherIntentActions.ACTIONS;
		for (int i = 0; i < 7; i++) {
			String action = actions[i];
			availableActivities.addAll(context.getPackageManager()
					.queryIntentActivities(new Intent(action), PackageManager.GET_META_DATA));
		}
		List<String> knownPackages = new ArrayList<>();
		for (ResolveInfo resolveInfo : availableActivities) {
			knownPackages.add(resolveInfo.activityInfo.packageName);
		}
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> launcherActivities = context.getPackageManager()
				.queryIntentActivities(intent, PackageManager.GET_META_DATA);
		for (ResolveInfo resolveInfo : launcherActivities) {
			if (knownPackages.contains(resolveInfo.activityInfo.packageName)) {
				result.add(resolveInfo);
			}
		}
		return result;
	}

	/**
	 * True only for an explicit MAIN intent whose sole category is LAUNCHER, with no data and no
	 * extras (null or an empty bundle).
	 */
	public static boolean isPlainLauncherIntent(Intent intent) {
		return null != intent && Intent.ACTION_MAIN.equals(intent.getAction()) &&
				null != intent.getComponent() && null != intent.getCategories() &&
				1 == intent.getCategories().size() &&
				intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
				TextUtils.isEmpty(intent.getDataString()) &&
				(null == intent.getExtras() || intent.getExtras().keySet().isEmpty());
	}

	/**
	 * Picks the package to check: the caller's own package when intent is null, the component's
	 * package for an explicit intent, otherwise the default activity it resolves to. Apps flagged
	 * as system or as updated system apps both count.
	 */
	public static boolean isSystemAppForIntent(Context context, Intent intent) {
		PackageManager packageManager = context.getPackageManager();
		String packageName = null;
		if (null != intent) {
			ComponentName componentName = intent.getComponent();
			if (null == componentName) {
				ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
				packageName = null != resolveInfo && null != resolveInfo.activityInfo ? resolveInfo.activityInfo.packageName : null;
			} else {
				packageName = componentName.getPackageName();
			}
		} else {
			packageName = context.getPackageName();
		}
		try {
			ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
			return (appInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * True when the keyguard is restricting input. Otherwise it is true only when the device is
	 * not interactive, typically with the screen off.
	 */
	public static boolean isScreenLockedOrOff(Context context) {
		KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		boolean isDeviceLocked;
		if (!keyguardManager.inKeyguardRestrictedInputMode()) {
			PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			if (!powerManager.isInteractive()) {
				return true;
			}
			isDeviceLocked = false;
		} else {
			isDeviceLocked = true;
		}
		return isDeviceLocked;
	}

	/**
	 * The buffer is presized to width*height*4 bytes, so it need not grow while compressing. PNG
	 * is lossless, so the quality argument has no effect. Closing a ByteArrayOutputStream has no
	 * effect, so toByteArray still works afterwards.
	 */
	public static byte[] encodeBitmapToPng(Bitmap bitmap) {
		int byteCount = bitmap.getWidth() * bitmap.getHeight() * 4;
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(byteCount);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
			return byteArrayOutputStream.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * A missing companion package keeps the default version 1, so it counts as outdated whenever
	 * the resource's version code is above 1. With a resource value of 5, an uninstalled package
	 * gives 1 < 5, which is true.
	 */
	public static boolean isCompanionAppOutdated(Context context) {
		PackageManager packageManager = context.getPackageManager();
		int versionCode = 1;
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo("projekt.hyperion.dock", 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		int companionVersionCode = context.getResources().getInteger(R.integer.google_companion_version_code);
		return versionCode < companionVersionCode;
	}

	// Schedules the home activity to start shortly, then kills the current process.
	public static void scheduleRestart(Context context) {
		// Targets this package's HOME activity in a new task, because the process that sends it
		// will be gone when it fires.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
				.setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// FLAG_CANCEL_CURRENT replaces any pending restart with request code 42, and FLAG_ONE_SHOT
		// lets it fire only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 42, intent,
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The alarm fires 50 ms later on the elapsed-realtime clock. It must be set before the
		// kill below, since nothing runs after that call returns.
		alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 50,
				pendingIntent);
		killLauncherProcess();
	}

	/**
	 * Reads sys.boot_completed through reflection. An empty value or any reflection failure counts
	 * as "1", so false is returned only for a non-empty value other than "1".
	 */
	public static boolean isBootCompleted() {
		String bootCompleted;
		try {
			Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method getMethod = systemPropertiesClass.getDeclaredMethod("get", new Class[]{String.class});
			bootCompleted = (String) getMethod.invoke(null, new Object[]{"sys.boot_completed"});
			if (TextUtils.isEmpty(bootCompleted))
				bootCompleted = "1";
		} catch (Exception e) {
			bootCompleted = "1";
		}
		return "1".equals(bootCompleted);
	}

	/**
	 * Inspects only the direct cause, so the exception itself being one of these types does not
	 * count.
	 */
	public static boolean isBinderTransactionError(Exception exception) {
		Throwable cause = exception.getCause();
		return cause instanceof TransactionTooLargeException || cause instanceof DeadObjectException;
	}

	public static String trimWhitespace(CharSequence text) {
		return text == null ? null : whitespacePattern.matcher(text).replaceAll("$1");
	}

	public static boolean isRtlLayout(Resources resources) {
		Configuration configuration = resources.getConfiguration();
		int layoutDirection = configuration.getLayoutDirection();
		return View.LAYOUT_DIRECTION_RTL == layoutDirection;
	}

	/**
	 * Stores the JSON through setDrawerTabs, which is the value loadSortedDrawerFolders reads, not
	 * the one loadDrawerFolders reads.
	 */
	public static void saveDrawerFolders(List<DrawerFolderInfo> drawerFolders) {
		JsonBuilder jsonBuilder = new JsonBuilder();
		jsonBuilder.addSerializer(new DrawerFolderSerializer());
		JsonCodec jsonCodec = jsonBuilder.build();
		String jsonString = jsonCodec.toJson(drawerFolders);
		LauncherPreferences.getSettings().setDrawerTabs(jsonString);
	}

	/**
	 * An empty stored value gives a new empty list. A parse failure clears the stored value so the
	 * next load starts empty. After parsing, each shortcut's launch intent is rebuilt from its
	 * flattened component string; shortcuts with a null or unparseable name keep their current
	 * intent.
	 */
	public static List<DrawerFolderInfo> loadDrawerFolders() {
		String jsonString = LauncherPreferences.getSettings().getDrawerFolders();
		if (TextUtils.isEmpty(jsonString)) {
			return new ArrayList<>();
		}
		JsonBuilder jsonBuilder = new JsonBuilder();
		jsonBuilder.addTypeAdapterFactory(new JsonTypeAdapterFactory(0));
		JsonCodec jsonCodec = jsonBuilder.build();
		List<DrawerFolderInfo> drawerFolders;
		try {
			drawerFolders = (List<DrawerFolderInfo>) jsonCodec.fromJson(jsonString,
					new DrawerFolderListType().getType());
		} catch (Exception ignored) {
			LauncherPreferences.getSettings().setDrawerFolders("");
			return new ArrayList<>();
		}
		if (null == drawerFolders || drawerFolders.isEmpty()) {
			return new ArrayList<>();
		}
		for (DrawerFolderInfo folderInfo : drawerFolders) {
			for (ShortcutInfo shortcutInfo : folderInfo.contents) {
				String componentNameString = shortcutInfo.componentName;
				if (null != componentNameString) {
					ComponentName componentName = ComponentName.unflattenFromString(componentNameString);
					if (null != componentName) {
						shortcutInfo.intent = AppInfo.makeLaunchIntent(componentName);
					}
				}
			}
		}
		return drawerFolders;
	}

	/**
	 * Same flow as loadDrawerFolders, but it reads and clears the drawer-tabs value and sorts the
	 * folders with FolderComparator before rebuilding each shortcut's intent.
	 */
	public static List<DrawerFolderInfo> loadSortedDrawerFolders() {
		String jsonString = LauncherPreferences.getSettings().getDrawerTabs();
		if (TextUtils.isEmpty(jsonString)) {
			return new ArrayList<>();
		}
		JsonBuilder jsonBuilder = new JsonBuilder();
		jsonBuilder.addTypeAdapterFactory(new JsonTypeAdapterFactory(1));
		JsonCodec jsonCodec = jsonBuilder.build();
		List<DrawerFolderInfo> drawerFolders;
		try {
			drawerFolders = (List<DrawerFolderInfo>) jsonCodec.fromJson(jsonString,
					new DrawerTabListType().getType());
		} catch (Exception ignored) {
			LauncherPreferences.getSettings().setDrawerTabs("");
			return new ArrayList<>();
		}
		if (null == drawerFolders || drawerFolders.isEmpty()) {
			return new ArrayList<>();
		}
		Collections.sort(drawerFolders, new FolderComparator(1));
		for (DrawerFolderInfo folderInfo : drawerFolders) {
			for (ShortcutInfo shortcutInfo : folderInfo.contents) {
				String componentNameString = shortcutInfo.componentName;
				if (null != componentNameString) {
					ComponentName componentName = ComponentName.unflattenFromString(componentNameString);
					if (null != componentName) {
						shortcutInfo.intent = AppInfo.makeLaunchIntent(componentName);
					}
				}
			}
		}
		return drawerFolders;
	}

	public static SharedPreferences getAppPreferences() {
		return LauncherPreferences.getSharedPreferences();
	}

	/**
	 * A separate private preferences file, distinct from the launcher's main shared preferences.
	 */
	public static SharedPreferences getDevicePreferences(Context context) {
		return context.getSharedPreferences("projekt.launcher.device.prefs", Context.MODE_PRIVATE);
	}

	public static void killLauncherProcess() {
		// commit writes the flag synchronously; an asynchronous apply could be lost when the
		// process is killed on the next line.
		LauncherPreferences.getSharedPreferences().edit().putBoolean("reset_after_restart",
				true).commit();
		Process.killProcess(Process.myPid());
	}
}
