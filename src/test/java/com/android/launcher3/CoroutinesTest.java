/*
 * Covers continuation and flow-sharing helpers. CompletedContinuation is checked for equality,
 * default-mask construction and copying. A CoroutineRunner suspends and is resumed through its
 * captured frame. A SuspendLambdaImpl shares an upstream into a SharedBuffer under different start
 * strategies. share() wires the buffer, a completion that writes its result into done[0], and the
 * lambda, then starts it; tests move subscription counts and upstream values and inspect what the
 * buffer collected.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    static final Object SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED;
    /**
     * Returns the second emit's result, so a suspension in the last emit is passed up to the
     * caller.
     */
    static final SuspendBlock UPSTREAM = (collector, c) -> {
        collector.emit("a", c);
        return collector.emit("b", c);
    };

    static SharedBuffer share(StartStrategy strategy, SuspendBlock upstream, Object[] done) {
        SharedBuffer buffer = new SharedBuffer();
        Continuation<Object> completion = r -> done[0] = r;
        // The same completion serves as the final result sink and as the continuation handed to
        // invoke.
        new SuspendLambdaImpl(strategy, upstream, buffer, "init", completion).invoke(new LaunchScope() {}, completion);
        return buffer;
    }

    @Test
    public void continuationStates() {
        CancelHandler handler = cause -> null;
        CancellationException cause = new CancellationException();
        CompletedContinuation kept = new CompletedContinuation("r", handler, null, cause, 0);
        // The trailing int selects arguments that fall back to defaults: with 0x16 the given
        // handler, lambda and cause are dropped, so the instance equals the all-null one.
        assertEquals(new CompletedContinuation("r", null, null, null, null),
                new CompletedContinuation("r", handler, c -> null, cause, 0x16));
        // copy with mask 0 takes the passed nulls, so the handler and cause are lost; with 0x12 it
        // keeps kept's handler and cause and equals kept.
        CompletedContinuation cleared = CompletedContinuation.copy(kept, null, null, 0);
        assertEquals(new CompletedContinuation("r", null, null, null, null), cleared);
        assertNotEquals(kept, cleared);
        CompletedContinuation same = CompletedContinuation.copy(kept, null, null, 0x12);
        assertEquals(kept, same);
        assertEquals(kept.hashCode(), same.hashCode());
        assertEquals("CompletedContinuation(result=r, cancelHandler=null, onCancellation=null, "
                + "idempotentResume=null, cancelCause=null)", cleared.toString());
    }

    @Test
    public void suspendContinuationRedispatchesToRunner() {
        CoroutineRunnerFrame[] frame = {null};
        // The block stores the continuation it receives, which is the runner's frame, and
        // suspends.
        CoroutineRunner runner = new CoroutineRunner((arg, c) -> {
            frame[0] = (CoroutineRunnerFrame) c;
            return SUSPENDED;
        });
        Object[] done = {null};
        // dispatch returns the marker while suspended; resuming the frame delivers "value" to the
        // outer completion and leaves the frame at state 1.
        assertSame(SUSPENDED, runner.dispatch("go", r -> done[0] = r));
        frame[0].resumeWith("value");
        assertEquals("value", done[0]);
        assertEquals(1, frame[0].state);
    }

    @Test
    public void flowSharingByStrategy() {
        Object[] done = {null};
        // IMMEDIATE collects the upstream at launch, so both values arrive with no subscriber.
        assertEquals(Arrays.asList("a", "b"), share(ScopeConstants.IMMEDIATE, UPSTREAM, done).values);
        SharedBuffer deferred = share(ScopeConstants.DEFERRED, UPSTREAM, done);
        assertTrue(deferred.values.isEmpty());
        // DEFERRED collects only once subscriptions reaches 1, and the completion then receives
        // Unit.
        deferred.subscriptions.setValue(1);
        assertEquals(Arrays.asList("a", "b"), deferred.values);
        assertSame(Unit.INSTANCE, done[0]);
    }

    @Test
    public void flowSharingRestartStopsOldCollector() {
        StateSource upstream = new StateSource("u0");
        // The buffer starts with "init" and the first subscriber brings the current "u0". Going
        // from 2 to 0 subscribers stops collection and re-emits "init". "u2", set while no one
        // listens, still appears because the next collector starts from the source's current
        // value.
        SharedBuffer followed = share(new MultiVariantHelper(0), upstream, new Object[1]);
        followed.subscriptions.setValue(1);
        upstream.setValue("u1");
        followed.subscriptions.setValue(2);
        followed.subscriptions.setValue(0);
        upstream.setValue("u2");
        followed.subscriptions.setValue(1);
        upstream.setValue("u3");
        assertEquals(Arrays.asList("init", "u0", "u1", "init", "u2", "u3"), followed.values);
        // Only one collector stays attached, so the stopped one was removed rather than left
        // running.
        assertEquals(1, upstream.collectors.size());
    }

    @Test
    public void flowSharingResumeErrors() {
        Object[] done = {null};
        SuspendLambdaImpl lambda = new SuspendLambdaImpl(ScopeConstants.DEFERRED, UPSTREAM, new SharedBuffer(), null, r -> done[0] = r);
        // With no subscribers the deferred lambda suspends on its first step.
        assertSame(SUSPENDED, lambda.invokeSuspend(Unit.INSTANCE));
        RuntimeException failure = new RuntimeException();
        // Resuming with an exception passes that same exception to the completion as the result.
        lambda.resumeWith(failure);
        assertSame(failure, done[0]);
        // Forcing label 5 makes the next invokeSuspend throw IllegalStateException with the
        // message below.
        lambda.setLabel(5);
        assertEquals("call to 'resume' before 'invoke' with coroutine",
                assertThrows(IllegalStateException.class, () -> lambda.invokeSuspend(Unit.INSTANCE)).getMessage());
    }
}
