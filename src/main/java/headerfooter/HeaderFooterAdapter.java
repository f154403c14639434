/*
 * Wraps a content adapter so a RecyclerView shows an optional header view before its items and an
 * optional footer view after them. A position in this adapter becomes a content position by
 * subtracting the header count, which is 1 when a header view is set and 0 otherwise. Header and
 * footer get view types -1 and -2 and a FixedViewHolder holding the given view. All other types,
 * holder creation and binding go to the content adapter. An observer on the content adapter passes
 * its change notifications on with the same shift, and header and footer are stretched across
 * every column of a grid or staggered grid.
 */
package headerfooter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 对原有 Adapter 的封装，实现在 RecyclerView 中添加 Header 和 Footer
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays registered with contentObserver while set; setContentAdapter moves the registration,
     * so only the current adapter feeds notifications through.
     */
    private RecyclerView.Adapter contentAdapter;
    private View headerView;
    private View footerView;
    /**
     * Passes the content adapter's changes on to the list, its positions moved past the header.
     */
    private final RecyclerView.AdapterDataObserver contentObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A moved range is passed on as a full refresh instead of a shifted move.
            notifyDataSetChanged();
        }
    };

    public HeaderFooterAdapter(RecyclerView.Adapter adapter, View headerView, View footerView) {
        this.contentAdapter = adapter;
        this.headerView = headerView;
        this.footerView = footerView;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(contentObserver);
        }
    }

    /**
     * Returns the content position, or -1 for the header, the footer, or when there is no content
     * adapter. For example, with a header and 3 content items, position 0 gives -1, position 2
     * gives 1, and position 4 gives 3, which is not below 3, so it returns -1.
     */
    private int getContentViewPosition(int position) {
        if (contentAdapter != null) {
            position -= getHeaderCount();
            if (position < contentAdapter.getItemCount()) {
                return position;
            }
        }
        return -1;
    }

    private int getFooterCount() {
        return footerView != null ? 1 : 0;
    }

    private int getHeaderCount() {
        return headerView != null ? 1 : 0;
    }

    /**
     * With a footer, only the last position matches; with none, the range from count up to count
     * is empty, so nothing matches.
     */
    private boolean isFooterView(int position) {
        int count = getItemCount();
        return position < count && position >= count - getFooterCount();
    }

    private boolean isHeaderView(int position) {
        return position >= 0 && position < getHeaderCount();
    }

    public void setContentAdapter(RecyclerView.Adapter adapter) {
        if (contentAdapter != null) {
            contentAdapter.unregisterAdapterDataObserver(contentObserver);
        }
        this.contentAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(contentObserver);
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the view; getItemCount and the position mapping use it from their next call.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    /**
     * Adding or removing the header shifts every content and footer position by one.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override
    public int getItemCount() {
        return (contentAdapter != null ? contentAdapter.getItemCount() : 0) + getHeaderCount() + getFooterCount();
    }

    /**
     * Uses the content position as the id, so the header and footer both get -1.
     */
    @Override
    public long getItemId(int position) {
        return getContentViewPosition(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return -1;
        } else if (isFooterView(position)) {
            return -2;
        }

        int contentPosition = getContentViewPosition(position);
        if (contentPosition >= 0) {
            // Here position minus the header count equals contentPosition. The content adapter's
            // own types must not be -1 or -2, or onCreateViewHolder would build a header or footer
            // holder for them.
            return contentAdapter.getItemViewType(position - getHeaderCount());
        }

        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read once here, so it must be set on the RecyclerView before this
        // adapter is attached. The new lookup replaces any earlier one and gives each content item
        // a span of 1.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderView(position) || isFooterView(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (isHeaderView(position) || isFooterView(position)) {
            return;
        }
        int contentPosition = getContentViewPosition(position);
        if (contentPosition >= 0) {
            contentAdapter.onBindViewHolder(viewHolder, contentPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            // The same header View instance backs every holder created for this type.
            return new FixedViewHolder(headerView);
        } else if (viewType == -2) {
            return new FixedViewHolder(footerView);
        }
        return contentAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so full span is set on each header or footer view
        // as it is attached.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            if (isHeaderView(holder.getLayoutPosition()) || isFooterView(holder.getLayoutPosition())) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    /**
     * Holds a header or footer view; it is never bound, since onBindViewHolder returns early for
     * those positions.
     */
    static class FixedViewHolder extends RecyclerView.ViewHolder {

        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
