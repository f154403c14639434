// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a RecyclerView adapter that binds a list through convert(), with header/footer/empty rows, auto load-more and item / child click listeners.
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private boolean useEmpty = true;
    private boolean headerAndEmpty;
    private boolean footerAndEmpty;

    private LoadMoreView loadMoreView = new PlainLoadMoreView();
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean nextLoadEnable;
    private boolean loading;
    private int preLoadNumber = 1;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;

    private boolean animationEnabled;
    private boolean animateFirstOnly = true;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    // ---- data

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            nextLoadEnable = true;
            loadMoreEnable = true;
            loading = false;
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<>(data);
            mData.clear();
            mData.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void setNewDiffData(BaseQuickDiffCallback<T> callback) {
        callback.setOldList(mData);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        mData = callback.getNewList();
        final int offset = getHeaderLayoutCount();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + offset, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + offset, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + offset, count, payload);
            }
        });
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
        onSizeChanged(1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
        onSizeChanged(1);
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
        onSizeChanged(newData.size());
    }

    public void addData(int position, Collection<? extends T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        onSizeChanged(newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        onSizeChanged(0);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    /** When the list went from or to empty the empty row comes or goes: redraw everything. */
    private void onSizeChanged(int added) {
        if (mData.size() == added) {
            notifyDataSetChanged();
        }
    }

    /** Data position of the IExpandable whose sub items hold {@code item}, or -1. */
    public int getParentPosition(T item) {
        int position = mData.indexOf(item);
        for (int i = position - 1; i >= 0; i--) {
            T candidate = mData.get(i);
            if (candidate instanceof IExpandable) {
                List<?> subs = ((IExpandable<?>) candidate).getSubItems();
                if (subs != null && subs.contains(item)) {
                    return i;
                }
            }
        }
        return -1;
    }

    // ---- header / footer / empty

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        return addHeaderView(header, index, LinearLayout.VERTICAL);
    }

    public int addHeaderView(View header, int index, int orientation) {
        if (headerLayout == null) {
            headerLayout = newHolderLayout(header.getContext(), orientation);
        }
        index = insertInto(headerLayout, header, index);
        if (headerLayout.getChildCount() == 1 && headerPosition() != -1) {
            notifyItemInserted(headerPosition());
        }
        return index;
    }

    public int setHeaderView(View header) {
        return setHeaderView(header, 0);
    }

    public int setHeaderView(View header, int index) {
        if (headerLayout == null || headerLayout.getChildCount() <= index) {
            return addHeaderView(header, index);
        }
        headerLayout.removeViewAt(index);
        detach(header);
        headerLayout.addView(header, index);
        return index;
    }

    public void removeHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        int position = headerPosition();
        headerLayout.removeView(header);
        if (headerLayout.getChildCount() == 0 && position != -1) {
            notifyItemRemoved(position);
        }
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        int position = headerPosition();
        headerLayout.removeAllViews();
        if (position != -1) {
            notifyItemRemoved(position);
        }
    }

    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int addFooterView(View footer) {
        return addFooterView(footer, -1);
    }

    public int addFooterView(View footer, int index) {
        return addFooterView(footer, index, LinearLayout.VERTICAL);
    }

    public int addFooterView(View footer, int index, int orientation) {
        if (footerLayout == null) {
            footerLayout = newHolderLayout(footer.getContext(), orientation);
        }
        index = insertInto(footerLayout, footer, index);
        if (footerLayout.getChildCount() == 1) {
            int position = footerPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return index;
    }

    public int setFooterView(View footer) {
        return setFooterView(footer, 0);
    }

    public int setFooterView(View footer, int index) {
        if (footerLayout == null || footerLayout.getChildCount() <= index) {
            return addFooterView(footer, index);
        }
        footerLayout.removeViewAt(index);
        detach(footer);
        footerLayout.addView(footer, index);
        return index;
    }

    public void removeFooterView(View footer) {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        int position = footerPosition();
        footerLayout.removeView(footer);
        if (footerLayout.getChildCount() == 0 && position != -1) {
            notifyItemRemoved(position);
        }
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        int position = footerPosition();
        footerLayout.removeAllViews();
        if (position != -1) {
            notifyItemRemoved(position);
        }
    }

    public LinearLayout getFooterLayout() {
        return footerLayout;
    }

    public int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        boolean first = false;
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams given = emptyView.getLayoutParams();
            if (given != null) {
                lp.width = given.width;
                lp.height = given.height;
            }
            emptyLayout.setLayoutParams(lp);
            first = true;
        }
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        useEmpty = true;
        if (first && getEmptyViewCount() == 1) {
            int position = headerAndEmpty && getHeaderLayoutCount() != 0 ? 1 : 0;
            notifyItemInserted(position);
        }
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    public void setEmptyView(int layoutResId) {
        if (recyclerView == null) {
            throw new IllegalStateException("bind the adapter to a RecyclerView before setEmptyView(layoutResId)");
        }
        setEmptyView(layoutResId, recyclerView);
    }

    public View getEmptyView() {
        return emptyLayout;
    }

    public void isUseEmpty(boolean isUseEmpty) {
        this.useEmpty = isUseEmpty;
    }

    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        setHeaderFooterEmpty(isHeadAndEmpty, false);
    }

    public void setHeaderFooterEmpty(boolean isHeadAndEmpty, boolean isFootAndEmpty) {
        this.headerAndEmpty = isHeadAndEmpty;
        this.footerAndEmpty = isFootAndEmpty;
    }

    public int getEmptyViewCount() {
        if (emptyLayout == null || emptyLayout.getChildCount() == 0 || !useEmpty) {
            return 0;
        }
        return mData.isEmpty() ? 1 : 0;
    }

    private LinearLayout newHolderLayout(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        if (orientation == LinearLayout.VERTICAL) {
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    private static int insertInto(LinearLayout layout, View child, int index) {
        detach(child);
        if (index < 0 || index > layout.getChildCount()) {
            index = layout.getChildCount();
        }
        layout.addView(child, index);
        return index;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    private int headerPosition() {
        if (getEmptyViewCount() == 1 && !headerAndEmpty) {
            return -1;
        }
        return 0;
    }

    private int footerPosition() {
        if (getEmptyViewCount() == 1) {
            int position = 1;
            if (headerAndEmpty && getHeaderLayoutCount() != 0) {
                position++;
            }
            return footerAndEmpty ? position : -1;
        }
        return getHeaderLayoutCount() + mData.size();
    }

    // ---- load more

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        openLoadMore(listener);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        openLoadMore(listener);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    private void openLoadMore(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.nextLoadEnable = true;
        this.loadMoreEnable = true;
        this.loading = false;
    }

    public void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 1) {
            this.preLoadNumber = preLoadNumber;
        }
    }

    public int getLoadMoreViewCount() {
        if (loadMoreListener == null || !loadMoreEnable || loadMoreView == null) {
            return 0;
        }
        if (!nextLoadEnable && loadMoreView.isLoadEndMoreGone()) {
            return 0;
        }
        return mData.isEmpty() ? 0 : 1;
    }

    public int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        loadMoreEnable = enable;
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (before == 0 && after == 1) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = true;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: show the end row, or drop the load-more row when {@code gone}. */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = false;
        loadMoreView.setLoadMoreEndGone(gone);
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** Turns load-more off while the rows do not fill the RecyclerView; on again once they do. */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        setEnableLoadMore(false);
        if (recyclerView == null) {
            return;
        }
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        recyclerView.postDelayed(() -> {
            boolean full;
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager lm = (LinearLayoutManager) manager;
                full = lm.findLastCompletelyVisibleItemPosition() + 1 != getItemCount()
                        || lm.findFirstCompletelyVisibleItemPosition() != 0;
            } else if (manager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager sm = (StaggeredGridLayoutManager) manager;
                int[] last = sm.findLastCompletelyVisibleItemPositions(null);
                int max = -1;
                for (int p : last) {
                    max = Math.max(max, p);
                }
                full = max + 1 != getItemCount();
            } else {
                full = true;
            }
            if (full) {
                setEnableLoadMore(true);
            }
        }, 50);
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - preLoadNumber) {
            return;
        }
        if (loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        if (!loading) {
            loading = true;
            final RequestLoadMoreListener listener = loadMoreListener;
            if (recyclerView != null) {
                recyclerView.post(() -> {
                    if (listener != null) {
                        listener.onLoadMoreRequested();
                    }
                });
            } else if (listener != null) {
                listener.onLoadMoreRequested();
            }
        }
    }

    // ---- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        this.onItemChildLongClickListener = listener;
    }

    public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return onItemChildLongClickListener;
    }

    // ---- animation

    /** Rows fade in the first time they are shown. */
    public void openLoadAnimation() {
        this.animationEnabled = true;
    }

    public void closeLoadAnimation() {
        this.animationEnabled = false;
    }

    public void isFirstOnly(boolean firstOnly) {
        this.animateFirstOnly = firstOnly;
    }

    // ---- RecyclerView.Adapter

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            int count = 1;
            if (headerAndEmpty && getHeaderLayoutCount() != 0) {
                count++;
            }
            if (footerAndEmpty && getFooterLayoutCount() != 0) {
                count++;
            }
            return count;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            boolean header = headerAndEmpty && getHeaderLayoutCount() != 0;
            if (position == 0) {
                return header ? HEADER_VIEW : EMPTY_VIEW;
            }
            if (position == 1) {
                return header ? EMPTY_VIEW : FOOTER_VIEW;
            }
            return FOOTER_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        index -= mData.size();
        return index < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case LOADING_VIEW:
                holder = createLoadingHolder(parent);
                break;
            case HEADER_VIEW:
                detach(headerLayout);
                holder = createBaseViewHolder(headerLayout);
                break;
            case FOOTER_VIEW:
                detach(footerLayout);
                holder = createBaseViewHolder(footerLayout);
                break;
            case EMPTY_VIEW:
                detach(emptyLayout);
                holder = createBaseViewHolder(emptyLayout);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindItemClicks(holder);
                break;
        }
        holder.setAdapter(this);
        return holder;
    }

    private K createLoadingHolder(ViewGroup parent) {
        View view;
        if (loadMoreView instanceof PlainLoadMoreView) {
            view = ((PlainLoadMoreView) loadMoreView).createView(parent);
        } else {
            view = getItemView(loadMoreView.getLayoutId(), parent);
        }
        K holder = createBaseViewHolder(view);
        holder.itemView.setOnClickListener(v -> {
            if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                notifyItemChanged(getLoadMoreViewPosition());
            }
        });
        return holder;
    }

    private void bindItemClicks(final K holder) {
        View view = holder.itemView;
        if (onItemClickListener != null) {
            view.setOnClickListener(v -> {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            });
        }
        if (onItemLongClickListener != null) {
            view.setOnLongClickListener(v -> {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                return onItemLongClickListener != null && position >= 0
                        && onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
            });
        }
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /** Builds the holder class named by this adapter's K type argument, or a plain BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = holderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    Constructor<?> c = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                    c.setAccessible(true);
                    return (K) c.newInstance(this, view);
                }
                Constructor<?> c = holderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (K) c.newInstance(view);
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                // no (View) constructor: fall back to the plain holder
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> holderClass() {
        Class<?> type = getClass();
        while (type != null && type != Object.class) {
            Type generic = type.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) generic).getActualTypeArguments()) {
                    Class<?> raw = null;
                    if (argument instanceof Class) {
                        raw = (Class<?>) argument;
                    } else if (argument instanceof ParameterizedType && ((ParameterizedType) argument).getRawType() instanceof Class) {
                        raw = (Class<?>) ((ParameterizedType) argument).getRawType();
                    }
                    if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) {
                        return raw;
                    }
                }
            }
            type = type.getSuperclass();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            loadMoreView.convert(holder);
        } else if (!isFixedViewType(type)) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            loadMoreView.convert(holder);
        } else if (!isFixedViewType(type)) {
            convertPayloads(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup given = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return given != null ? given.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (isFixedViewType(type)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else if (animationEnabled && (!animateFirstOnly || holder.getLayoutPosition() > lastAnimatedPosition)) {
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
            lastAnimatedPosition = holder.getLayoutPosition();
        }
    }

    /** The load-more row used when the app sets none: built in code, so it needs no layout resource. */
    static final class PlainLoadMoreView extends LoadMoreView {
        private final int loadingId = View.generateViewId();
        private final int failId = View.generateViewId();
        private final int endId = View.generateViewId();

        View createView(ViewGroup parent) {
            Context context = parent.getContext();
            FrameLayout frame = new FrameLayout(context);
            int height = (int) (40 * context.getResources().getDisplayMetrics().density);
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            frame.addView(label(context, loadingId, "正在加载…"));
            frame.addView(label(context, failId, "加载失败，点击重试"));
            frame.addView(label(context, endId, "没有更多了"));
            return frame;
        }

        private static TextView label(Context context, int id, String text) {
            TextView view = new TextView(context);
            view.setId(id);
            view.setText(text);
            view.setTextColor(0xFF999999);
            view.setGravity(Gravity.CENTER);
            view.setVisibility(View.GONE);
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public int getLoadingViewId() {
            return loadingId;
        }

        @Override
        public int getLoadFailViewId() {
            return failId;
        }

        @Override
        public int getLoadEndViewId() {
            return endId;
        }
    }
}
