// Stand-in for Compose's focus owner
package androidx.compose.ui.focus;

import android.view.KeyEvent;

import com.android.launcher3.NoArgFunction;

public interface Jg8sHnGAzaST {
    // Dispatches a key event; onFocusedItem runs when the focused item does not take it
    boolean KkQ7DVtZry2(KeyEvent keyEvent, NoArgFunction onFocusedItem);

    // Moves or clears focus in the given direction
    boolean z2SmUqBIjBVT6LC0r6lbnNDGwLZ(int focusDirection, boolean force, boolean refreshEvents);
}
