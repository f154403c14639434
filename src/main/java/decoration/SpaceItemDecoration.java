package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around list items: the same space on all four sides, or given left/top/right/bottom
 * offsets (px) for every item, optionally with extra space below the last item, or a horizontal
 * and vertical gap in dp after each item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int lastExtraBottom;

    public SpaceItemDecoration(int space) {
        this(space, space, space, space, 0);
    }

    /** The space is a dimension resource, resolved once. */
    public SpaceItemDecoration(Context context, int dimenRes) {
        this(context.getResources().getDimensionPixelSize(dimenRes));
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this(left, top, right, bottom, 0);
    }

    /** lastExtraBottom is added below the last item. */
    public SpaceItemDecoration(int left, int top, int right, int bottom, int lastExtraBottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.lastExtraBottom = lastExtraBottom;
    }

    /** A gap of horizontalDp after and verticalDp below each item. */
    public SpaceItemDecoration(float horizontalDp, float verticalDp) {
        this(0, 0, dp(horizontalDp), dp(verticalDp), 0);
    }

    private static int dp(float dp) {
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int extra = 0;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (lastExtraBottom != 0 && adapter != null
                && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
            extra = lastExtraBottom;
        }
        outRect.set(left, top, right, bottom + extra);
    }
}
