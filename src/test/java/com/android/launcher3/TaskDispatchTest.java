/*
 * Tests TaskRunnable, which takes a target, an int type and an argument and performs one action on
 * the target when run. Each test runs the same helper with a different target and type. It then
 * checks the visible effect: a queue made on first use, a dispatcher attached, providers parked or
 * resolved under a lock, thread settings applied, a job finished, listeners told, a service
 * connected or disconnected, work stopped, or a message posted. The shared got list records
 * callbacks in the order they happen.
 */
package com.android.launcher3;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatchTest {
    final ArrayList got = new ArrayList();

    /**
     * Builds a fresh TaskRunnable for each call and runs it at once on the test thread.
     */
    void run(Object target, int type, Object argument) {
        new TaskRunnable(target, type, argument).run();
    }

    @Test
    public void eventQueueMadeOnFirstUse() {
        EventOwner owner = new EventOwner();
        QueuedEvent first = new QueuedEvent(), second = new QueuedEvent();
        // The first event creates the pending queue; the second reuses that same queue and keeps
        // arrival order.
        run(owner, 4, first);
        EventQueue queue = owner.eventDispatcher.pendingEvents;
        run(owner, 4, second);
        assertSame(queue, owner.eventDispatcher.pendingEvents);
        assertEquals(asList(first, second), new ArrayList(queue));
    }

    @Test
    public void dispatcherAttached() {
        DispatcherHost host = new DispatcherHost();
        Dispatcher dispatcher = new Dispatcher();
        run(host, 6, dispatcher);
        assertSame(dispatcher, host.dispatcher);
    }

    @Test
    public void lazySetParksThenResolvesUnderItsMonitor() {
        LazyProviderSet set = new LazyProviderSet();
        ValueProvider parked = () -> "parked";
        // While values is still null, the provider is parked in pendingProviders instead of being
        // called.
        run(set, 8, parked);
        assertEquals(asList(parked), set.pendingProviders);
        set.values = new HashSet();
        // Once values exists, the provider is called while the set's monitor is held and its
        // result is added. The earlier parked provider stays in the pending list.
        run(set, 8, (ValueProvider) () -> Thread.holdsLock(set));
        assertEquals(new HashSet(asList(true)), set.values);
        assertEquals(1, set.pendingProviders.size());
    }

    @Test
    public void priorityAndPolicySetBeforeTask() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        Runnable probe = () -> got.add(Process.getThreadPriority(0) + " " + StrictMode.getThreadPolicy());
        try {
            // Each run sets thread priority and, when one is given, the StrictMode policy before
            // the probe runs. The second run passes null, and its probe still sees the first
            // policy, so null leaves the current policy as it is.
            run(new PriorityThreadConfig(-4, policy), 11, probe);
            run(new PriorityThreadConfig(10, null), 11, probe);
        } finally {
            // Restores a lax policy so the disk-read detection does not leak into later tests on
            // this thread.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        }
        assertEquals(asList("-4 " + policy, "10 " + policy), got);
    }

    @Test
    public void jobFinishedWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Type 18 tells the service its job finished and asks for no reschedule.
        run(service, 18, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void executionListenersToldUnderLock() {
        ExecutionTracker tracker = new ExecutionTracker();
        // Each listener entry is called once with the work id and false while tracker.lock is
        // held, so the duplicate entry produces a second call.
        ExecutionListener listener = (id, reschedule) -> got.add(asList(id, reschedule, Thread.holdsLock(tracker.lock)));
        tracker.executionListeners.addAll(asList(listener, listener));
        WorkId work = new WorkId("w", 0);
        run(tracker, 23, work);
        assertEquals(asList(asList(work, false, true), asList(work, false, true)), got);
    }

    @Test
    public void serviceConnectedAndDisconnected() {
        ComponentName component = new ComponentName("p", "p.S");
        IBinder binder = new Binder();
        ServiceConnection client = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) {
                got.add(asList(name, service));
            }

            public void onServiceDisconnected(ComponentName name) {
                got.add(name);
            }
        };
        // Type 27 looks up the binder for the component in the static map and passes both to
        // onServiceConnected.
        ServiceConnectionDispatcher.binders.put(component, binder);
        run(client, 27, new ServiceComponentPair(component, null));
        // The static map is cleared so this binder does not leak into other tests.
        ServiceConnectionDispatcher.binders.clear();
        ServiceBinding binding = new ServiceBinding(new ServiceComponentPair(component, null));
        // Type 28 reports a disconnect for the component taken from the binding.
        run(new ConnectionEntry(binding, client), 28, client);
        assertEquals(asList(asList(component, binder), component), got);
    }

    @Test
    public void unknownTypeStopsWorkWithReason3() {
        WorkProcessor processor = new WorkProcessor();
        WorkToken token = new WorkToken();
        FutureTask work = new FutureTask(() -> null);
        processor.running.put(token, work);
        // An unrecognized type stops the token's work: the future is cancelled, removed from
        // running, and reason 3 is recorded.
        run(new StopWorkRunner(processor), 99, token);
        assertTrue(work.isCancelled() && processor.running.isEmpty());
        assertEquals(3, processor.stopReasons.get(token));
    }

    @Test
    public void delayedRunnablePostsScanMessage() {
        ScanHandler handler = new ScanHandler(Looper.getMainLooper(),
                m -> got.add(asList(m.what, ((ScanMessage) m.obj).what, ((ScanMessage) m.obj).runnable)));
        DelayedRunnable delayed = new DelayedRunnable(new DelayedHost(new ScanController(handler)), 1, 2);
        // Running only posts a message to the handler, so nothing is handled until the main looper
        // idles; then one message arrives whose what and payload carry 8 and the runnable itself.
        delayed.run();
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(asList(8, 8, delayed)), got);
    }
}
