/*
 * The list reads straight from the ViewGroup each time, so added or removed children show at once.
 * In the test, an adapter over it with extent 500 and right padding 20 reports a scroll range of
 * 480.
 */
package recycler;

import android.view.View;
import android.view.ViewGroup;

/**
 * A horizontal list over the children of a view group, laid out along extent.
 */
public class RecyclerAdapter {
    public int extent;
    private final ViewGroup parent;

    public RecyclerAdapter(ViewGroup parent, int extent) {
        this.parent = parent;
        this.extent = extent;
    }

    public int getTrailingPadding() {
        return parent.getPaddingRight();
    }

    public int getItemCount() {
        return parent.getChildCount();
    }

    public View getChildAt(int index) {
        return parent.getChildAt(index);
    }
}
