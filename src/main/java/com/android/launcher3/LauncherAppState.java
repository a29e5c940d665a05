/*
 * Holds the InvariantDeviceProfile made once from the application; getInstance reads the one kept
 * on App.instance.appState, so the application must have built it first.
 */
package com.android.launcher3;

import projekt.launcher.App;

// The launcher's process-wide state, kept by the application
public final class LauncherAppState {
    public final InvariantDeviceProfile invariantDeviceProfile;

    public LauncherAppState(App app) {
        invariantDeviceProfile = new InvariantDeviceProfile(app);
    }

    public static LauncherAppState getInstance() {
        return App.instance.appState;
    }

    public InvariantDeviceProfile getInvariantDeviceProfile() {
        return invariantDeviceProfile;
    }
}
