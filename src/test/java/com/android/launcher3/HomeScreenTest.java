package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import projekt.launcher.views.AppInfoBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    LauncherActivity launcher;
    ShadowActivity shadow;
    long time = SystemClock.uptimeMillis();

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadow = shadowOf(launcher);
    }

    void app(String pkg) throws Exception {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(launcher.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    void touch(int action, int pointers) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 60 + 40 * i;
            coords[i].y = 60;
        }
        time += 60;
        launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(time, time, action, pointers, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0));
    }

    void tap(int fingers) {
        touch(MotionEvent.ACTION_DOWN, 1);
        if (fingers == 2) {
            touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2);
            touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2);
        }
        touch(MotionEvent.ACTION_UP, 1);
    }

    @Test
    public void doubleTapsRunStoredActions() throws Exception {
        app("one.app");
        app("two.app");
        LauncherPreferences.getSettings().preferences.edit().putString("pref_double_tap_action", "custom_app;one.app")
                .putString("pref_two_finger_double_tap_action", "custom_app;two.app").commit();
        tap(1);
        tap(1);
        assertEquals("one.app", shadow.getNextStartedActivity().getComponent().getPackageName());
        assertNull(shadow.getNextStartedActivity());
        tap(2);
        tap(2);
        assertEquals("two.app", shadow.getNextStartedActivity().getComponent().getPackageName());
        assertNull(shadow.getNextStartedActivity());
        LauncherPreferences.getSettings().preferences.edit().putString("pref_double_tap_action", "").commit();
        tap(1);
        tap(1);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void dropOnButtonTargetEndsDrag() {
        DropTargetBar bar = new DropTargetBar(launcher);
        ButtonDropTarget target = new ButtonDropTarget(launcher, bar, 4);
        launcher.stateManager.currentState = null;
        DragObject drag = new DragObject(new ItemInfo());
        new TaskRunnable(target, 5, drag).run();
        assertTrue(drag.dragComplete);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(LauncherState.NORMAL, launcher.stateManager.currentState);
        LogTarget log = LogEventFactory.targetForView(target);
        assertEquals(2, log.type);
        assertEquals(4, log.controlType);
    }

    @Test
    public void viewActions() {
        launcher.searchBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SearchManager.INTENT_ACTION_GLOBAL_SEARCH, shadow.getNextStartedActivity().getAction());

        ItemInfo item = new ItemInfo();
        item.intent = new Intent().setComponent(new ComponentName("a", "a.Main"));
        AppInfoBottomSheet sheet = new AppInfoBottomSheet(launcher, item);
        launcher.floatingLayer.addView(sheet);
        sheet.getChildAt(0).performClick();
        assertEquals("a", shadow.getNextStartedActivity().getComponent().getPackageName());
        assertNull(sheet.getParent());
        new TaskRunnable(launcher, 16, item.intent).run();
        assertNotNull(shadow.getNextStartedActivity());

        launcher.workspace.hintView.performClick();
        assertEquals(View.GONE, launcher.workspace.hintView.getVisibility());
        assertFalse(launcher.workspace.hintVisible);

        int[] calls = new int[1];
        View view = new View(launcher);
        launcher.content.addView(view);
        new LauncherTask(launcher.content, view, (ViewRemovalListener) () -> calls[0]++, 5).run();
        assertNull(view.getParent());
        assertEquals(1, calls[0]);

        Typeface[] loaded = new Typeface[1];
        new TaskRunnable((TypefaceTarget) t -> loaded[0] = t, 26, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, loaded[0]);
    }

    @Test
    public void snapshotOnlyWhenCurrent() {
        SnapshotHolder holder = new SnapshotHolder();
        Snapshot current = new Snapshot(null);
        holder.snapshot = current;
        ArrayList got = new ArrayList();
        SnapshotCallback callback = got::add;
        new LauncherTask(new OuterTask(holder), new Snapshot(null), callback, 0).run();
        new LauncherTask(new OuterTask(holder), current, callback, 0).run();
        holder.snapshot = null;
        new LauncherTask(new OuterTask(holder), null, callback, 0).run();
        assertEquals(1, got.size());
        assertSame(current, got.get(0));
    }

    @Test
    public void pathStateTintsValidItems() {
        PathState state = new PathState();
        Path path = new Path();
        ItemInfo item = new ItemInfo();
        new LauncherTask(new HolderOwner(state), path, item, 3).run();
        assertTrue(state.ready);
        assertSame(path, state.path);
        assertNull(state.filter);
        item.id = 1;
        new LauncherTask(new HolderOwner(state), path, item, 3).run();
        assertNotNull(state.filter);
        assertSame(state.filter, state.paint.getColorFilter());
    }

    StatusBarNotification sbn(int id, boolean ongoing) {
        Notification n = new Notification.Builder(launcher, "c").setSmallIcon(android.R.drawable.star_on)
                .setContentTitle("title " + id).setOngoing(ongoing).build();
        return new StatusBarNotification("p", "p", id, null, 0, 0, n, Process.myUserHandle(), null, 0);
    }

    @Test
    public void notificationPopupSplitsNotifications() {
        NotificationListener listener = new NotificationListener();
        assertFalse(new NotificationInfo(listener, sbn(0, true)).clearable);
        ArrayList infos = new ArrayList();
        for (int i = 0; i < 7; i++) {
            infos.add(new NotificationInfo(listener, sbn(i, false)));
        }
        assertTrue(((NotificationInfo) infos.get(0)).clearable);
        PopupContainerWithArrow popup = new PopupContainerWithArrow(launcher);
        new TaskRunnable(popup, 21, infos).run();
        NotificationGroupView group = popup.notificationGroupView;
        assertEquals("title 0", group.mainView.title.getText().toString());
        NotificationFooterLayout footer = group.footer;
        assertEquals(infos.subList(1, 6), footer.notifications);
        assertEquals(infos.subList(6, 7), footer.overflowNotifications);
        assertEquals(5, footer.iconRow.getChildCount());
        assertEquals(View.VISIBLE, footer.overflowEllipsis.getVisibility());
        PopupContainerWithArrow small = new PopupContainerWithArrow(launcher);
        new TaskRunnable(small, 21, new ArrayList(infos.subList(0, 3))).run();
        assertEquals(View.GONE, small.notificationGroupView.footer.overflowEllipsis.getVisibility());
    }
}
