// Stand-in for Compose's animated visibility over a transition
package androidx.compose.animation;

import com.android.launcher3.Absent;
import com.android.launcher3.ComposableContent;
import com.android.launcher3.ComposerImpl;
import com.android.launcher3.EnterSpec;
import com.android.launcher3.Modifier;
import com.android.launcher3.StateTransition;
import com.android.launcher3.SuspendFunction2;
import com.android.launcher3.ValueFunction;

public final class AnimatedVisibilityKt {

    // Composes the content while it is visible in the target state, or in the initial one unless it may be dropped
    public static void AnimatedEnterExitImpl(StateTransition transition, ValueFunction visible, Modifier modifier, EnterSpec enter,
            Absent exit, SuspendFunction2 shouldDispose, ComposableContent content, ComposerImpl composer, int changed) {
        Object initial = transition.getSegment().initial;
        Object target = transition.holder.getValue();
        boolean shown = (Boolean) visible.invoke(target)
                || (Boolean) visible.invoke(initial) && !(Boolean) shouldDispose.invoke(initial, target);
        // Ignores modifier, enter and exit; Compose animates these, while this only composes or
        // skips.
        if (shown) {
            composer.startReplaceGroup(1);
            content.invoke(composer, 0);
            composer.endGroup(false);
        }
    }
}
