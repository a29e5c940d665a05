package com.android.launcher3;

import java.util.concurrent.CancellationException;

/**
 * This class holds the content of the interior of the Continuation.
 */
public final class CompletedContinuation {
    /** Token of an idempotent resume. */
    public final Object idempotentResume;

    /** Cancel handler. */
    public final CancelHandler cancelHandler;

    /** Handler called when the coroutine is cancelled. */
    public final OnCancellation onCancellation;


    /**
     * Completion result.
     */
    public final Object result;

    /** Cause of the cancellation. */
    public final Throwable cancelCause;

    /**
     * Creates a new instance of {@link CompletedContinuation} state.
     *
     * @param result          Completion result.
     * @param cancelHandler   Optional cancel handler.
     * @param onCancellation  Optional handler called on cancellation.
     * @param idempotentResume Token of an idempotent resume.
     * @param cancelCause Cause of the cancellation.
     *
     */
    public CompletedContinuation(
            Object result,
            CancelHandler cancelHandler,
            OnCancellation onCancellation,
            Object idempotentResume,
            Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bits 2, 4 and 16 of mask set cancelHandler, onCancellation and cancelCause to null;
     * idempotentResume is always null.
     * @param result
     * @param cancelHandler
     * @param onCancellation
     * @param cancelCause
     * @param mask
     */
    public CompletedContinuation(
            Object result, CancelHandler cancelHandler,
           OnCancellation onCancellation,  CancellationException cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null,
                (mask & 0x10) != 0 ? null : cancelCause);
    }

    /**
     * Copies the instance. Bits 2 and 16 of mask keep the original cancelHandler and cancelCause;
     * otherwise the values passed in are used.
     * @param continuation
     * @param cancelHandler
     * @param cause
     * @param mask
     * @return
     */
    public static CompletedContinuation copy(CompletedContinuation continuation,
            final CancelHandler cancelHandler, final CancellationException cause, int mask) {

        Object result = continuation.result;

        CancelHandler handler = (mask & 2) != 0 ? continuation.cancelHandler : cancelHandler;

        OnCancellation onCancellation = continuation.onCancellation;

        Object idempotentResume = continuation.idempotentResume;

        Throwable cancelCause = (mask & 0x10) != 0 ? continuation.cancelCause : cause;

        return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompletedContinuation)) {
            return false;
        }

        final CompletedContinuation other = (CompletedContinuation) o;

        if (!ObjectChecks.equal(result, other.result)) {
            return false;
        }
        if (!ObjectChecks.equal(cancelHandler, other.cancelHandler)) {
            return false;
        }
        if (!ObjectChecks.equal(onCancellation, other.onCancellation)) {
            return false;
        }
        if (!ObjectChecks.equal(idempotentResume, other.idempotentResume)) {
            return false;
        }
        if (!ObjectChecks.equal(cancelCause, other.cancelCause)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        hash = (hash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        hash = (hash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        hash = (hash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        return hash + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler
                + ", onCancellation=" + onCancellation + ", idempotentResume=" + idempotentResume
                + ", cancelCause=" + cancelCause + ")";
    }
}
