package com.android.launcher3;

import static org.junit.Assert.*;

import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    static final Object SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED;

    @Test
    public void continuationStates() {
        CancelHandler handler = cause -> null;
        OnCancellation onCancel = cause -> null;
        CancellationException cause = new CancellationException("c");
        CompletedContinuation masked = new CompletedContinuation("r", handler, onCancel, cause, 2 | 4 | 0x10);
        assertEquals(new CompletedContinuation("r", null, null, null, null), masked);
        CompletedContinuation kept = new CompletedContinuation("r", handler, onCancel, cause, 0);
        assertSame(handler, kept.cancelHandler);
        assertSame(cause, kept.cancelCause);
        CompletedContinuation copy = CompletedContinuation.copy(kept, null, null, 0);
        assertNull(copy.cancelHandler);
        assertNull(copy.cancelCause);
        assertSame(onCancel, copy.onCancellation);
        assertNotEquals(kept, copy);
        CompletedContinuation same = CompletedContinuation.copy(kept, null, null, 2 | 0x10);
        assertEquals(kept, same);
        assertEquals(kept.hashCode(), same.hashCode());
        assertEquals("CompletedContinuation(result=r, cancelHandler=null, onCancellation=null, "
                + "idempotentResume=null, cancelCause=null)", masked.toString());
    }

    @Test
    public void suspendContinuationRedispatchesToRunner() {
        SuspendContinuation2[] frame = {null};
        CoroutineRunner runner = new CoroutineRunner((arg, c) -> {
            frame[0] = (SuspendContinuation2) c;
            return SUSPENDED;
        });
        Object[] done = {null};
        assertSame(SUSPENDED, runner.dispatch("go", r -> done[0] = r));
        frame[0].resumeWith("value");
        assertEquals("value", done[0]);
        assertEquals(1, frame[0].state);
        runner.dispatch("go", r -> done[0] = r);
        IllegalStateException failure = new IllegalStateException();
        frame[0].resumeWith(failure);
        assertSame(failure, done[0]);
    }
}
