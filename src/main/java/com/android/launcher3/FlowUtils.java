/*
 * Helpers over suspend flows: pass on only changed values, restart a run for each new value, or
 * wait for the first value that matches. Each wraps or collects the flow and keeps its state in
 * one-element arrays captured by the collector lambda.
 */
package com.android.launcher3;

import java.util.NoSuchElementException;

public final class FlowUtils {
    /**
     * A private sentinel meaning no value yet. A real value, even null, never equals it.
     */
    private static final Object NONE = new Object();

    public static void emitLatest(Target target, ScopeId scope, int changed) {
        target.compose(5, scope, changed);
    }

    public static void dispatchAll(Target target, ScopeId scope, int changed) {
        target.compose(9, scope, changed);
    }

    // Passes a value on only when it differs from the one before
    public static SuspendBlock distinctUntilChanged(SuspendBlock flow) {
        return (collector, continuation) -> {
            Object[] last = {NONE};
            return flow.collect((value, c) -> {
                // NONE guards the first value, so it is always emitted. Later, values 1, 1, 2 emit
                // 1 and 2.
                if (last[0] != NONE && Preconditions.areEqual(last[0], value)) {
                    return UnitValue.INSTANCE;
                }
                last[0] = value;
                return collector.emit(value, c);
            }, continuation);
        };
    }

    // Runs action on each value as it comes, first stopping the run for the value before
    public static Object collectLatest(SuspendBlock flow, SuspendLambdaChild action, Continuation continuation) {
        SuspendLambdaChild[] run = {null};
        return flow.collect((value, c) -> {
            if (run[0] != null) {
                // The earlier run is only flagged as stopped; it is not waited for before the new
                // run is created.
                run[0].stopped = true;
            }
            // Creates a fresh run bound to the new value, then starts it straight away on the
            // collecting call.
            run[0] = (SuspendLambdaChild) action.create(ResultUtils::throwOnFailure, value);
            run[0].invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
        }, continuation);
    }

    // The first value the predicate accepts; when none has come yet, continuation gets it later
    public static Object awaitFirst(SuspendBlock flow, TwoArgFunction predicate, Continuation continuation) {
        Object[] found = {NONE};
        boolean[] waiting = {false};
        Object outcome = flow.collect((value, c) -> {
            // Once a value is found, found[0] is no longer NONE, so the predicate is not called
            // again and later values are ignored.
            if (found[0] == NONE && Boolean.TRUE.equals(predicate.invoke(value, c))) {
                found[0] = value;
                // waiting is set only after collect returned suspended. A match before that is
                // returned directly instead of resumed.
                if (waiting[0]) {
                    continuation.resumeWith(value);
                }
            }
            return UnitValue.INSTANCE;
        }, continuation);
        if (found[0] != NONE) {
            return found[0];
        }
        // The flow finished without suspending and without a match, so there is nothing to wait
        // for.
        if (outcome != CoroutineMarkers.COROUTINE_SUSPENDED) {
            throw new NoSuchElementException("Expected at least one element matching the predicate.");
        }
        waiting[0] = true;
        return outcome;
    }
}
