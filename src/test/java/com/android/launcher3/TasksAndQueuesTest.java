package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperColors;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class TasksAndQueuesTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ArrayList got = new ArrayList();

    @Test
    public void serialExecutorDrainsPastThrowingTask() {
        ArrayDeque<Runnable> worker = new ArrayDeque<>();
        SerialTaskExecutor executor = new SerialTaskExecutor(worker::add);
        executor.execute(() -> {
            throw new IllegalStateException();
        });
        executor.execute(() -> got.add("second"));
        assertEquals(1, worker.size());
        assertThrows(IllegalStateException.class, () -> worker.poll().run());
        worker.poll().run();
        assertEquals(Arrays.asList("second"), got);
    }

    @Test
    public void queuesDispatchersAndProviders() {
        EventOwner owner = new EventOwner();
        assertNull(owner.eventDispatcher.pendingEvents);
        QueuedEvent event = new QueuedEvent("e", null);
        new TaskRunnable(owner, 4, event).run();
        assertSame(event, owner.eventDispatcher.pendingEvents.peek());

        DispatcherHost host = new DispatcherHost();
        Dispatcher dispatcher = new Dispatcher();
        new TaskRunnable(host, 6, dispatcher).run();
        assertSame(dispatcher, host.dispatcher);

        OptionalProvider optional = new OptionalProvider(got::add);
        ValueProvider provider = () -> "value";
        new TaskRunnable(optional, 7, provider).run();
        assertEquals(Arrays.asList(provider), got);
        assertEquals("value", optional.get());
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(optional, 7, provider).run());

        LazyProviderSet set = new LazyProviderSet();
        new TaskRunnable(set, 8, provider).run();
        assertEquals(Arrays.asList(provider), set.pendingProviders);
        set.values = new HashSet();
        new TaskRunnable(set, 8, provider).run();
        assertEquals(new HashSet(Arrays.asList("value")), set.values);

        StateTracker tracker = new StateTracker();
        tracker.listeners.add((StateListener) got::add);
        tracker.goToState("next");
        assertEquals("next", got.get(1));
    }

    @Test
    public void threadConfigSetBeforeTask() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().build();
        new TaskRunnable(new PriorityThreadConfig(10, policy), 11, (Runnable) () -> {
            got.add(android.os.Process.getThreadPriority(android.os.Process.myTid()));
            got.add(StrictMode.getThreadPolicy().toString());
        }).run();
        assertEquals(Arrays.asList(10, policy.toString()), got);
    }

    @Test
    public void dispatchQueueRefusesWhenFull() {
        DispatchQueue queue = new DispatchQueue(1);
        new TaskRunnable(queue, 13, (Runnable) () -> got.add("ran")).run();
        assertEquals(1, got.size());
        queue.draining = true;
        new TaskRunnable(queue, 13, (Runnable) () -> got.add("queued")).run();
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(queue, 13, (Runnable) () -> { }).run());
    }

    @Test
    public void delayedRunnablesAndCallbacks() {
        ScanHandler handler = new ScanHandler(Looper.getMainLooper(), msg -> got.add(Message.obtain(msg)));
        DelayedRunnable delayed = new DelayedRunnable(new DelayedHost(new ScanController(handler)), 1, 2);
        delayed.run();
        shadowOf(Looper.getMainLooper()).idle();
        Message message = (Message) got.remove(0);
        assertEquals(8, message.what);
        assertSame(delayed, ((ScanMessage) message.obj).runnable);

        new DelayedCallback((TimedTarget) got::add, 7, 0).run();
        assertEquals(7L, got.remove(0));
        ControllerHolder holder = new ControllerHolder(new TaskController(new Handler(Looper.getMainLooper()), () -> got.add("task")));
        holder.pendingTask = () -> { };
        new DelayedCallback(holder, 100, 1).run();
        assertNull(holder.pendingTask);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("task"), got);
        assertThrows(ClassCastException.class, () -> new DelayedCallback((TimedTarget) got::add, 7, 1).run());
    }

    @Test
    public void deferredListUpdateDispatchesPendingOnly() {
        Dispatcher.handler = new Handler(Looper.getMainLooper(), msg -> got.add(msg.what + ":" + msg.arg1));
        TaskQueue queue = new TaskQueue();
        Task task = new Task(3, Message.obtain(null, 9));
        new DeferredListUpdate(queue, task, 0).run();
        queue.pending.add(task);
        queue.active.add(task);
        new DeferredListUpdate(queue, task, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("9:3"), got);
        new DeferredListUpdate(queue, task, 1).run();
        assertTrue(queue.pending.isEmpty() && queue.active.isEmpty());
    }

    @Test
    public void cellOrderings() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View a = new View(launcher);
        View b = new View(launcher);
        launcher.workspace.cellInfos.put(a, new CellInfo(0, 1, 4, 1));
        launcher.workspace.cellInfos.put(b, new CellInfo(2, 0, 1, 3));
        CellOrderComparator comparator = new CellOrderComparator(new CellOwner(launcher.workspace));
        int[][] modes = {{0, 1}, {1, -1}, {2, 1}, {4, -2}, {3, 1}};
        for (int[] mode : modes) {
            comparator.mode = mode[0];
            assertEquals(mode[1], comparator.compare(a, b));
        }
    }

    @Test
    public void permissionSettings() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        PermissionRequester requester = new PermissionRequester() {
            public String getPermissionName() {
                return Manifest.permission.CAMERA;
            }

            public void onGranted() {
                got.add("granted");
            }
        };
        ResultSource denied = new ResultSource();
        new PermissionSettingsTask(requester, launcher, new ResultCallback(denied, 0), 0).get();
        assertEquals(Boolean.FALSE, denied.state.result);
        android.content.Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", "projekt.launcher", null), settings.getData());
        assertTrue(got.isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResultSource granted = new ResultSource();
        new PermissionSettingsTask(requester, launcher, new ResultCallback(granted, 0), 0).get();
        assertEquals(Arrays.asList("granted"), got);
        assertEquals(Boolean.FALSE, granted.state.result);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void wallpaperColorChangeSubmittedOnMain() {
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        WallpaperHost host = new WallpaperHost(app);
        new WallpaperColorsListener(host).onColorsChanged(new WallpaperColors(Color.valueOf(Color.RED), null, null), 1);
        // WallpaperManager cannot load under Robolectric, so the posted task is seen, not run
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
