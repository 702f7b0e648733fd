/*
 * Questions a horizontal list layout asks: item count, views, per-view insets and scroll range.
 */
package recycler;

import android.view.View;

public interface ViewCallback {
    int getItemCount();

    View getView(int position);

    int getLeftInset(View view);

    int getRightInset(View view);

    int getScrollRange();
}
