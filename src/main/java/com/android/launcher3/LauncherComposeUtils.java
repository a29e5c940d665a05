/*
 * Static helpers for the launcher's compose-style UI: a drag-handle vector icon that is built once
 * and cached, a multi-select preference row that opens a selection dialog, modifier
 * materialization, and in-place 4×4 float matrix multiplication. The preference composable keeps
 * its dialog-visibility flag and working selection in slots the composer remembers, so its group
 * start and end calls must stay paired and in the same order on every recomposition. The matrix
 * helpers share one row-major layout, with dotRowColumn computing each cell for
 * multiplyMatrices4x4, which multiplyByTranslation builds on.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.os.UserHandle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import projekt.launcher.R;

public abstract class LauncherComposeUtils {
    public static final DpValue oneDp = new DpValue(1);
    public static final DpValue negativeOneDp = new DpValue(-1);
    public static final LayoutWeight oneWeight = new LayoutWeight(1);
    public static final LayoutWeight negativeOneWeight = new LayoutWeight(-1);
    public static int cachedProcessId;
    public static String processName;
    public static VectorIcon dragHandleIcon;
    public static Handler handler;
    public static HandlerThread handlerThread;
    public static final ApiFeature clientTelemetryFeature;
    public static final ApiFeature[] telemetryFeatures;
    public static final TargetMarker emptyTarget = new TargetMarker();
    public static final CapacityConfig defaultCapacity = new CapacityConfig(25);

    static {
        // Assigned before the array on the next line reads it; swapping the two statements would
        // put null into telemetryFeatures.
        clientTelemetryFeature = new ApiFeature("CLIENT_TELEMETRY", 1L);
        telemetryFeatures = new ApiFeature[]{clientTelemetryFeature};
    }

    /**
     * Builds the icon on the first call and stores it in dragHandleIcon, so every later call
     * returns that same instance.
     */
    public static final VectorIcon getDragHandleIcon() {
        VectorIcon icon = dragHandleIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.DragHandle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathFillTypes.defaultFillType;
        SolidFill fill = new SolidFill(ColorValues.black);
        PathDataBuilder path = new PathDataBuilder(6);
        // The first subpath traces (20,9) to (4,9), down 2 to (4,11), right 16 to (20,11), then
        // back up to y 9, closing a 16×2 bar spanning x 4..20 and y 9..11.
        path.moveTo(20.0F, 9.0F);
        // The absolute horizontal moves are appended straight to the builder's own node list, so
        // they stay in order with the builder's relative calls.
        ArrayList nodes = path.nodes;
        nodes.add(new HorizontalToNode(4.0F));
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineTo(9.0F);
        path.close();
        // The second bar is traced the other way round: (4,15) right to (20,15), up to y 13, left
        // to x 4, then down to y 15, covering y 13..15.
        path.moveTo(4.0F, 15.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineToRelative(-2.0F);
        nodes.add(new HorizontalToNode(4.0F));
        path.verticalLineTo(15.0F);
        path.close();
        VectorIconBuilder.addPath(builder, nodes, fill);
        return dragHandleIcon = builder.build();
    }

    /**
     * Draws a clickable row and, while its remembered flag is true, an alert dialog for choosing
     * among preference.entries; chosen values reach the caller only through onValuesChange, which
     * is passed to the dialog content along with the setter for the dialog flag.
     */
    public static final void MultiSelectPreference(MultiSelectPreferenceSpec preference, Set values, Callback onValuesChange, UiComposer composer, int changed) {
        int dirty;
        RuntimeChecks.checkNotNullParameter(preference, "preference");
        RuntimeChecks.checkNotNullParameter(values, "values");
        RuntimeChecks.checkNotNullParameter(onValuesChange, "onValuesChange");
        composer.startRestartGroup(1819271326);
        // Each parameter uses three bits of changed: bits 0-2 for preference, 3-5 for values and
        // 6-8 for onValuesChange. When the caller has not already decided, the composer's
        // comparison sets the "changed" bit (4, 32 or 256) or the "same" bit (2, 16 or 128).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(preference) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(values) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onValuesChange) ? 256 : 128;
        }
        // 147 masks bit 0 plus the three "same" bits; 146 means all three arguments are unchanged
        // and bit 0 is clear, so the body is skipped only then and only while the composer allows
        // skipping.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1178540333);
            Object rememberedState = composer.rememberedValue();
            EmptySentinel empty = ComposerConstants.EMPTY;
            // The flag starts false and is created only once for this call site; later
            // recompositions read the same state object back.
            if (rememberedState == empty) {
                rememberedState = StateFactory.mutableStateOf(Boolean.FALSE, StatePolicies.structural);
                composer.updateRememberedValue(rememberedState);
            }
            MutableValueState dialogState = (MutableValueState) rememberedState;
            composer.endGroup(false);
            boolean showDialog = (Boolean) dialogState.component1();
            Callback setShowDialog = dialogState.component2();
            composer.startReplaceGroup(1178546559);
            boolean setterChanged = composer.changed(setShowDialog);
            Object rememberedOnClick = composer.rememberedValue();
            // The click action is rebuilt whenever the state's setter changes, so a stale setter
            // is never kept in the remembered slot.
            if (setterChanged || rememberedOnClick == empty) {
                rememberedOnClick = new IndexedCallbackAction(11, setShowDialog);
                composer.updateRememberedValue(rememberedOnClick);
            }
            Action onClick = (Action) rememberedOnClick;
            composer.endGroup(false);
            PreferenceRows.clickableRow(preference.summary, preference.title, preference.icon, onClick, composer, 0);
            if (showDialog) {
                composer.startReplaceGroup(1178549113);
                Object rememberedSelection = composer.rememberedValue();
                // The working selection is seeded only on the first composition while the dialog
                // is shown. It holds the entry keys that are also in values, in entry order;
                // values that are not entry keys are dropped. For example, entries a, b, c with
                // values {c, x} give [c].
                if (rememberedSelection == empty) {
                    Iterable keys = preference.entries.keySet();
                    ArrayList selectedKeys = new ArrayList<>();
                    for (Object key : keys) {
                        if (values.contains((String) key)) {
                            selectedKeys.add(key);
                        }
                    }
                    SelectionList newSelection = new SelectionList();
                    rememberedSelection = newSelection;
                    newSelection.addAll(selectedKeys);
                    composer.updateRememberedValue(rememberedSelection);
                }
                SelectionList selection = (SelectionList) rememberedSelection;
                composer.endGroup(false);
                DialogOptions dialogOptions = new DialogOptions(3, true);
                composer.startReplaceGroup(1178555232);
                boolean dismissChanged = composer.changed(setShowDialog);
                Object rememberedOnDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedOnDismiss == empty) {
                    rememberedOnDismiss = new IndexedCallbackAction(12, setShowDialog);
                    composer.updateRememberedValue(rememberedOnDismiss);
                }
                Action onDismiss = (Action) rememberedOnDismiss;
                composer.endGroup(false);
                // The selection list is the same remembered object passed to both the content
                // lambda and the confirm lambda, so edits made in the dialog are what
                // onValuesChange receives.
                SharedHelpers.showAlertDialog(onDismiss, RuntimeHelpers.composableLambda(1689197361, new SelectionLambda(onValuesChange, setShowDialog, selection, 1), composer), null, RuntimeHelpers.composableLambda(1215961711, new CallbackLambda(1, setShowDialog), composer), null, RuntimeHelpers.composableLambda(742726061, new PreferenceLambda(preference, 4), composer), RuntimeHelpers.composableLambda(506108236, new PreferenceSelectionLambda(preference, 6, selection), composer), null, 0L, 0L, 0L, 0L, 0.0f, dialogOptions, composer, 1772592, 3072, 8084);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart the composable is invoked again with the same arguments and the original
            // changed bits.
            scope.block = new MultiSelectRestartLambda(preference, values, onValuesChange, changed, 4);
        }
    }

    public static final void throwSetterNotSet() {
        NullParameterErrors.report(4, "<set-?>");
    }

    public static final UiModifier thenCallback(UiModifier modifier, ModifierCallback callback) {
        return modifier.then(new CallbackElement(callback));
    }

    // Returns the modifier unchanged when nothing in it needs composing, else folds it into a materialized chain.
    public static final UiModifier materialize(UiComposer composer, UiModifier modifier) {
        // If no element of the chain needs composing, the original modifier is returned without
        // opening a group.
        if (modifier.all(ModifierPredicates.notComposed)) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        UiModifier result = (UiModifier) modifier.foldIn(ModifierCompanion.EMPTY, new ComposerLambda(composer, 4));
        composer.endGroup(false);
        return result;
    }

    /**
     * Wraps materialize in its own replace group so that its conditional group sits under a fixed
     * key at this call site.
     */
    public static final UiModifier materializeInGroup(UiComposer composer, UiModifier modifier) {
        composer.startReplaceGroup(439770924);
        UiModifier result = materialize(composer, modifier);
        composer.endGroup(false);
        return result;
    }

    /**
     * Overwrites lhs with the row-major product rhs × lhs. Cell (r,c) is the dot product of row r
     * of rhs with column c of lhs.
     */
    public static final void multiplyMatrices4x4(float[] lhs, float[] rhs) {
        // All sixteen cells are computed into locals before any write, because lhs is both an
        // input and the output; writing early would corrupt the later dot products.
        float row0col0 = dotRowColumn(rhs, 0, lhs, 0);
        float row0col1 = dotRowColumn(rhs, 0, lhs, 1);
        float row0col2 = dotRowColumn(rhs, 0, lhs, 2);
        float row0col3 = dotRowColumn(rhs, 0, lhs, 3);
        float row1col0 = dotRowColumn(rhs, 1, lhs, 0);
        float row1col1 = dotRowColumn(rhs, 1, lhs, 1);
        float row1col2 = dotRowColumn(rhs, 1, lhs, 2);
        float row1col3 = dotRowColumn(rhs, 1, lhs, 3);
        float row2col0 = dotRowColumn(rhs, 2, lhs, 0);
        float row2col1 = dotRowColumn(rhs, 2, lhs, 1);
        float row2col2 = dotRowColumn(rhs, 2, lhs, 2);
        float row2col3 = dotRowColumn(rhs, 2, lhs, 3);
        float row3col0 = dotRowColumn(rhs, 3, lhs, 0);
        float row3col1 = dotRowColumn(rhs, 3, lhs, 1);
        float row3col2 = dotRowColumn(rhs, 3, lhs, 2);
        float row3col3 = dotRowColumn(rhs, 3, lhs, 3);
        lhs[0] = row0col0;
        lhs[1] = row0col1;
        lhs[2] = row0col2;
        lhs[3] = row0col3;
        lhs[4] = row1col0;
        lhs[5] = row1col1;
        lhs[6] = row1col2;
        lhs[7] = row1col3;
        lhs[8] = row2col0;
        lhs[9] = row2col1;
        lhs[10] = row2col2;
        lhs[11] = row2col3;
        lhs[12] = row3col0;
        lhs[13] = row3col1;
        lhs[14] = row3col2;
        lhs[15] = row3col3;
    }

    /**
     * Resets tempTranslate and applies the translation to it, then leaves temp × lhsMatrix in
     * lhsMatrix. The caller supplies the 16-float scratch array, and its contents are lost.
     */
    public static final void multiplyByTranslation(float[] lhsMatrix, float x, float y, float[] tempTranslate) {
        MatrixOps.reset(tempTranslate);
        MatrixOps.translate(tempTranslate, x, y);
        multiplyMatrices4x4(lhsMatrix, tempTranslate);
    }

    /**
     * Both arrays are 16 floats in row-major order: row r starts at r*4 and column c steps by 4.
     * For row 1 and column 2 it sums lhs[4]*rhs[2] + lhs[5]*rhs[6] + lhs[6]*rhs[10] +
     * lhs[7]*rhs[14].
     */
    public static final float dotRowColumn(float[] lhs, int row, float[] rhs, int column) {
        int rowStart = row * 4;
        float firstTerm = lhs[rowStart] * rhs[column];
        float sumOfTwo = (lhs[rowStart + 1] * rhs[column + 4]) + firstTerm;
        float sumOfThree = (lhs[rowStart + 2] * rhs[column + 8]) + sumOfTwo;
        return (lhs[rowStart + 3] * rhs[column + 12]) + sumOfThree;
    }

    public static PopupSessionState createPopupSessionStatePlaceholder() {
        return null;
    }

    public static void SetFontFamilyRoute(Target target, ScopeId scope, int changed) {
        target.compose(0, scope, changed);
    }

    // The default dispatch route
    public static void emitEach(Target target, ScopeId scope, int changed) {
        target.compose(10, scope, changed);
    }

    /**
     * Returns an immutable list of size one; it accepts a null element, and any attempt to add or
     * remove throws UnsupportedOperationException.
     */
    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
