package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.FontRequest;
import android.util.Pair;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ResultsAndWorkTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ArrayList got = new ArrayList();

    @Test
    public void resultSourceKeepsFirstCompletion() {
        PendingTask task = new PendingTask();
        ResultSource source = new ResultSource(task);
        task.setResult("first");
        assertEquals("first", source.state.result);
        source.trySetValue("second");
        source.setException(new Exception());
        assertEquals("first", source.state.result);
        assertNull(source.state.exception);
        assertThrows(IllegalStateException.class, () -> source.setValue("third"));
        assertThrows(NullPointerException.class, () -> new ResultSource().setException(null));
        ResultSource failed = new ResultSource();
        ResultSource follower = new ResultSource(failed.state);
        Exception error = new Exception();
        failed.setException(error);
        assertSame(error, follower.state.exception);
    }

    @Test
    public void callableResultsAndChainedResults() throws Exception {
        TaskSource source = new TaskSource();
        new TaskRunnable((java.util.concurrent.Callable) () -> "value", 12, source).run();
        assertEquals("value", source.task.result);
        TaskSource failing = new TaskSource();
        Exception error = new IOException();
        new TaskRunnable((java.util.concurrent.Callable) () -> {
            throw error;
        }, 12, failing).run();
        assertSame(error, failing.task.exception);

        ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        PendingTask chained = new PendingTask();
        ResultSource result = new ResultSource();
        new LauncherTask((TaskFactory) () -> chained, executor, result, 10).run();
        chained.setResult("chained");
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals("chained", result.state.result);
        ResultSource thrown = new ResultSource();
        new LauncherTask((TaskFactory) () -> {
            throw error;
        }, executor, thrown, 10).run();
        assertSame(error, thrown.state.exception);
    }

    @Test
    public void constraintWorkerForwardsOrRetries() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        InnerResultFuture inner = new InnerResultFuture();
        new TaskRunnable(worker, 10, inner).run();
        inner.complete("done");
        assertEquals("done", worker.ttg0xFZjbUfUExsB1YA5yBncNr.get());
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.qclQiV2cYcEbKsKLXjJu9DUtK3 = true;
        new TaskRunnable(unmet, 10, new InnerResultFuture()).run();
        assertTrue(unmet.ttg0xFZjbUfUExsB1YA5yBncNr.get() instanceof RetryResult);
    }

    @Test
    public void executionListenersAndStopWork() {
        ExecutionTracker tracker = new ExecutionTracker();
        tracker.executionListeners.add((ExecutionListener) (id, reschedule) -> got.add(Arrays.asList(id, reschedule)));
        WorkId id = new WorkId("w", 0);
        new TaskRunnable(tracker, 23, id).run();
        assertEquals(Arrays.asList(Arrays.asList(id, false)), got);

        WorkProcessor processor = new WorkProcessor();
        WorkToken token = new WorkToken(id);
        FutureTask work = new FutureTask(() -> null);
        processor.running.put(token, work);
        new TaskRunnable(new StopWorkRunner(processor), 99, token).run();
        assertEquals(3, processor.stopReasons.get(token));
        assertTrue(work.isCancelled());
        assertFalse(processor.stopWork(token, 3));
    }

    @Test
    public void finishedJobDroppedOnlyForSameRun() {
        JobScheduler scheduler = new JobScheduler();
        scheduler.listeners.add((JobListener) (key, reschedule) -> got.add(key.id + "=" + reschedule));
        PersistableBundle extras = new PersistableBundle();
        extras.putString("id", "job");
        JobRecord run = new JobRecord(extras);
        scheduler.jobs.put("job", run);
        PendingFuture future = new PendingFuture();
        future.complete(false);
        new LauncherTask(scheduler, future, new JobRecord(extras), 9).run();
        assertSame(run, scheduler.getJob("job"));
        PendingFuture failed = new PendingFuture();
        failed.completeExceptionally(new Exception());
        new LauncherTask(scheduler, failed, run, 9).run();
        assertNull(scheduler.getJob("job"));
        assertEquals(Arrays.asList("job=false", "job=true"), got);
        assertEquals("JobScheduler job executed; reschedule = true",
                ShadowLog.getLogsForTag(JobScheduler.TAG).get(1).msg);
    }

    @Test
    public void profileWriteDelayedFiveToSixSeconds() {
        File marker = new File(app.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        new TaskRunnable(new ProfileInstallerInitializer(), 24, app).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertFalse(marker.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(marker.exists());
    }

    @Test
    public void transportJobAndUpload() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        new TaskRunnable(service, 18, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());

        ArrayList uploads = TransportRuntimeHolder.getInstance().uploader.uploads;
        uploads.clear();
        CountDownLatch latch = new CountDownLatch(2);
        DestinationContext destination = new DestinationContext("cct", SendPriority.DEFAULT);
        new TaskRunnable(new UploadTrigger(new TransportHolder(destination)), 25, latch).run();
        Pair upload = (Pair) uploads.get(0);
        assertEquals(SendPriority.HIGHEST, ((DestinationContext) upload.first).priority);
        assertEquals("cct", ((DestinationContext) upload.first).backendName);
        assertEquals(1, upload.second);
        new TaskRunnable(new UploadTrigger(new TransportHolder("not a destination")), 25, latch).run();
        assertEquals(1, uploads.size());
        assertEquals(0, latch.getCount());
    }

    @Test
    public void serviceConnectionsDispatched() {
        ServiceConnection client = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) {
                got.add(Arrays.asList(name, binder));
            }

            public void onServiceDisconnected(ComponentName name) {
                got.add(name);
            }
        };
        ServiceConnectionDispatcher dispatcher = new ServiceConnectionDispatcher();
        dispatcher.clients.add(client);
        ComponentName service = new ComponentName("s", "s.Service");
        IBinder binder = new Binder();
        dispatcher.onServiceConnected(service, binder);
        dispatcher.onServiceDisconnected(service);
        assertEquals(Arrays.asList(Arrays.asList(service, binder), service), got);
    }

    @Test
    public void callResponseFailureAndCancel() {
        CallbackHandler handler = new CallbackHandler() {
            public void onFailure(Request request, Throwable error) {
                got.add(error);
            }

            public void onResponse(Request request, Response response) {
                got.add(response);
            }
        };
        CallHolder call = new CallHolder(new Request("https://example.org"));
        Response response = new Response(200, "ok");
        new LauncherTask(call, handler, response, 1).run();
        Exception error = new IOException("timeout");
        new LauncherTask(call, handler, error, 2).run();
        call.canceled = true;
        new LauncherTask(call, handler, response, 1).run();
        assertSame(response, got.get(0));
        assertSame(error, got.get(1));
        assertEquals("Canceled", ((IOException) got.get(2)).getMessage());
    }

    @Test
    public void emojiFontLoad() throws Exception {
        LoadCallback callback = new LoadCallback() {
            public void onLoaded(Typeface typeface) {
                got.add(typeface);
            }

            public void onError(Throwable error) {
                got.add(Looper.getMainLooper().isCurrentThread() ? error.getMessage() : "on loader");
            }
        };
        ThreadPoolExecutor missing = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new LauncherTask(new EmojiLoader(new FontRequest("no.fonts", "no.fonts", "emoji")), callback, missing, 4).run();
        assertEquals(Arrays.asList("EmojiCompat font provider not available on this device."), got);
        assertTrue(missing.isShutdown());

        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        FontProvider provider = FontProviders.getProvider(new FontRequest("projekt.launcher.settings", "projekt.launcher", "emoji"));
        assertNotNull(provider);
        new LauncherTask(new EmojiLoader(new FontRequest("projekt.launcher.settings", "projekt.launcher", "emoji")),
                callback, executor, 4).run();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals("on loader", got.get(1));
    }
}
