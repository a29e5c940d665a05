/*
 * Routes call responses and errors to a ResultSink through ResultDispatcher, with kind choosing
 * whether a response is passed whole or split by outcome.
 */
package com.android.launcher3;

public final class ResultObserver implements CallbackHandler {
    public final int kind;
    public final ResultSink target;

    public ResultObserver(ResultSink resultSink, int kind) {
        this.kind = kind;
        this.target = resultSink;
    }

    @Override
    public final void onNext(Subscriber subscriber, CallResponse response) {
        int kind = this.kind;
        ResultSink target = this.target;
        // Any nonzero kind forwards the raw response; kind 0 unpacks it into a success value or a
        // wrapped failure.
        if (kind != 0) {
            ResultDispatcher.dispatchResponse(target, response);
            return;
        }

        if (response.result.isSuccess()) {
            ResultDispatcher.dispatchSuccess(target, response.value);
        } else {
            ResultDispatcher.dispatchFailure(target, new ResultWrapper(response));
        }
    }

    @Override
    public final void onError(Subscriber subscriber, Throwable t) {
        ResultDispatcher.dispatchError(this.target, t);
    }
}
