/*
 * Its one button hands the sheet and the item to a TaskRunnable of kind 2 and runs it at once on
 * the click. close detaches the sheet from a ViewGroup parent.
 */
package projekt.launcher.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.TaskRunnable;

import projekt.launcher.R;

// A sheet about one app over the home screen, with a button that opens the app
public final class AppInfoBottomSheet extends LinearLayout {
    public final ItemInfo item;

    public AppInfoBottomSheet(Context context, ItemInfo item) {
        super(context);
        this.item = item;
        Button open = new Button(context);
        open.setText(R.string.open_app);
        open.setOnClickListener(v -> new TaskRunnable(this, 2, item).run());
        addView(open);
    }

    /**
     * The animate flag is ignored. Without a ViewGroup parent, for example when the sheet is
     * already detached, nothing happens.
     */
    public void close(boolean animate) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
