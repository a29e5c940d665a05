// Stand-in for Compose's focus owner
package androidx.compose.ui.focus;

import android.view.KeyEvent;

import com.android.launcher3.NoArgFunction;

public interface FocusOwner {
    // Dispatches a key event; onFocusedItem runs when the focused item does not take it
    boolean dispatchKeyEvent(KeyEvent keyEvent, NoArgFunction onFocusedItem);

    // Clears focus, which leaves in the given direction
    boolean clearFocus(int focusDirection, boolean force, boolean refreshEvents);
}
