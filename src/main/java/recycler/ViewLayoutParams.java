/*
 * Margin layout params plus a mutable insets rect; insets and margins together widen a view's
 * reported edges in the list.
 */
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ViewLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();

    public ViewLayoutParams(int width, int height) {
        super(width, height);
    }
}
