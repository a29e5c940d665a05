// Stands in for AndroidX RecyclerView: item views in a row, laid out by its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public LayoutManager layoutManager;
    public Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.layoutChildren(r - l, b - t);
        }
    }

    public abstract static class Adapter {
        // The number of items
        public abstract int getItemCount();
    }

    // Places a RecyclerView's item views
    public abstract static class LayoutManager {
        public RecyclerView recyclerView;

        // The adapter position of an item view
        public static int getPosition(View child) {
            // Fixed at construction here; AndroidX reads it from the view's holder, which changes
            // on rebind.
            return ((RecyclerView.LayoutParams) child.getLayoutParams()).position;
        }

        public abstract void layoutChildren(int width, int height);
    }

    // Carries the adapter position of the item a child view shows
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public final int position;

        public LayoutParams(int position) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.position = position;
        }
    }
}
