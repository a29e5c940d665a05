/*
 * Wraps a ViewState by handing it to ViewStateBase, adding nothing else.
 */
package com.android.launcher3;

public final class ViewStateWrapper extends ViewStateBase {
    public ViewStateWrapper(ViewState viewState) {
        super(viewState);
    }
}
