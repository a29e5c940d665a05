/*
 * Drives a one-step state machine: a fresh frame invokes the step, and a frame resumed with its
 * high bit set returns the stored result.
 */
package com.android.launcher3;

// Runs a suspending step; a resumed frame returns what the step was resumed with
public final class CoroutineRunner {
    public final TwoArgFunction step;

    public CoroutineRunner(TwoArgFunction step) {
        this.step = step;
    }

    public Object dispatch(Object arg, SuspendContinuation continuation) {
        CoroutineRunnerFrame frame;
        // Integer.MIN_VALUE in state flags a frame being resumed; subtracting it restores the
        // label, so 0x80000001 becomes 1.
        if (continuation instanceof CoroutineRunnerFrame
                && (((CoroutineRunnerFrame) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineRunnerFrame) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineRunnerFrame(this, continuation);
        }
        switch (frame.state) {
            case 0:
                // Set before invoking, so a later resume of this frame lands in case 1.
                frame.state = 1;
                return step.invoke(arg, frame);
            case 1:
                // A failure stored as the result is rethrown instead of returned.
                ResultUtils.throwOnFailure(frame.result);
                return frame.result;
            default:
                // Any other label means the frame was resumed before the step ran.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
