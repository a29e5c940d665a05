/*
 * Runs one of several launcher jobs chosen by taskType, with target, payload and callback cast to
 * different types in each case. Types 0 to 6 deliver a snapshot, report a call's response or
 * failure, finish a path state, load an emoji font, remove a view and bind a widget. Type 7
 * deletes a folder with its contents, type 8 deletes a collection of items, and type 9 finishes a
 * scheduled job. Any other value invokes a factory and attaches a listener to its result. Database
 * deletions lock the ModelWriter and report to a TaskCallback.
 */
package com.android.launcher3;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public final class LauncherTask implements Runnable {
    public final Object payload;
    public final Object callback;
    public final Object target;
    public final int taskType;

    /**
     * This form always builds a type 8 task, which deletes every item in the collection.
     */
    public LauncherTask(ModelContext modelContext, Collection collection, TaskCallback taskCallback) {
        this.taskType = 8;
        this.target = modelContext;
        this.payload = collection;
        this.callback = taskCallback;
    }

    public LauncherTask(Object target, Object payload, Object callback, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Each item's row is deleted through its content URI, then removed through the writer. onDone
     * fires once per item rather than once for the whole collection, so an empty collection never
     * calls it.
     */
    private void deleteItems() {
        ModelContext modelContext = (ModelContext) this.target;
        Iterator iterator = ((Collection) this.payload).iterator();
        while (iterator.hasNext()) {
            ItemInfo itemInfo = (ItemInfo) iterator.next();
            Uri contentUri = ItemsUris.getContentUri(itemInfo.id);
            Context appContext = modelContext.appContext;
            appContext.getContentResolver().delete(contentUri, null, null);
            ModelWriter modelWriter = modelContext.modelWriter;
            // Writer calls are serialized by locking on the writer itself, as deleteFolder also
            // does.
            synchronized (modelWriter) {
                modelWriter.deleteFromDb(appContext, Arrays.asList(itemInfo));
            }
            ((TaskCallback) this.callback).onDone();
        }
    }

    /**
     * Blocks on the future, whose Boolean result becomes the reschedule flag passed to every
     * listener.
     */
    private void finishJob() {
        JobScheduler scheduler = (JobScheduler) this.target;
        PendingFuture pendingFuture = (PendingFuture) this.payload;
        JobRecord jobRecord = (JobRecord) this.callback;
        boolean reschedule;
        try {
            reschedule = (Boolean) pendingFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            // An interrupted or failed run is reported as needing a reschedule.
            reschedule = true;
        }
        synchronized (scheduler.lock) {
            JobKey key;
            String jobId;
            JobRecord job;
            key = JobKeys.keyOf(jobRecord.payload);
            jobId = key.id;
            // The check below compares by identity, not by equality.
            job = scheduler.getJob(jobId);
            // Only drop the entry if it still belongs to this run
            if (job == jobRecord) {
                scheduler.removeJob(jobId);
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(JobScheduler.class.getSimpleName());
            stringBuilder.append(" ");
            stringBuilder.append(jobId);
            stringBuilder.append(" executed; reschedule = ");
            stringBuilder.append(reschedule);
            Logger logger = Logger.getInstance();
            String tag = JobScheduler.TAG;
            logger.log(tag, stringBuilder.toString());

            // Listeners run while the scheduler lock is still held.
            for (JobListener jobListener : (ArrayList<JobListener>) scheduler.listeners) {
                jobListener.onJobFinished(key, reschedule);
            }
        }
    }

    /**
     * Children are deleted in bulk with a container selection (folder id 42 gives "container=42"),
     * and only then the folder's own row. The in-memory contents are cleared in between, so the
     * folder no longer lists deleted children.
     */
    private void deleteFolder() {
        ModelContext modelContext = (ModelContext) this.target;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("container=");
        FolderInfo folderInfo = (FolderInfo) this.payload;
        stringBuilder.append(folderInfo.id);

        modelContext.appContext.getContentResolver().delete(ItemsUris.contentUri,
                stringBuilder.toString(), null);
        ModelWriter modelWriter = modelContext.modelWriter;
        synchronized (modelWriter) {
            modelWriter.deleteFromDb(modelContext.appContext, folderInfo.contents);
        }
        folderInfo.contents.clear();
        ContentResolver contentResolver = modelContext.appContext.getContentResolver();
        Uri contentUri = ItemsUris.getContentUri(folderInfo.id);
        contentResolver.delete(contentUri, null, null);
        synchronized (modelWriter) {
            modelWriter.deleteFromDb(modelContext.appContext, Arrays.asList(folderInfo));
        }
        ((TaskCallback) this.callback).onDone();
    }

    /**
     * Each case reads the three fields as different types, so a task must be built with objects
     * matching its type.
     */
    @Override
    public final void run() {
        // The meaning of target, payload and callback depends on the task type
        int type = this.taskType;
        if (type == 0) {
            Snapshot current = ((OuterTask) this.target).target.getSnapshot();
            Snapshot expected = (Snapshot) this.payload;
            // A snapshot that has since been replaced is stale and dropped silently.
            if (expected != current) {
                return;
            }

            // If both are null the identity check passes, so null is rejected here.
            if (current == null) {
                return;
            }
            ((SnapshotCallback) this.callback).onSnapshotReady(expected);
        } else if (type == 1) {
            Request request = (Request) ((CallHolder) this.target).request;
            // A canceled call is reported as a failure with an IOException, even when a response
            // object was supplied.
            boolean canceled = request.call.isCanceled();
            CallbackHandler handler = (CallbackHandler) this.payload;
            if (canceled) {
                handler.onFailure(request, new IOException("Canceled"));
            } else {
                handler.onResponse(request, (Response) this.callback);
            }
        } else if (type == 2) {
            Request request = (Request) ((CallHolder) this.target).request;
            ((CallbackHandler) this.payload).onFailure(request, (Throwable) this.callback);
        } else if (type == 3) {
            PathState pathState = (PathState) ((HolderOwner) this.target).payload;
            // Path and ready flag are set before apply() so it sees the finished state.
            pathState.path = (Path) this.payload;
            pathState.ready = true;
            // For valid items the filter is taken from a tinted FastBitmapDrawable; otherwise the
            // existing filter is kept.
            if (((ItemInfo) this.callback).isValid()) {
                FastBitmapDrawable drawable = new FastBitmapDrawable(null, 0);
                drawable.setTintEnabled(true);
                pathState.filter = (ColorMatrixColorFilter) drawable.paint.getColorFilter();
            }
            pathState.apply();
        } else if (type == 4) {
            EmojiLoader loader = (EmojiLoader) this.target;
            LoadCallback loadCallback = (LoadCallback) this.payload;
            ThreadPoolExecutor executor = (ThreadPoolExecutor) this.callback;
            // Any Throwable, including the RuntimeException below for a missing provider, goes to
            // onError and shuts down the executor.
            try {
                FontProvider provider = FontProviders.getProvider(loader.request);
                if (provider != null) {
                    EmojiCompatImpl impl = (EmojiCompatImpl) provider.holder;
                    // The executor is stored under the implementation's lock before loading
                    // starts.
                    synchronized (impl.lock) {
                        impl.executor = executor;
                    }
                    ((FontRequestHolder) provider.holder).load(new FontLoadCallback(loadCallback, executor));
                } else {
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                }
            } catch (Throwable e) {
                loadCallback.onError(e);
                executor.shutdown();
            }
        } else if (type == 5) {
            ((LinearLayout) this.target).removeView((View) this.payload);
            ((ViewRemovalListener) this.callback).onViewRemoved();
        } else if (type == 6) {
            ModelContext modelContext = (ModelContext) this.target;
            WidgetHost widgetHost = (WidgetHost) this.payload;
            LauncherAppWidgetInfo widgetInfo = (LauncherAppWidgetInfo) this.callback;
            WidgetBinder binder;
            // Binding needs a host, an id above -100, and restoreStatus with bit 1 clear or bit 16
            // set: status 17 passes, status 1 fails.
            if (widgetHost != null && widgetInfo.appWidgetId > -100 && ((widgetInfo.restoreStatus & 1) == 0 || (widgetInfo.restoreStatus & 16) == 16)) {
                binder = new WidgetBinder(widgetHost, widgetInfo);
                binder.executeOnExecutor(Executors.workerExecutor, new Void[0]);
            }

            // The item is bound to the model whether or not the widget binder was started.
            modelContext.bindItem(widgetInfo);
        } else if (type == 7) {
            this.deleteFolder();
        } else if (type == 8) {
            this.deleteItems();
        } else if (type != 9) {
            TaskFactory factory = (TaskFactory) this.target;
            ExecutorService executorService = (ExecutorService) this.payload;
            ResultSource resultSource = (ResultSource) this.callback;

            try {
                ((ListenableResult) factory.call()).addListener(executorService, new ResultCallback(resultSource, 2));
            } catch (Exception e) {
                // A failure from the factory call is stored on the result state rather than
                // thrown.
                resultSource.state.setException(e);
            }
        } else {
            this.finishJob();
        }
    }
}
