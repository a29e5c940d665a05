/*
 * Runs launcher behaviour inside a Robolectric LauncherActivity. It covers double-tap gestures, a
 * drop target, view click actions, a notification popup, model writes and deletes, widget binding
 * and a package scan. Most actions go through TaskRunnable or LauncherTask, which take a target,
 * an argument and an int type picking the behaviour; run() and task() wrap them. The writer gets
 * Runnable::run as its executor, so writes finish before a call returns and rows can be counted at
 * once. got collects callback output across each test.
 */
package com.android.launcher3;

import static android.view.MotionEvent.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.util.LongSparseArray;
import android.view.View;

import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import projekt.launcher.views.AppInfoBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * A new activity is built and fully set up for every test method.
     */
    final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    final ModelDatabaseWriter writer = new ModelDatabaseWriter(launcher, Runnable::run);
    final ModelContext model = new ModelContext(launcher, writer);
    final ArrayList got = new ArrayList();
    /**
     * Advanced by touch() so that successive events carry increasing timestamps.
     */
    long time;

    String started() {
        // Robolectric hands back the most recently started intent and removes it, so repeated
        // calls read launches newest first. The method returns the package when a component is
        // set, the action otherwise, and null when nothing was started.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getPackageName();
    }

    void run(Object target, int type, Object argument) {
        new TaskRunnable(target, type, argument).run();
    }

    void task(Object target, Object payload, Object callback, int type) {
        new LauncherTask(target, payload, callback, type).run();
    }

    /**
     * Both pointers sit at the origin; the second has id 1, and each event is 60 ms after the
     * previous one with equal down and event times.
     */
    void touch(int action, int pointers) {
        PointerProperties[] properties = {new PointerProperties(), new PointerProperties()};
        properties[1].id = 1;
        time += 60;
        launcher.workspace.dispatchTouchEvent(obtain(time, time, action, pointers, properties,
                new PointerCoords[] {new PointerCoords(), new PointerCoords()}, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    void doubleTap(int fingers) {
        for (int tap = 0; tap < 2; tap++) {
            touch(ACTION_DOWN, 1);
            if (fingers == 2) {
                // Shifting 1 into the pointer-index bits marks the second finger going down and,
                // below, up.
                touch(ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 2);
                touch(ACTION_POINTER_UP | 1 << ACTION_POINTER_INDEX_SHIFT, 2);
            }
            touch(ACTION_UP, 1);
        }
    }

    @Test
    public void homeGestures() {
        // Each finger count sees the custom-app action on its own gesture and an empty action on
        // the other, so only the matching double tap launches the app.
        String[] actions = {"custom_app;projekt.launcher", ""};
        for (int fingers = 1; fingers < 3; fingers++) {
            launcher.sharedPrefs.edit().putString("pref_double_tap_action", actions[fingers - 1])
                    .putString("pref_two_finger_double_tap_action", actions[2 - fingers]).commit();
            doubleTap(fingers);
            got.add(started());
            doubleTap(3 - fingers);
            got.add(started());
        }
        assertEquals(asList("projekt.launcher", null, "projekt.launcher", null), got);
    }

    @Test
    public void dropOnButtonTarget() {
        ButtonDropTarget target = new ButtonDropTarget(launcher, new DropTargetBar(launcher), 4);
        launcher.stateManager.listeners.add((StateListener) got::add);
        DragObject drag = new DragObject(new ItemInfo());
        // Dropping completes the drag, hides the target bar and returns the launcher to NORMAL,
        // which the state listener records.
        run(target, 5, drag);
        assertTrue(drag.dragComplete);
        assertEquals(View.GONE, target.dropTargetBar.getVisibility());
        assertEquals(asList(LauncherState.NORMAL), got);
        // The logged control type is the 4 given to the constructor.
        assertEquals(4, LogEventFactory.targetForView(target).controlType);
    }

    @Test
    public void homeScreenViewActions() {
        launcher.searchBar.performClick();
        // The search bar's launch is posted, so the main looper is idled to run it.
        shadowOf(Looper.getMainLooper()).idle();
        ItemInfo item = new ItemInfo();
        item.intent = new Intent().setComponent(new ComponentName("a", "Main"));
        AppInfoBottomSheet sheet = new AppInfoBottomSheet(launcher, item);
        launcher.floatingLayer.addView(sheet);
        sheet.getChildAt(0).performClick();
        run(launcher, 16, new Intent("b"));
        // Launch order is search bar, then sheet app "a", then "b"; started() reads them back
        // newest first.
        assertEquals(asList("b", "a", "android.search.action.GLOBAL_SEARCH"), asList(started(), started(), started()));
        assertNull(sheet.getParent());
        // Clicking the hint hides the view and clears the workspace's flag.
        launcher.workspace.hintView.performClick();
        assertEquals(View.GONE, launcher.workspace.hintView.getVisibility());
        assertFalse(launcher.workspace.hintVisible);
        // The type-5 task detaches the all-apps button from content and calls the removal
        // listener, adding 0 to got.
        task(launcher.content, launcher.allAppsButton, (ViewRemovalListener) () -> got.add(0), 5);
        assertNull(launcher.allAppsButton.getParent());
        run((TypefaceTarget) got::add, 26, null);
        SnapshotHolder holder = new SnapshotHolder();
        for (Snapshot snapshot : new Snapshot[] {new Snapshot(), null}) {
            // Each task runs once before and once after the holder's snapshot is updated. Only one
            // of the four calls reaches the callback, bringing got to three entries.
            task(new OuterTask(holder), snapshot, (SnapshotCallback) got::add, 0);
            holder.snapshot = snapshot;
            task(new OuterTask(holder), snapshot, (SnapshotCallback) got::add, 0);
        }
        assertEquals(3, got.size());
        PathState state = new PathState();
        // With no path, the state becomes ready with no filter; with a path and item id 1, a color
        // filter is set on its paint.
        task(new HolderOwner(state), null, item, 3);
        assertTrue(state.ready);
        assertNull(state.filter);
        item.id = 1;
        task(new HolderOwner(state), new Path(), item, 3);
        assertNotNull(state.paint.getColorFilter());
        View a = new View(launcher);
        launcher.workspace.cellInfos.put(a, new CellInfo(0, 1, 4, 1));
        launcher.workspace.cellInfos.put(sheet, new CellInfo(2, 0, 1, 3));
        CellOrderComparator comparator = new CellOrderComparator(new CellOwner(launcher.workspace));
        for (int mode = 0; mode < 5; mode++) {
            comparator.mode = mode;
            // The five compare results for modes 0..4 land after the three earlier entries, hence
            // subList(3, 8).
            got.add(comparator.compare(a, sheet));
        }
        assertEquals(asList(1, -1, 1, 1, -2), got.subList(3, 8));
    }

    @Test
    public void notificationPopup() {
        // Seven notifications: the popup shows the first in its main view, the next five in the
        // footer and the seventh as overflow with the ellipsis visible.
        for (int i = 0; i < 7; i++) {
            Notification n = new Notification.Builder(launcher, "c").setContentTitle("title " + i).build();
            got.add(new NotificationInfo(new NotificationListener(), new StatusBarNotification("p", "p", i, null, 0, 0, n,
                    Process.myUserHandle(), null, 0)));
        }
        PopupContainerWithArrow popup = new PopupContainerWithArrow(launcher);
        run(popup, 21, got);
        assertEquals("title 0", popup.notificationGroupView.mainView.title.getText().toString());
        var footer = popup.notificationGroupView.footer;
        assertEquals(got.subList(1, 6), footer.notifications);
        assertEquals(got.subList(6, 7), footer.overflowNotifications);
        assertEquals(View.VISIBLE, footer.overflowEllipsis.getVisibility());
    }

    ItemInfo row(long container) {
        ItemInfo item = new ItemInfo();
        item.container = container;
        // The writer, running synchronously, inserts the row and fills in the item's id for later
        // use.
        run(writer, 19, asList(item));
        return item;
    }

    int rows() {
        // Counts every row in the items table, whatever its container.
        try (Cursor c = launcher.getContentResolver().query(ItemsUris.contentUri, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void modelWritesAndDeletes() {
        FolderInfo folder = new FolderInfo();
        folder.contents.add(new ItemInfo());
        // The folder is written first so its id is known before a child row is added under it.
        run(writer, 20, folder);
        folder.contents.add(row(folder.id));
        ItemInfo other = row(-100);
        // Deleting the folder removes its rows and empties its contents, leaving only the row at
        // -100, and the callback adds 7.
        task(model, folder, (TaskCallback) () -> got.add(7), 7);
        assertEquals(1, rows());
        assertTrue(folder.contents.isEmpty());
        // A list delete removes both rows, and an empty list still runs its callback, giving 7, 8,
        // 8.
        new LauncherTask(model, asList(other, row(-100)), () -> got.add(8)).run();
        new LauncherTask(model, asList(), () -> got.add(8)).run();
        assertEquals(0, rows() + writer.items.size());
        assertEquals(asList(7, 8, 8), got);
        LongSparseArray items = new LongSparseArray();
        for (int i = 0; i < 3; i++) {
            ItemInfo item = new ItemInfo();
            item.id = 10 + i;
            item.intent = new Intent().setComponent(new ComponentName(i < 2 ? "a" : "b", ""));
            items.put(item.id, item);
        }
        // Type 1 loads all three items into the writer's item map.
        run(model, 1, items);
        assertEquals(3, writer.items.size());
        // A synchronous queue makes the next call finish before the assertion.
        launcher.modelTaskQueue = new ModelTaskQueue(model, Runnable::run);
        run(launcher, 22, items.get(10));
        // Only one of the three items remains; items 10 and 11 share package "a" with the passed
        // item.
        assertEquals(1, writer.items.size());
    }

    @Test
    public void modelWritesRunInOrder() throws Exception {
        // The launcher's own queue is asynchronous, which is what lets this test check ordering.
        ModelDatabaseWriter shared = (ModelDatabaseWriter) launcher.modelTaskQueue.model.modelWriter;
        ItemInfo[] items = new ItemInfo[60];
        for (int i = 0; i < items.length; i++) {
            run(shared, 19, asList(items[i] = new ItemInfo()));
        }
        CountDownLatch done = new CountDownLatch(1);
        // The latch task runs after the 60 queued writes, so its countdown means they have
        // finished.
        launcher.modelTaskQueue.executor.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        for (int i = 1; i < items.length; i++) {
            // Ids rise strictly in submission order, so the writes ran one after another.
            assertTrue(items[i - 1].id < items[i].id);
        }
    }

    @Test
    public void widgetBinding() throws Exception {
        // Binding is allowed up front so that bind requests succeed.
        shadowOf(AppWidgetManager.getInstance(launcher)).setAllowedToBindAppWidgets(true);
        LauncherAppWidgetInfo[] infos = new LauncherAppWidgetInfo[3];
        for (int i = 0; i < 3; i++) {
            infos[i] = new LauncherAppWidgetInfo();
            infos[i].id = i;
            infos[i].restoreStatus = i == 2 ? 1 : 17;
            task(model, i == 1 ? null : new WidgetHost(launcher, 1), infos[i], 6);
        }
        // Binding completes on the main looper, so the loop idles it and polls for up to 100 × 10
        // ms.
        for (int i = 0; i < 100 && infos[0].restoreStatus != 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The widget with a host and status 17 ends at 0, the one without a host keeps 17, and
        // status 1 stays 1; all three were written.
        assertEquals(asList(0, 17, 1), asList(infos[0].restoreStatus, infos[1].restoreStatus, infos[2].restoreStatus));
        assertEquals(3, writer.items.size());
    }

    static LauncherActivityInfo activity(Context context, String pkg) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = "Main";
        // The framework constructor is called reflectively so the test can build entries for
        // arbitrary packages.
        return ReflectionHelpers.callConstructor(LauncherActivityInfo.class, from(Context.class, context),
                from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(info, null, Process.myUserHandle())));
    }

    @Test
    public void packageScan() {
        PackageListener listener = new PackageListener(launcher, new Handler(Looper.getMainLooper()));
        HashMap infos = new HashMap();
        infos.put("y", new PackageInfo());
        Stack primary = new Stack();
        primary.addAll(asList(activity(launcher, "y"), activity(launcher, "z")));
        Stack secondary = new Stack();
        secondary.addAll(asList(activity(launcher, "y"), activity(launcher, "x")));
        PackageScanTask task = new PackageScanTask(listener, 0, infos, primary, secondary);
        task.run();
        // Straight after the scan only x, which is in the secondary list and absent from primary
        // and infos, has an update time. The second entry appears after the main looper runs for
        // one second.
        assertEquals(Set.of(new ComponentName("x", "Main")), listener.updateTimes.keySet());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, listener.updateTimes.size());
        // The task has no pending callback left on the handler once that delayed work has run.
        assertFalse(listener.handler.hasCallbacks(task));
        ScanQueue queue = UserCache.getInstance(launcher).scanQueue;
        assertEquals(1, queue.size());
        // One ScanResult is queued, naming packages x and y.
        assertEquals(Set.of("x", "y"), ((ScanResult) queue.peek()).packages);
    }
}
