package projekt.launcher;

import android.app.Application;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherPreferences;

import java.util.HashSet;

public class App extends Application {
    public static final HashSet folderIds = new HashSet();
    public static App instance;
    public LauncherPreferences settings;
    public LauncherAppState appState;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        settings = new LauncherPreferences(this);
        appState = new LauncherAppState(this);
        settings.launchPrefsUpdate();
    }
}
