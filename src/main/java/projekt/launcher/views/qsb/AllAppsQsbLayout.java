/*
 * Draws a white rounded pill with hint text. A click on either the pill or the layout posts a
 * TaskRunnable of kind 0 for this layout. onClick starts the system's global search.
 */
package projekt.launcher.views.qsb;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.launcher3.TaskRunnable;

import projekt.launcher.R;

// The search bar; a tap opens the system's search
public final class AllAppsQsbLayout extends FrameLayout {

    public AllAppsQsbLayout(Context context) {
        super(context);
        TextView hint = new TextView(context);
        hint.setText(R.string.search_hint);
        hint.setTextColor(Color.DKGRAY);
        hint.setPadding(40, 24, 40, 24);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(60);
        hint.setBackground(background);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        addView(hint, new LayoutParams(-1, -2));
        setPadding(32, 32, 32, 32);
        // post defers the runnable until the current click dispatch has finished.
        setOnClickListener(v -> post(new TaskRunnable(this, 0, this)));
        // The hint would otherwise consume its own clicks, so it forwards them to the layout's
        // listener.
        hint.setOnClickListener(v -> performClick());
    }

    public void onClick(View view) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity.
        getContext().startActivity(new Intent(SearchManager.INTENT_ACTION_GLOBAL_SEARCH)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
