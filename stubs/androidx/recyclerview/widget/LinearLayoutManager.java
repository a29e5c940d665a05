// Stands in for AndroidX LinearLayoutManager: a horizontal row of pages scrolled by scrollX.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public int scrollX;

    // Each child is one page as large as the recycler, the first at -scrollX
    @Override
    public void layoutChildren(int width, int height) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            int left = i * width - scrollX;
            recyclerView.getChildAt(i).layout(left, 0, left + width, height);
        }
    }

    // Child count
    public int getChildCount() {
        return recyclerView.getChildCount();
    }

    // The first child from index from towards to (exclusive) inside the recycler's bounds,
    // completely or in part
    public View findOneVisibleChild(int from, int to, boolean completely) {
        // Ignores recycler padding, unlike AndroidX, which checks only the area inside the
        // padding.
        Rect bounds = new Rect(0, 0, recyclerView.getWidth(), recyclerView.getHeight());
        int step = to > from ? 1 : -1;
        for (int i = from; i != to; i += step) {
            View child = recyclerView.getChildAt(i);
            Rect r = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            if (completely ? bounds.contains(r) : Rect.intersects(bounds, r)) {
                return child;
            }
        }
        return null;
    }

    // Adapter position of the first visible child, or -1 when none is visible
    public int findFirstVisibleItemPosition() {
        View child = findOneVisibleChild(0, getChildCount(), false);
        return child == null ? -1 : getPosition(child);
    }
}
