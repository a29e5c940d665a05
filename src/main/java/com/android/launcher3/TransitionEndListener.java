/*
 * A LayoutTransition listener that waits until the transition has fully finished, then detaches
 * itself and stores the owner's recomputed transition state.
 */
package com.android.launcher3;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionEndListener implements LayoutTransition.TransitionListener {
    public final TransitionOwner owner;

    public TransitionEndListener(TransitionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup,
            View view, int transitionType) {
    }

    @Override
    public final void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup,
            View view, int transitionType) {
        // endTransition can fire while other parts of the transition are still running; the work
        // waits until none are, and removing the listener keeps it from repeating.
        if (!layoutTransition.isRunning()) {
            layoutTransition.removeTransitionListener(this);
            this.owner.transitionState = this.owner.computeState();
        }
    }
}
