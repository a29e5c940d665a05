/*
 * Frames chain through completion, so an outcome climbs frame by frame until one suspends or the
 * top frame is reached.
 */
package com.android.launcher3;

// A suspended call's frame: resuming runs invokeSuspend, and a finished outcome goes to completion
public abstract class ContinuationBase implements Continuation {
    public final SuspendContinuation completion;

    public ContinuationBase(SuspendContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // A suspended step resumes this frame later, so nothing goes to completion yet.
            if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            // A thrown exception becomes the outcome, so failures travel up the chain as values.
            outcome = e;
        }
        // No completion means this is the top frame: a failed outcome is rethrown through
        // throwOnFailure.
        if (completion == null) {
            ResultUtils.throwOnFailure(outcome);
        } else {
            completion.resumeWith(outcome);
        }
    }
}
