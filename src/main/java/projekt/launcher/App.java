/*
 * onCreate publishes the static instance, builds preferences and then app state, starts the
 * preferences update, and registers a wallpaper-colours listener. The listener wraps a new
 * WallpaperHost, which also becomes WallpaperHost.instance.
 */
package projekt.launcher;

import android.app.Application;
import android.app.WallpaperManager;
import android.os.Handler;
import android.os.Looper;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherPreferences;
import com.android.launcher3.WallpaperColorsListener;
import com.android.launcher3.WallpaperHost;

public class App extends Application {
    public static App instance;
    public LauncherPreferences settings;
    public LauncherAppState appState;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything below is built, so App.instance is already non-null for that code.
        instance = this;
        settings = new LauncherPreferences(this);
        appState = new LauncherAppState(this);
        settings.launchPrefsUpdate();
        // The main-looper handler delivers colour-change callbacks on the main thread.
        WallpaperManager.getInstance(this).addOnColorsChangedListener(
                new WallpaperColorsListener(new WallpaperHost(this)), new Handler(Looper.getMainLooper()));
    }
}
