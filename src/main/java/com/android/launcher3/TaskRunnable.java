/*
 * TaskRunnable packs many small deferred actions into one Runnable. The int type picks the branch
 * in run(), and target and argument carry the two objects that branch works on, each cast to the
 * class the branch expects. Callers build it with the three-argument constructor, or with the
 * writer-and-collection constructor, which fixes type 19. Instances share no state with each
 * other. Where a branch must be atomic, it locks the objects it was given. Any type outside 0 to
 * 28, negatives included, falls to the default branch, which stops work.
 */
package com.android.launcher3;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

public final class TaskRunnable implements Runnable {
   /**
    * Nothing checks type against the classes of target and argument when the object is built, so a
    * wrong pairing only shows up as a ClassCastException once run() executes.
    */
   public final int type;
   public final Object target;
   public final Object argument;

   /**
    * Fixes type 19, so run() later wraps items in a DatabaseWriteTask and hands it to the writer's
    * worker executor.
    */
   public TaskRunnable(ModelDatabaseWriter writer, Collection items) {
      this.type = 19;
      this.target = writer;
      this.argument = items;
   }

   public TaskRunnable(Object target, int type, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Under the worker's lock, if constraints are unmet the worker's future is completed with a
    * RetryResult. Otherwise it is chained to the inner future so it takes that future's outcome.
    * The lock keeps the flag check and the set as one step against other code that locks the same
    * object.
    */
   private final void forwardInnerFuture() {
      ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
      InnerResultFuture innerFuture = (InnerResultFuture)this.argument;
      synchronized(worker.lock) {
         if(worker.areConstraintsUnmet) {
            SettableResultFuture future = worker.future;
            future.set(new RetryResult());
         } else {
            worker.future.setFuture(innerFuture);
         }
      }
   }

   /**
    * Every registered listener is called with the work id and false while the tracker's lock is
    * held. The list cannot change mid-loop for code that also locks it, and each listener runs on
    * this thread inside the lock.
    */
   private final void notifyExecutionListeners() {
      ExecutionTracker tracker = (ExecutionTracker)this.target;
      WorkId workId = (WorkId)this.argument;
      synchronized(tracker.lock) {
         for(ExecutionListener listener : (ArrayList<ExecutionListener>)tracker.executionListeners) {
            listener.onExecuted(workId, false);
         }
      }
   }

   /**
    * While values is still null, the provider is parked in pendingProviders without being called.
    * Once values exists, the provider is resolved at once with get() and its result is added. Both
    * paths run under the set's monitor, so the null check and the add cannot interleave with other
    * code that locks the set.
    */
   private final void addToLazySet() {
      LazyProviderSet set = (LazyProviderSet)this.target;
      ValueProvider provider = (ValueProvider)this.argument;
      synchronized(set) {
         if(set.values == null) {
            set.pendingProviders.add(provider);
         } else {
            set.values.add(provider.get());
         }
      }
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0: {
         AllAppsQsbLayout layout = (AllAppsQsbLayout)this.argument;
         ((AllAppsQsbLayout)this.target).onClick(layout);
         break;
      }
      case 1:
         SparseItemBinder.bind((BindTarget)this.target, (LongSparseArray)this.argument);
         break;
      case 2: {
         AppInfoBottomSheet sheet = (AppInfoBottomSheet)this.target;
         (new AppActionLauncher(sheet.getContext(), 4)).launch((ItemInfo)this.argument, null, null);
         sheet.close(true);
         break;
      }
      case 3: {
         Runnable runnable = (Runnable)this.argument;
         SerialTaskExecutor executor = (SerialTaskExecutor)this.target;
         executor.getClass();
         // The finally block calls scheduleNext even if the runnable throws, so the serial
         // executor keeps advancing. The exception still propagates afterwards.
         try {
            runnable.run();
         } finally {
            executor.scheduleNext();
         }
         break;
      }
      case 4: {
         EventDispatcher dispatcher = ((EventOwner)this.target).eventDispatcher;
         // The event queue is created lazily on the first event and then reused.
         if(dispatcher.pendingEvents == null) {
            dispatcher.pendingEvents = new EventQueue();
         }

         dispatcher.pendingEvents.enqueue((QueuedEvent)this.argument);
         break;
      }
      case 5: {
         DragObject dragObject = (DragObject)this.argument;
         ButtonDropTarget dropTarget = (ButtonDropTarget)this.target;
         // Order matters here: the drop is completed, then the drop target bar ends the drag, and
         // only then does the launcher return to the NORMAL state.
         dropTarget.completeDrop(dragObject);
         dropTarget.dropTargetBar.onDragEnd();
         dropTarget.launcher.stateManager.goToState(LauncherState.NORMAL);
         break;
      }
      case 6:
         DispatcherHost.attachDispatcher((DispatcherHost)this.target, (Dispatcher)this.argument);
         break;
      case 7: {
         OptionalProvider optionalProvider = (OptionalProvider)this.target;
         ValueProvider provider = (ValueProvider)this.argument;
         // A delegate other than EMPTY_PROVIDER means provide already happened. A second call
         // throws here, before the handler is touched.
         if(optionalProvider.delegate != OptionalProvider.EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
         }

         DeferredHandler handler;
         // The handler is taken and cleared, and the delegate is set, together under the lock.
         // handle is then called outside the lock.
         synchronized(optionalProvider) {
            handler = optionalProvider.handler;
            optionalProvider.handler = null;
            optionalProvider.delegate = provider;
         }

         handler.handle(provider);
         break;
      }
      case 8:
         this.addToLazySet();
         break;
      case 9: {
         List listeners = (List)this.target;
         StateTracker tracker = (StateTracker)this.argument;
         for(StateListener listener : (List<StateListener>)listeners) {
            // Each listener is handed tracker.currentState, which is read again on every
            // iteration.
            listener.onStateChanged(tracker.currentState);
         }
         break;
      }
      case 10:
         this.forwardInnerFuture();
         break;
      case 11: {
         PriorityThreadConfig config = (PriorityThreadConfig)this.target;
         // The priority is set, plus the StrictMode policy when one is configured, on the current
         // thread before the wrapped runnable runs. A null policy leaves the thread's existing
         // policy in place.
         android.os.Process.setThreadPriority(config.threadPriority);
         StrictMode.ThreadPolicy policy = config.threadPolicy;
         if(policy != null) {
            StrictMode.setThreadPolicy(policy);
         }

         ((Runnable)this.argument).run();
         break;
      }
      case 12: {
         Callable callable = (Callable)this.target;
         ResultTask task = ((TaskSource)this.argument).task;
         try {
            // Either the callable's value or any Exception it throws ends up in the task. An Error
            // is not caught.
            task.setResult(callable.call());
         } catch (Exception e) {
            task.setException(e);
         }
         break;
      }
      case 13: {
         DispatchQueue dispatchQueue = (DispatchQueue)this.target;
         Runnable runnable = (Runnable)this.argument;
         // offer returns false when the queue refuses the runnable, which becomes an exception.
         // Otherwise the queue is drained right away.
         if(!dispatchQueue.queue.offer(runnable)) {
            throw new IllegalStateException("cannot enqueue any more runnables");
         }

         dispatchQueue.drainQueue();
         break;
      }
      case 14: {
         LauncherActivity launcher = ((GestureController)((DoubleTapGesture)this.target).controller).launcher;
         PointF touchPoint = (PointF)this.argument;
         // When the preference is unset, the action string is empty. Either way it goes unchanged
         // to GestureActions.perform.
         String action = LauncherPreferences.getSettings().preferences.getString("pref_double_tap_action", "");
         GestureActions.perform(launcher, action, false, touchPoint, false, 20);
         break;
      }
      case 15: {
         LauncherActivity launcher = ((TwoFingerDoubleTapGesture)this.target).controller.launcher;
         PointF touchPoint = (PointF)this.argument;
         String action = LauncherPreferences.getSettings().preferences.getString("pref_two_finger_double_tap_action", "");
         GestureActions.perform(launcher, action, false, touchPoint, false, 20);
         break;
      }
      case 16:
         ((Context)this.target).startActivity((Intent)this.argument);
         break;
      // The workspace flag is cleared to match the hidden view.
      case 17: {
         View hintView = (WorkspaceHintView)this.target;
         hintView.setVisibility(View.GONE);
         ((Workspace)this.argument).hintVisible = false;
         break;
      }
      case 18:
         ((JobInfoSchedulerService)this.target).jobFinished((JobParameters)this.argument, false);
         break;
      case 19: {
         ModelDatabaseWriter writer = (ModelDatabaseWriter)this.target;
         writer.getClass();
         ModelVerifier verifier = new ModelVerifier(writer);
         writer.workerExecutor.execute(new DatabaseWriteTask(writer, (Collection)this.argument, verifier));
         break;
      }
      case 20: {
         ModelDatabaseWriter writer = (ModelDatabaseWriter)this.target;
         writer.getClass();
         ModelVerifier verifier = new ModelVerifier(writer);
         // Unlike type 19, which writes a whole collection, this branch writes a single FolderInfo
         // with mode 7 through the same executor.
         writer.workerExecutor.execute(new DatabaseWriteTask(writer, (FolderInfo)this.argument, verifier, 7));
         break;
      }
      case 21: {
         NotificationGroupView groupView = ((PopupContainerWithArrow)this.target).notificationGroupView;
         ArrayList notifications = (ArrayList)this.argument;
         groupView.getClass();
         if(!notifications.isEmpty()) {
            // The first notification fills the main view, and the loop starts at index 1. For
            // example, with eight notifications and an empty footer list, index 0 goes to the main
            // view, indexes 1 to 5 fill the footer, and 6 and 7 go to overflow.
            NotificationInfo mainNotification = (NotificationInfo)notifications.get(0);
            groupView.mainView.applyNotificationInfo(mainNotification, false);
            int index = 1;
            NotificationFooterLayout footer;
            // The first five go to the footer's icon row, the rest to overflow.
            while(true) {
               int size = notifications.size();
               footer = groupView.footer;
               if(index >= size) {
                  break;
               }

               NotificationInfo info = (NotificationInfo)notifications.get(index);
               ArrayList shown = footer.notifications;
               if(shown.size() < 5) {
                  shown.add(info);
               } else {
                  footer.overflowNotifications.add(info);
               }

               ++index;
            }

            // The icon row is cleared and rebuilt from the footer's whole list, so it includes
            // entries added by earlier calls as well as these.
            footer.iconRow.removeAllViews();
            int iconIndex = 0;
            while(true) {
               ArrayList shown = footer.notifications;
               if(iconIndex >= shown.size()) {
                  break;
               }

               footer.addNotificationInfo((NotificationInfo)shown.get(iconIndex));
               ++iconIndex;
            }

            // The ellipsis is VISIBLE only when something overflowed, otherwise it is
            // GONE.
            footer.overflowEllipsis.setVisibility(!footer.overflowNotifications.isEmpty() ? View.VISIBLE : View.GONE);
         }
         break;
      }
      case 22: {
         ItemMatcher matcher = ItemMatcher.forItem((ItemInfo)this.argument);
         ModelTaskQueue taskQueue = ((LauncherActivity)this.target).modelTaskQueue;
         taskQueue.getClass();
         // A matcher built for this one item is queued as a MatchedItemTask with mode 2 on the
         // model task queue.
         taskQueue.enqueue(new MatchedItemTask(matcher, 2));
         break;
      }
      case 23:
         this.notifyExecutionListeners();
         break;
      case 24: {
         ((ProfileInstallerInitializer)this.target).getClass();
         // From Android P onward the handler is asynchronous on the main looper; on older versions
         // it is a plain main-looper Handler.
         Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
               ? AsyncHandlerFactory.createAsync(Looper.getMainLooper())
               : new Handler(Looper.getMainLooper());
         // Delay by five seconds plus up to one second of jitter.
         int jitter = new Random().nextInt(1000);
         // nextInt(1000) yields 0 to 999, so the delay falls between 5000 and 5999 ms.
         handler.postDelayed(new ContextRunnable((Context)this.argument, 1), jitter + 5000);
         break;
      }
      case 25: {
         UploadTrigger trigger = (UploadTrigger)this.target;
         trigger.getClass();
         try {
            TransportHolder holder = trigger.transportHolder;
            SendPriority priority = SendPriority.HIGHEST;
            // The destination is copied with HIGHEST priority before the upload is requested.
            DestinationContext destination = ((DestinationContext)holder.destination).withPriority(priority);
            TransportRuntimeHolder.getInstance().uploader.upload(destination, 1);
         } catch (Exception e) {
            // Upload failures are ignored; the latch is released either way.
         }

         ((CountDownLatch)this.argument).countDown();
         break;
      }
      case 26:
         ((TypefaceTarget)this.target).onTypefaceLoaded((Typeface)this.argument);
         break;
      case 27: {
         // Only the component from the pair's first slot reaches the connection dispatcher.
         ComponentName component = (ComponentName)((ServiceComponentPair)this.argument).first;
         ServiceConnectionDispatcher.dispatchConnected((ServiceConnection)this.target, component);
         break;
      }
      case 28: {
         // The component is taken from the binding stored in the entry's first slot and reported
         // to the connection as disconnected.
         ComponentName component = (ComponentName)((ServiceBinding)((ConnectionEntry)this.target).first).componentPair.first;
         ((ServiceConnection)this.argument).onServiceDisconnected(component);
         break;
      }
      default: {
         // Every type not matched above lands here, so an unexpected value quietly stops work with
         // reason 3 instead of failing.
         StopWorkRunner runner = (StopWorkRunner)this.target;
         WorkToken token = (WorkToken)this.argument;
         runner.processor.stopWork(token, 3);
      }
      }

   }
}
