/*
 * Sets a 4 dp bottom offset on every item of a RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a small gap below each row of a list.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(Context context) {
        // Converted to pixels once, with this context, when the decoration is built.
        this.spacing = AppUtils.dpToPx(context, 4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set; the other sides stay at the values passed in.
        outRect.bottom = this.spacing;
    }
}
