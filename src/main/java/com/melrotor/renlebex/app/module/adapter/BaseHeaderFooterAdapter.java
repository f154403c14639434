/*
 * Lays out a RecyclerView list as an optional header view, the rows of mDatas and an optional
 * footer, mapping each adapter position to one of these three kinds. Subclasses supply row view
 * types, holders and binding, and always receive positions already shifted past the header. Header
 * and footer get fixed negative view types and take the full width in grid and staggered layouts.
 * The footer row counts only while a footer layout is set, the footer is enabled and loading is
 * marked finished, and setFinishLoading is what inserts or removes it.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.CrashReporter;
import com.melrotor.renlebex.app.views.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and footer use negative types, so getContentViewType should return other values for
     * createViewholderInternal to route rows to getContentViewHolder.
     */
    protected static final int TYPE_CONTENT = 0;
    protected static final int TYPE_FOOTER = -2;
    protected static final int TYPE_HEADER = -1;

    protected LayoutInflater inflater;
    /**
     * A value of 0 turns the footer off, both in getFooterCount and in setFinishLoading.
     */
    protected int footerViewId = R.layout.common_item_footer;
    /**
     * While false, getFooterCount is 0 and a bound footer is hidden.
     */
    protected boolean finishLoading = false;
    protected List<T> mDatas;
    protected View headerView;
    private boolean enableFooter = true;

    public BaseHeaderFooterAdapter() {
        mDatas = generateList();
        // Ids come from getItemId, which returns the content index rather than anything taken from
        // the item.
        this.setHasStableIds(true);
    }

    public BaseHeaderFooterAdapter(View headerView) {
        this.headerView = headerView;
        this.setHasStableIds(true);
        mDatas = generateList();
    }

    protected List<T> generateList() {
        return new ArrayList<>();
    }

    /**
     * Only the new range is announced; with a header and 3 existing rows, 2 new rows are reported
     * at positions 4 and 5.
     */
    private void addDatas(List<T> datas) {
        if (datas == null) {
            return;
        }
        int oldSize = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(oldSize + getHeaderCount(), datas.size());
    }

    private RecyclerView.ViewHolder createViewholderInternal(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (inflater == null) {
            // The inflater is taken from the first parent seen and kept for later calls.
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == TYPE_HEADER) {
            // The same headerView instance is wrapped every time; if it is still attached from an
            // earlier holder, onCreateViewHolder swaps in a blank holder.
            viewHolder = new FixedViewHolder(headerView);
        } else if (viewType == TYPE_FOOTER) {
            viewHolder = new FixedViewHolder(getFooterView(parent.getContext()));
        } else {
            viewHolder = getContentViewHolder(parent, viewType);
            // A subclass may return null; a blank ItemViewHolder stands in, and onBindViewHolder
            // skips such holders.
            if (viewHolder == null) {
                return new ItemViewHolder(new View(parent.getContext()));
            }
        }
        return viewHolder;
    }

    public abstract RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType);

    public List<T> getDatas() {
        return mDatas;
    }

    public int getFooterCount() {
        return (footerViewId == 0 || !finishLoading || !enableFooter) ? 0 : 1;
    }

    public int getHeaderCount() {
        return (headerView == null) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + (mDatas == null ? 0 : mDatas.size()) + getFooterCount();
    }

    /**
     * Maps an adapter position to an index in mDatas, or to a negative marker. With a header and 3
     * rows, position 2 gives 1 and position 4 (the footer) gives -(1+1) = -2; without a header the
     * footer gives -1, as does the header position.
     */
    private int getContentViewPosition(int position) {
        if (mDatas != null) {
            int contentPosition = position - getHeaderCount();
            if (contentPosition < mDatas.size()) {
                return contentPosition;
            }
        }
        return isHeaderView(position) ? -1 : -(getHeaderCount() + 1);
    }

    @Override
    public long getItemId(int position) {
        // Header and footer get the negative markers from getContentViewPosition, and a content id
        // follows its index, not its item, when rows shift.
        return getContentViewPosition(position);
    }

    @Override
    public int getItemViewType(int position) {
        int getType = 0;
        if (isHeaderView(position)) {
            getType = TYPE_HEADER;
        } else if (isFooterView(position)) {
            getType = TYPE_FOOTER;
        } else if (getContentViewPosition(position) >= 0) {
            // Subclasses see the index into mDatas, not the adapter position.
            getType = getContentViewType(position - getHeaderCount());
        }
        return getType;
    }

    public abstract int getContentViewType(int position);

    private View getFooterView(Context context) {
        // Inflated without a parent, so layout params are set by hand. The view starts GONE until
        // onBindViewHolder shows it once finishLoading is true.
        View view = LayoutInflater.from(context).inflate(footerViewId, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setVisibility(View.GONE);
        return view;
    }

    /**
     * Replaces the whole content with data, reporting the old rows as removed and the new ones as
     * inserted right after the header instead of a full data-set change; a null mDatas is
     * recreated first.
     */
    public void insertAtFirst(List<T> data) {
        if (data == null) {
            return;
        }
        if (mDatas != null) {
            int count = mDatas.size();
            mDatas.clear();
            notifyItemRangeRemoved(getHeaderCount(), count);
        } else {
            mDatas = generateList();
        }
        mDatas.addAll(data);
        notifyItemRangeInserted(getHeaderCount(), data.size());
    }

    public boolean isEnableFooter() {
        return enableFooter;
    }

    private boolean isFooterView(int position) {
        int count = getItemCount();
        // The footer can only be the last position; when getFooterCount is 0 the range is empty,
        // so no position matches.
        return enableFooter && (position < count) && (position >= count - getFooterCount());
    }

    private boolean isHeaderView(int position) {
        return headerView != null && position >= 0 && position < getHeaderCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Header and footer span every column of a grid, while content rows take one cell
            // each.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                public int getSpanSize(int position) {
                    return (isHeaderView(position) || isFooterView(position)) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public abstract void onBindContentHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is never rebound, and blank placeholder holders carry nothing to bind.
        if (!(isHeaderView(position)) && !(holder instanceof ItemViewHolder)) {
            if (isFooterView(position)) {
                holder.itemView.setVisibility(finishLoading ? View.VISIBLE : View.GONE);
            } else {
                int contentPos = getContentViewPosition(position);
                if (contentPos >= 0) {
                    onBindContentHolder(holder, contentPos);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = createViewholderInternal(parent, viewType);
        //Crash Cover
        if (viewHolder.itemView.getParent() != null) {
            viewHolder = new ItemViewHolder(new View(parent.getContext()));
            CrashReporter.reportException(new RuntimeException("Recycler itemview getParent() != null, viewType = " + viewType));
        }
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so full width is set on each header or footer view
        // as it attaches.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams && (isHeaderView(holder.getLayoutPosition()) || isFooterView(holder.getLayoutPosition()))) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    /**
     * Only a change that flips the footer's presence is announced, and only while the footer is
     * enabled and has a layout. finishLoading is updated before notifying, so on finishing
     * getItemCount() - 1 is the new footer; on un-finishing, the count has already dropped by one,
     * so getItemCount() is the old footer position.
     */
    public void setFinishLoading(boolean loadingFinished) {
        boolean orignLoadingFinished = finishLoading;
        if (!orignLoadingFinished && loadingFinished && enableFooter && footerViewId != 0) {
            finishLoading = loadingFinished;
            notifyItemInserted(getItemCount() - 1);
        } else if (orignLoadingFinished && !loadingFinished && enableFooter && footerViewId != 0) {
            finishLoading = loadingFinished;
            notifyItemRemoved(getItemCount());
        } else {
            finishLoading = loadingFinished;
        }
    }

    public void setFooterView(int footerViewId) {
        this.footerViewId = footerViewId;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    private void setDatas(List<T> datas) {
        if (datas == null) {
            return;
        }
        // Copying first keeps the data when the caller passes the list from getDatas, which clear
        // would otherwise empty.
        datas = new ArrayList<>(datas);
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * With clearData the list is replaced and fully refreshed; without it the rows are appended.
     */
    public void updataData(List<T> data, boolean clearData) {
        if (clearData) {
            setDatas(data);
        } else {
            addDatas(data);
        }
    }

    public static class FixedViewHolder extends RecyclerView.ViewHolder {

        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
