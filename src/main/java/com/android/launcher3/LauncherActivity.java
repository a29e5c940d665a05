/*
 * Builds the whole home screen in onCreate: first a model task queue over one serial worker
 * executor, then a view tree whose root holds a vertical column of search bar, workspace and
 * all-apps button, with a floating layer added over it. Nothing is inflated from XML; every view
 * is made in code, and the tree is handed to setContentView only once it is complete.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import projekt.launcher.views.qsb.AllAppsQsbLayout;

// The home screen: the workspace above the dock, with floating views on top
public class LauncherActivity extends Activity {
    /**
     * Every field is set in onCreate and is null before it runs.
     */
    public SharedPreferences sharedPrefs;
    public DeviceProfile deviceProfile;
    public AncestorView dragLayer;
    public LinearLayout content;
    public FrameLayout floatingLayer;
    public TextView allAppsButton;
    public StateTracker stateManager;
    public ModelTaskQueue modelTaskQueue;
    public Workspace workspace;
    public AllAppsQsbLayout searchBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPrefs = LauncherUtils.getAppPreferences();
        deviceProfile = new DeviceProfile(this);
        stateManager = new StateTracker();
        // The model's writes and tasks run one at a time, in order
        SerialTaskExecutor modelExecutor = new SerialTaskExecutor(Executors.workerExecutor);
        // The writer and the queue are given the same executor, and the application context rather
        // than the activity.
        modelTaskQueue = new ModelTaskQueue(new ModelContext(getApplicationContext(),
                new ModelDatabaseWriter(getApplicationContext(), modelExecutor)), modelExecutor);

        dragLayer = new AncestorView(this);
        dragLayer.setBackgroundColor(Color.rgb(38, 50, 56));
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        dragLayer.addView(content);

        // Final so that the click listener below can use it.
        final AllAppsShortcut allApps = new AllAppsShortcut();
        allAppsButton = new TextView(this);
        allAppsButton.setText(allApps.getLabel(this));
        allAppsButton.setTextColor(Color.WHITE);
        allAppsButton.setGravity(Gravity.CENTER);
        int iconSize = LauncherUtils.dpToPx(allApps.getIconSize(this), getResources().getDisplayMetrics());
        AppIcon icon = allApps.getIcon(this);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon has no size.
        icon.setBounds(0, 0, iconSize, iconSize);
        allAppsButton.setCompoundDrawables(null, icon, null, null);
        allAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allApps.onActivate(LauncherActivity.this);
            }
        });
        searchBar = new AllAppsQsbLayout(this);
        content.addView(searchBar, new LinearLayout.LayoutParams(-1, -2));
        workspace = new Workspace(this);
        // A height of 0 with weight 1 gives the workspace whatever height the search bar and the
        // button leave.
        content.addView(workspace, new LinearLayout.LayoutParams(-1, 0, 1f));
        content.addView(allAppsButton, new LinearLayout.LayoutParams(-1, -2));

        floatingLayer = new FrameLayout(this);
        // Added after content, so it draws above it.
        dragLayer.addView(floatingLayer);
        setContentView(dragLayer);
    }
}
