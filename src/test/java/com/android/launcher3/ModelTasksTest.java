package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.LongSparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

@RunWith(RobolectricTestRunner.class)
public class ModelTasksTest {
    final Context app = RuntimeEnvironment.getApplication();
    final ModelContext model = new ModelContext(app, new ModelDatabaseWriter(app, Runnable::run));
    int done;

    ItemInfo row(long id, long container) {
        ItemInfo item = new ItemInfo();
        item.id = id;
        item.container = container;
        app.getContentResolver().insert(ItemsUris.contentUri, item.toValues());
        model.modelWriter.items.put(id, item);
        return item;
    }

    int rows(String selection) {
        try (Cursor c = app.getContentResolver().query(ItemsUris.contentUri, null, selection, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void deletesFolderRowsThenFolder() {
        FolderInfo folder = new FolderInfo();
        folder.id = 42;
        app.getContentResolver().insert(ItemsUris.contentUri, folder.toValues());
        folder.contents.addAll(Arrays.asList(row(1, 42), row(2, 42)));
        row(3, -100);
        new LauncherTask(model, folder, (TaskCallback) () -> done++, 7).run();
        assertEquals(1, rows(null));
        assertEquals(1, rows("_id=3"));
        assertTrue(folder.contents.isEmpty());
        assertEquals(1, model.modelWriter.items.size());
        assertEquals(1, done);
    }

    @Test
    public void deletesEachItemWithOneCallbackPerItem() {
        ArrayList items = new ArrayList(Arrays.asList(row(1, -100), row(2, -100)));
        row(3, -100);
        new LauncherTask(model, items, () -> done++).run();
        assertEquals(1, rows(null));
        assertEquals(2, done);
        new LauncherTask(model, new ArrayList(), () -> done++).run();
        assertEquals(2, done);
    }

    @Test
    public void writerWorkerWritesItemsAndFolders() {
        ModelDatabaseWriter writer = (ModelDatabaseWriter) model.modelWriter;
        ItemInfo item = new ItemInfo();
        new TaskRunnable(writer, Arrays.asList(item)).run();
        assertSame(item, writer.items.get(item.id));
        FolderInfo folder = new FolderInfo();
        ItemInfo child = new ItemInfo();
        folder.contents.add(child);
        new TaskRunnable(writer, 20, folder).run();
        assertEquals(folder.id, child.container);
        assertEquals(3, rows(null));
        assertEquals(1, rows("container=" + folder.id));
        ItemInfo twin = new ItemInfo();
        twin.id = item.id;
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(writer, Arrays.asList(twin)).run());
    }

    @Test
    public void queuesMatchedItemTaskAndBindsSparseItems() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.modelTaskQueue = new ModelTaskQueue(model, Runnable::run);
        LongSparseArray items = new LongSparseArray();
        ItemInfo app1 = new ItemInfo();
        app1.id = 7;
        app1.intent = new Intent().setComponent(new ComponentName("a", "a.Main"));
        ItemInfo shortcut = new ItemInfo();
        shortcut.id = 8;
        shortcut.intent = new Intent(app1.intent);
        items.put(7, app1);
        items.put(8, shortcut);
        items.put(9, new ItemInfo());
        new TaskRunnable(model, 1, items).run();
        assertEquals(3, model.modelWriter.items.size());
        new TaskRunnable(launcher, 22, app1).run();
        assertEquals(1, model.modelWriter.items.size());
    }

    @Test
    public void widgetBindsOnlyUnderRestoreRule() throws Exception {
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
        WidgetHost host = new WidgetHost(app, 1024);
        int[] statuses = {17, 17, 1};
        LauncherAppWidgetInfo[] infos = new LauncherAppWidgetInfo[3];
        for (int i = 0; i < 3; i++) {
            infos[i] = new LauncherAppWidgetInfo();
            infos[i].id = i;
            infos[i].appWidgetId = 5 + i;
            infos[i].restoreStatus = statuses[i];
            infos[i].providerName = new ComponentName("w", "w.Provider");
            new LauncherTask(model, i == 1 ? null : host, infos[i], 6).run();
        }
        for (int i = 0; i < 100 && infos[0].restoreStatus != 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, infos[0].restoreStatus);
        assertEquals(17, infos[1].restoreStatus);
        assertEquals(1, infos[2].restoreStatus);
        assertEquals(3, model.modelWriter.items.size());
    }

    LauncherActivityInfo activity(String pkg) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = pkg + ".Main";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        Object internal = ReflectionHelpers.callConstructor(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.content.pm.LauncherActivityInfoInternal"),
                ClassParameter.from(ActivityInfo.class, info),
                ClassParameter.from(ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(android.os.UserHandle.class, Process.myUserHandle()));
        return ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, app),
                ClassParameter.from(internal.getClass(), internal));
    }

    @Test
    public void packageScanDrainsSecondaryFirst() {
        PackageListener listener = new PackageListener(app, new Handler(Looper.getMainLooper()));
        PackageInfo y = new PackageInfo();
        y.lastUpdateTime = 99;
        HashMap infos = new HashMap();
        infos.put("y", y);
        Stack primary = new Stack();
        primary.addAll(Arrays.asList(activity("y"), activity("z")));
        Stack secondary = new Stack();
        secondary.addAll(Arrays.asList(activity("y"), activity("x")));
        long serial = listener.userManager.getSerialNumberForUser(Process.myUserHandle());
        PackageScanTask task = new PackageScanTask(listener, serial, infos, primary, secondary);
        task.run();
        assertEquals(0L, listener.updateTimes.get(new ComponentName("x", "x.Main")));
        assertEquals(1, listener.updateTimes.size());
        assertTrue(listener.handler.hasCallbacks(task));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(99L, listener.updateTimes.get(new ComponentName("y", "y.Main")));
        assertFalse(listener.updateTimes.containsKey(new ComponentName("z", "z.Main")));
        assertFalse(listener.handler.hasCallbacks(task));
        ScanQueue queue = UserCache.getInstance(app).scanQueue;
        assertEquals(1, queue.size());
        ScanResult result = (ScanResult) queue.peek();
        assertEquals(new HashSet(Arrays.asList("x", "y")), result.packages);
        assertEquals(Process.myUserHandle(), result.user);
    }
}
