/*
 * Robolectric tests that run the launcher's task, callback and scheduling classes directly on the
 * test thread and check what they append to the shared got list. The test class implements the
 * load, request and permission callback interfaces itself, so each callback adds a marker to got
 * and assertions compare the whole list in order. The helpers run and task build a TaskRunnable or
 * LauncherTask from a target, an argument and an int type and run it at once. The helper idle
 * advances the paused main looper so posted or delayed work executes. JUnit 4 makes a fresh
 * instance per test, so got starts empty in every test.
 */
package com.android.launcher3;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.FontRequest;
import android.util.Pair;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TasksTest extends LoadCallback implements CallbackHandler, PermissionRequester {
    /**
     * Static field whose name getConstantName is expected to find for value 1; no static field of
     * this class holds 2, so that lookup yields "UNKNOWN".
     */
    static final int ONE = 1;
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Raw list that mixes strings, responses, longs and providers, so assertions can check both
     * order and identity.
     */
    final ArrayList got = new ArrayList();
    /**
     * Shared instance: tests compare it by identity, and by its message "failed" where only the
     * text reaches got.
     */
    final Exception error = new Exception("failed");

    public void onLoaded(Typeface typeface) {
    }

    public void onError(Throwable e) {
        // Records the message only when called on the main thread and otherwise the marker "on
        // loader"; callsAndFonts expects "on loader", so the font failure arrives off the main
        // looper.
        got.add(Looper.getMainLooper().isCurrentThread() ? e.getMessage() : "on loader");
    }

    public void onFailure(Request request, Throwable e) {
        got.add(e.getMessage());
    }

    public void onResponse(Request request, Response response) {
        got.add(response);
    }

    /**
     * The same name serves as the permission the task checks and the one the test later grants
     * through the application shadow.
     */
    public String getPermissionName() {
        return "android.permission.CAMERA";
    }

    public void onGranted() {
        got.add("granted");
    }

    void run(Object target, int type, Object argument) {
        new TaskRunnable(target, type, argument).run();
    }

    void task(Object target, Object payload, Object callback, int type) {
        new LauncherTask(target, payload, callback, type).run();
    }

    void idle(long millis) {
        // Under Robolectric's paused looper, nothing posted to the main thread runs until this
        // advances the clock by millis and runs the messages that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    ThreadPoolExecutor executor() {
        // One core thread that does not time out by default, so the executor stays alive until it
        // is shut down, either by the test or by the task under test.
        return new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    @Test
    public void eventLogging() {
        LogTarget target = LogEventFactory.createTargetWithOrigin(4);
        LogEvent event = LogEventFactory.createEvent(LogEventFactory.createContainerWithParent(6));
        // Expected: target type 3, pageIndex 4 taken from the origin passed in, spanX 1, parentId
        // 6 taken from the container, and no source targets.
        assertEquals(asList(3, 4, 1, 6, 0), asList(target.type, target.pageIndex, target.spanX, event.container.parentId,
                event.srcTargets.length));
        View view = new View(app);
        // Item types 0 to 6 map to target item types 1, 2, 4, 0, 3, 0, 5 in that order; with the
        // tag cleared, the target type becomes 1.
        for (int type = 0; type < 7; type++) {
            ItemInfo item = new AppInfo();
            item.itemType = type;
            view.setTag(item);
            got.add(LogEventFactory.targetForTag(view, null).itemType);
        }
        view.setTag(null);
        got.add(LogEventFactory.targetForTag(view, null).type);
        got.add(LogEventFactory.getConstantName(1, getClass()));
        got.add(LogEventFactory.getConstantName(2, getClass()));
        assertEquals(asList(1, 2, 4, 0, 3, 0, 5, 1, "ONE", "UNKNOWN"), got);
    }

    @Test
    public void permissionSettingsAndWallpaperColors() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ResultSource result = new ResultSource();
        // Without the permission, the task is expected to open the app's details settings page and
        // leave result false.
        new PermissionSettingsTask(this, launcher, new ResultCallback(result, 0), 0).get();
        assertEquals("package:projekt.launcher", shadowOf(launcher).getNextStartedActivity().getDataString());
        shadowOf(app).grantPermissions(getPermissionName());
        // Once the permission is granted, no activity starts and onGranted adds "granted" as the
        // first entry of got.
        new PermissionSettingsTask(this, launcher, new ResultCallback(new ResultSource(), 0), 0).get();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals(asList("granted", false), asList(got.get(0), result.state.result));
        // Runs work already posted to the main looper before WallpaperHost.instance is read.
        idle(0);
        WallpaperHost host = WallpaperHost.instance;
        host.colors = new android.app.WallpaperColors(android.graphics.Color.valueOf(0xFFFF0000), null, null);
        // What the system calls when the wallpaper's colours change: it reaches the listener the app registered
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(org.robolectric.util.ReflectionHelpers.getStaticField(android.app.WallpaperManager.class,
                "sGlobals"), "onWallpaperColorsChanged", from(android.app.WallpaperColors.class, null), from(int.class, 1), from(int.class, 0));
        idle(0);
        // After the change is delivered and the looper runs, the manager reports the host's red
        // colours for which value 1.
        assertEquals(app.getSystemService(android.app.WallpaperManager.class).getWallpaperColors(1), host.colors);
    }

    @Test
    public void executorsAndQueues() {
        ArrayDeque<Runnable> worker = new ArrayDeque<>();
        // The executor hands runnables to this deque, so the test decides when each one runs.
        SerialTaskExecutor serial = new SerialTaskExecutor(worker::add);
        serial.execute(() -> got.get(9));
        serial.execute(() -> got.add("serial"));
        // The first runnable throws because got is empty; the second one still reaches the worker
        // and adds "serial".
        assertThrows(IndexOutOfBoundsException.class, () -> worker.poll().run());
        worker.poll().run();
        OptionalProvider optional = new OptionalProvider();
        optional.handler = got::add;
        ValueProvider provider = () -> "value";
        run(optional, 7, provider);
        // Only the first run with this provider passes it to the handler; a repeat throws.
        assertThrows(IllegalStateException.class, () -> run(optional, 7, provider));
        assertEquals(asList("serial", provider), got);
        // The queue accepts one run, one more once draining is set, and throws on the third; each
        // accepted run clears got.
        DispatchQueue queue = new DispatchQueue(1);
        Runnable clear = got::clear;
        run(queue, 13, clear);
        queue.draining = true;
        run(queue, 13, clear);
        assertThrows(IllegalStateException.class, () -> run(queue, 13, clear));
        assertTrue(got.isEmpty());
        // Messages sent to this handler are recorded as "what arg1".
        Handler main = new Handler(Looper.getMainLooper(), m -> got.add(m.what + " " + m.arg1));
        // Runs at once and records the long 7, which is why 7L is first in the final list.
        new DelayedCallback((TimedTarget) got::add, 7, 0).run();
        ControllerHolder holder = new ControllerHolder(new TaskController(main, () -> got.add("scheduled")));
        holder.pendingTask = clear;
        // Clears pendingTask at once; "scheduled" only appears after the looper is idled.
        new DelayedCallback(holder, 100, 1).run();
        assertNull(holder.pendingTask);
        Dispatcher.handler = main;
        TaskQueue tasks = new TaskQueue();
        Task task = new Task(3, Message.obtain(null, 9));
        // The first update finds the task in neither list; after it is added to both, updates 0
        // and 1 leave both lists empty.
        new DeferredListUpdate(tasks, task, 0).run();
        tasks.pending.add(task);
        tasks.active.add(task);
        new DeferredListUpdate(tasks, task, 0).run();
        new DeferredListUpdate(tasks, task, 1).run();
        assertTrue(tasks.pending.isEmpty() && tasks.active.isEmpty());
        idle(100);
        // Message 9 with value 3 arrives as "9 3", and the scheduled runnable follows it within
        // the 100 ms idle.
        assertEquals(asList(7L, "9 3", "scheduled"), got);
    }

    @Test
    public void pendingResults() throws Exception {
        PendingTask task = new PendingTask();
        ResultSource source = new ResultSource(task);
        // The first result wins: the later trySetValue and setException leave result "first" and
        // exception null.
        task.setResult("first");
        source.trySetValue("second");
        source.setException(error);
        assertThrows(NullPointerException.class, () -> source.setException(null));
        TaskSource called = new TaskSource();
        // A Callable that returns ends in the task's result; one that throws ends in its
        // exception.
        run((Callable) () -> "value", 12, called);
        TaskSource failed = new TaskSource();
        run((Callable) () -> { throw error; }, 12, failed);
        ThreadPoolExecutor executor = executor();
        ResultSource chained = new ResultSource();
        // The factory returns the already-completed task, so chained takes its "first"; a throwing
        // factory sets thrown's exception.
        task((TaskFactory) () -> task, executor, chained, 10);
        ResultSource thrown = new ResultSource();
        task((TaskFactory) () -> { throw error; }, executor, thrown, 10);
        // Shutdown and wait let both submitted bodies finish before the states are read.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(asList("first", null, "value", error, "first", error), asList(source.state.result, source.state.exception,
                called.task.result, failed.task.exception, chained.state.result, thrown.state.exception));
    }

    @Test
    public void workAndJobs() throws Exception {
        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.areConstraintsUnmet = true;
        InnerResultFuture inner = new InnerResultFuture();
        // Both workers share one inner future; completing it afterwards gives "done" to the met
        // worker and a RetryResult to the unmet one.
        run(met, 10, inner);
        run(unmet, 10, inner);
        inner.complete("done");
        assertEquals("done", met.future.get());
        assertTrue(unmet.future.get() instanceof RetryResult);
        JobScheduler scheduler = new JobScheduler();
        // Records the job id joined with the reschedule flag, such as "jobfalse".
        scheduler.listeners.add((JobListener) (key, reschedule) -> got.add(key.id + reschedule));
        PersistableBundle extras = new PersistableBundle();
        extras.putString("id", "job");
        JobRecord run = new JobRecord(extras);
        scheduler.jobs.put("job", run);
        PendingFuture future = new PendingFuture();
        future.complete(false);
        // A future completed with false keeps the stored record registered under "job" and reports
        // reschedule false.
        task(scheduler, future, new JobRecord(extras), 9);
        assertSame(run, scheduler.getJob("job"));
        future = new PendingFuture();
        future.completeExceptionally(error);
        // A failed future removes the job and reports reschedule true.
        task(scheduler, future, run, 9);
        assertNull(scheduler.getJob("job"));
        assertEquals(asList("jobfalse", "jobtrue"), got);
        File profile = new File(app.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        run(new ProfileInstallerInitializer(), 24, app);
        // At 4999 ms the profile file is still absent; 1001 ms more brings it, so the write falls
        // due between 4999 and 6000 ms.
        idle(4999);
        assertFalse(profile.exists());
        idle(1001);
        assertTrue(profile.exists());
        CountDownLatch latch = new CountDownLatch(2);
        // The latch counts two, so both triggers, with and without a destination context, must
        // count down.
        run(new UploadTrigger(new TransportHolder(new DestinationContext("cct", null))), 25, latch);
        run(new UploadTrigger(new TransportHolder("no destination")), 25, latch);
        assertEquals(0, latch.getCount());
        Pair upload = (Pair) TransportRuntimeHolder.getInstance().uploader.uploads.get(0);
        // The recorded upload carries the highest send priority.
        assertEquals(SendPriority.HIGHEST, ((DestinationContext) upload.first).priority);
    }

    @Test
    public void callsAndFonts() throws Exception {
        CallHolder call = new CallHolder(new Request());
        Response ok = new Response();
        // Type 1 with a response adds it to got; type 2 with the error adds "failed"; after
        // cancel, type 1 reports "Canceled".
        task(call, this, ok, 1);
        task(call, this, error, 2);
        call.canceled = true;
        task(call, this, ok, 1);
        ThreadPoolExecutor missing = executor();
        // When no provider matches, the loader shuts the handed executor down and reports the
        // unavailable-provider message on the main thread.
        task(new EmojiLoader(new FontRequest("no.fonts", "no.fonts", "")), this, missing, 4);
        assertTrue(missing.isShutdown());
        // The launcher's own provider serves no fonts: the load fails on the handed-over executor
        ThreadPoolExecutor found = executor();
        task(new EmojiLoader(new FontRequest("projekt.launcher.settings", "projekt.launcher", "")), this, found, 4);
        // Waits up to five seconds so the off-main onError has run before got is checked.
        found.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(asList(ok, "failed", "Canceled", "EmojiCompat font provider not available on this device.", "on loader"), got);
    }
}
