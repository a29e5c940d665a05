// Stands in for AndroidX RecyclerView's LayoutManager: places a RecyclerView's item views.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class tyguzDyxGosT {
    public RecyclerView recyclerView;

    // The adapter position of an item view
    public static int Xr2meaFVPC0F5c7hTdmLYWv4dAId(View child) {
        return ((RecyclerView.LayoutParams) child.getLayoutParams()).position;
    }

    public abstract void layoutChildren(int width, int height);
}
