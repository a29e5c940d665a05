package com.android.launcher3;

/**
 * Composable body for one keyed entry in an animated transition. It caches the enter and exit
 * specs, a visibility flag and helper lambdas in remembered slots.
 */
public final class ComposeLambdaContent extends AbstractSpec implements SuspendFunction2 {
    public final StateTransition transition;
    public final Object key;
    public final ValueFunction itemAction;
    public final ScopeInfo scopeInfo;
    public final FolderList folderList;
    public final ComposableContent content;

    public ComposeLambdaContent(StateTransition transition, Object obj, ValueFunction valueFunction, ScopeInfo scopeInfo, FolderList folderList, ComposableContent composableContent) {
        super(2);
        this.transition = transition;
        this.key = obj;
        this.itemAction = valueFunction;
        this.scopeInfo = scopeInfo;
        this.folderList = folderList;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // Bit pattern 2 in the low two bits together with a skipping composer means the inputs are
        // unchanged, so the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.skipping()) {
            Object objRememberedValue = composerImpl.rememberedValue();
            Marker marker = ComposerKt.Empty;
            ValueFunction valueFunction = this.itemAction;
            ScopeInfo scopeInfo = this.scopeInfo;
            // The transition pair is computed once per slot, and later recompositions reuse it
            // even if scopeInfo changes.
            if (objRememberedValue == marker) {
                objRememberedValue = (TransitionPair) valueFunction.invoke(scopeInfo);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            TransitionPair transitionPair = (TransitionPair) objRememberedValue;
            StateTransition transition = this.transition;
            Object info = transition.getSegment().getInfo();
            Object obj3 = this.key;
            boolean zChangedValue = composerImpl.changedValue(Preconditions.areEqual(info, obj3));
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // The exit spec is computed again only when "segment info equals key" flips. When they
            // are equal, no exit is used.
            if (zChangedValue || objRememberedValue2 == marker) {
                objRememberedValue2 = Preconditions.areEqual(transition.getSegment().getInfo(), obj3) ? Absent.NONE : ((TransitionPair) valueFunction.invoke(scopeInfo)).exit;
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Absent abs = (Absent) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            StateHolder stateHolder = transition.holder;
            if (objRememberedValue3 == marker) {
                // This box is created once. Its state is refreshed on every run a few lines below,
                // so it reflects the current holder value.
                objRememberedValue3 = new ValueBox(Preconditions.areEqual(obj3, stateHolder.getValue()));
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            ValueBox valueBox = (ValueBox) objRememberedValue3;
            EnterSpec enterSpec = transitionPair.enter;
            Alignment alignment = Alignment.BottomStart;
            boolean zChangedInstance = composerImpl.changedInstance(transitionPair);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            // The measure lambda is rebuilt only when a different transition pair instance shows
            // up, which keeps the modifier stable between recompositions.
            if (zChangedInstance || objRememberedValue4 == marker) {
                objRememberedValue4 = new EnterLambda(transitionPair, 0);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Modifier modifier = androidx.compose.ui.layout.G6pMAegCXYBinTtbg3Gpg.EQn68uEay3Dhy(alignment, (MeasureFn) objRememberedValue4);
            boolean zAreEqual = Preconditions.areEqual(obj3, stateHolder.getValue());
            valueBox.state.setValue(Boolean.valueOf(zAreEqual));
            Modifier modifierThen = modifier.then(valueBox);
            boolean zChanged = composerImpl.changedInstance(obj3);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            // The key mapper and scope function are remembered per key and per exit spec
            // respectively. If the slot order changes, the composer's remembered values will no
            // longer line up.
            if (zChanged || objRememberedValue5 == marker) {
                objRememberedValue5 = new KeyMapper(obj3, 0);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            ValueFunction valueFunction2 = (ValueFunction) objRememberedValue5;
            boolean zChanged2 = composerImpl.changed(abs);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue6 == marker) {
                objRememberedValue6 = new ScopeFn(abs, 2);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            SuspendFunction2 suspendFunction2 = (SuspendFunction2) objRememberedValue6;
            ComposableContent composableContent = ComposableLambdas.composableLambda(-616195562, new ContentLambda(this.folderList, obj3, this.scopeInfo, this.content, 0), composerImpl);
            androidx.compose.animation.G6pMAegCXYBinTtbg3Gpg.z2SmUqBIjBVT6LC0r6lbnNDGwLZ(transition, valueFunction2, modifierThen, enterSpec, abs, suspendFunction2, composableContent, composerImpl, 12582912);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
