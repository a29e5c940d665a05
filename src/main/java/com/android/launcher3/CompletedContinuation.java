package com.android.launcher3;

import java.util.concurrent.CancellationException;

/**
 * This class holds the content of the interior of the Continuation.
 */
public final class CompletedContinuation {
    /** 幂等恢复标识。 */
    public final Object idempotentResume;

    /** 取消处理程序。 */
    public final CancelHandler cancelHandler;

    /** 协程被取消时调用的处理程序。 */
    public final OnCancellation onCancellation;


    /**
     * 完成结果。
     */
    public final Object result;

    /** 取消原因。 */
    public final Throwable cancelCause;

    /**
     * Creates a new instance of {@link CompletedContinuation} state.
     *
     * @param result          完成结果。
     * @param cancelHandler   可选的取消处理程序。
     * @param onCancellation  取消时调用的可选处理程序。
     * @param idempotentResume 幂等恢复标识。
     * @param cancelCause 取消原因。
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
     * mask 中第 2、4、16 位置位时，对应的 cancelHandler、onCancellation、cancelCause 取 null；
     * idempotentResume 总为 null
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
     * 复制实例；mask 中第 2 位、第 16 位置位时保留原有的 cancelHandler、cancelCause，否则使用传入值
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
