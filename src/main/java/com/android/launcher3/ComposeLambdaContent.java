/*
 * A Compose-style lambda that places one keyed child inside a shared StateTransition with animated
 * enter and exit. Each call either skips, when the composer reports nothing changed, or reads and
 * creates its remembered values in a fixed order: the enter/exit pair, the exit spec, a boolean
 * box, a layout measure lambda, a key mapper and a scope function. It then hands them, with a
 * wrapped content lambda, to AnimatedEnterExitImpl. That read order must not change between
 * recompositions, because the composer matches remembered slots by position.
 */
package com.android.launcher3;

public final class ComposeLambdaContent extends AbstractSpec implements SuspendFunction2 {
    public final StateTransition transition;
    public final Object key;
    public final ValueFunction itemAction;
    public final ScopeInfo scopeInfo;
    public final FolderList folderList;
    public final ComposableContent content;

    /**
     * Passes 2 to the superclass, which matches the two arguments that invoke receives: the
     * composer and the changed flags.
     */
    public ComposeLambdaContent(StateTransition transition, Object key, ValueFunction valueFunction, ScopeInfo scopeInfo, FolderList folderList, ComposableContent composableContent) {
        super(2);
        this.transition = transition;
        this.key = key;
        this.itemAction = valueFunction;
        this.scopeInfo = scopeInfo;
        this.folderList = folderList;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the low two bits of changed equal 2 and the composer says it may
        // skip. For example, changed 6 gives 6 & 3 = 2, so with skipping true the else branch is
        // taken.
        if ((((Number) changed).intValue() & 3) != 2 || !composerImpl.skipping()) {
            Object rememberedPair = composerImpl.rememberedValue();
            Marker marker = ComposerKt.Empty;
            ValueFunction valueFunction = this.itemAction;
            ScopeInfo scopeInfo = this.scopeInfo;
            // ComposerKt.Empty means the slot has no value yet, so the pair is built from
            // scopeInfo on the first pass only and reused afterwards.
            if (rememberedPair == marker) {
                rememberedPair = (TransitionPair) valueFunction.invoke(scopeInfo);
                composerImpl.updateRememberedValue(rememberedPair);
            }
            TransitionPair transitionPair = (TransitionPair) rememberedPair;
            StateTransition transition = this.transition;
            Object info = transition.getSegment().getInfo();
            // changedValue records whether this key equals the current segment info. The exit spec
            // is recomputed when that result flips, or on the first pass.
            boolean keyMatchChanged = composerImpl.changedValue(Preconditions.areEqual(info, key));
            Object rememberedExit = composerImpl.rememberedValue();
            if (keyMatchChanged || rememberedExit == marker) {
                // A key matching the segment info gets Absent.NONE. Otherwise the exit comes from
                // a freshly computed pair, not from the remembered one.
                rememberedExit = Preconditions.areEqual(transition.getSegment().getInfo(), key) ? Absent.NONE : ((TransitionPair) valueFunction.invoke(scopeInfo)).exit;
                composerImpl.updateRememberedValue(rememberedExit);
            }
            Absent exit = (Absent) rememberedExit;
            Object rememberedBox = composerImpl.rememberedValue();
            StateHolder stateHolder = transition.holder;
            // The box is created once, seeded with whether key equals the holder's current value.
            if (rememberedBox == marker) {
                rememberedBox = new ValueBox(Preconditions.areEqual(key, stateHolder.getValue()));
                composerImpl.updateRememberedValue(rememberedBox);
            }
            ValueBox valueBox = (ValueBox) rememberedBox;
            EnterSpec enterSpec = transitionPair.enter;
            Alignment alignment = Alignment.BottomStart;
            // The measure lambda is rebuilt only when a different pair instance arrives.
            boolean pairChanged = composerImpl.changedInstance(transitionPair);
            Object rememberedMeasure = composerImpl.rememberedValue();
            if (pairChanged || rememberedMeasure == marker) {
                rememberedMeasure = new EnterLambda(transitionPair, 0);
                composerImpl.updateRememberedValue(rememberedMeasure);
            }
            Modifier modifier = androidx.compose.ui.layout.LayoutModifierKt.layout(alignment, (MeasureFn) rememberedMeasure);
            // This runs on every pass, so the once-created box's state keeps tracking whether this
            // key is the holder's current value.
            boolean isCurrent = Preconditions.areEqual(key, stateHolder.getValue());
            valueBox.state.setValue(Boolean.valueOf(isCurrent));
            Modifier modifierThen = modifier.then(valueBox);
            // The key mapper is recreated when a different key instance is seen.
            boolean keyChanged = composerImpl.changedInstance(key);
            Object rememberedKeyMapper = composerImpl.rememberedValue();
            if (keyChanged || rememberedKeyMapper == marker) {
                rememberedKeyMapper = new KeyMapper(key, 0);
                composerImpl.updateRememberedValue(rememberedKeyMapper);
            }
            ValueFunction keyMapper = (ValueFunction) rememberedKeyMapper;
            // The scope function depends only on exit, so it is rebuilt when exit changes.
            boolean exitChanged = composerImpl.changed(exit);
            Object rememberedScopeFn = composerImpl.rememberedValue();
            if (exitChanged || rememberedScopeFn == marker) {
                rememberedScopeFn = new ScopeFn(exit, 2);
                composerImpl.updateRememberedValue(rememberedScopeFn);
            }
            SuspendFunction2 scopeFn = (SuspendFunction2) rememberedScopeFn;
            // A new content lambda is built on each run over the folder list, key, scope info and
            // content, then registered with the composer.
            ComposableContent composableContent = ComposableLambdas.composableLambda(-616195562, new ContentLambda(this.folderList, key, this.scopeInfo, this.content, 0), composerImpl);
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedEnterExitImpl(transition, keyMapper, modifierThen, enterSpec, exit, scopeFn, composableContent, composerImpl, 12582912);
        } else {
            // Nothing changed, so the composer jumps past this group and keeps its previous output
            // and remembered slots.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
