/*
 * A RecyclerView that wraps the caller's adapter in a HeaderFooterAdapter with an optional header
 * and footer view, while getAdapter still returns the caller's adapter. An observer registered on
 * that content adapter relays its change notifications to the wrapper, with positions shifted by
 * headerCount. setAdapter reads the header and footer, so they must be set before it; it then
 * builds or updates the wrapper. Scroll and scroll-state events go to optional listeners.
 */
package com.melrotor.renlebex.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import headerfooter.HeaderFooterAdapter;
import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener;
import com.melrotor.renlebex.view.scroll.listener.ScrollStateListener;

public class CRecyclerView extends RecyclerView {
    /**
     * Read only in setAdapter, so changing them later takes effect only at the next setAdapter
     * call.
     */
    private View header, footer;

    private Adapter adapter;

    /**
     * Created on the first setAdapter and reused afterwards, so super.setAdapter runs once and
     * later calls swap the content inside it.
     */
    private HeaderFooterAdapter adapterWrapper;

    /**
     * 1 when a header is set, else 0, and added to every relayed position; for example, content
     * position 3 becomes wrapper position 4.
     */
    private int headerCount;

    private ScrollChangedListener scrollListener;

    private ScrollStateListener scrollStateListener;


    public CRecyclerView(Context context) {
        super(context);
        initLayout(context);
    }

    public CRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public CRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    private void initLayout(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter previous = this.adapter;
        // Unregistering the replaced adapter stops its changes from reaching the wrapper.
        if (previous != null && previous != adapter) {
            previous.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        headerCount = header != null ? 1 : 0;
        if (adapterWrapper == null) {
            adapterWrapper = new HeaderFooterAdapter(adapter, header, footer);
            super.setAdapter(adapterWrapper);
        } else {
            adapterWrapper.setContentAdapter(adapter);
            adapterWrapper.setHeaderView(header);
            adapterWrapper.setFooterView(footer);
            // A full refresh, because the content, header and footer may all have changed.
            adapterWrapper.notifyDataSetChanged();
        }
        // A RecyclerView observable throws if the same observer is registered twice, so an adapter
        // that is already registered with this view is not registered again.
        if (adapter != null && adapter != previous) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollStateListener != null) {
            scrollStateListener.onScrollStateChanged(state);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(dx, dy, 0, 0);
        }
    }

    /**
     * Returns the content adapter, not the wrapper that RecyclerView actually holds, so callers
     * see positions without the header.
     */
    public Adapter getAdapter() {
        return adapter;
    }

    public void setHeader(View header) {
        this.header = header;
    }

    public void setFooter(View footer) {
        this.footer = footer;
    }

    public void setOnScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        this.scrollListener = scrollChangedListener;
    }

    public void setOnScrollStateChangedListener(ScrollStateListener listener) {
        this.scrollStateListener = listener;
    }

    /**
     * Relays content adapter changes to the wrapper, with positions shifted past the header.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // onChanged carries no range, so the whole wrapper, header and footer included, is
            // rebound.
            adapterWrapper.notifyDataSetChanged();
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            adapterWrapper.notifyItemRangeChanged(positionStart + headerCount, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            adapterWrapper.notifyItemRangeInserted(positionStart + headerCount, itemCount);
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Adapter.notifyItemMoved reports a move with itemCount 1, so one shifted move carries
            // it.
            adapterWrapper.notifyItemMoved(fromPosition + headerCount, toPosition + headerCount);
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            adapterWrapper.notifyItemRangeRemoved(positionStart + headerCount, itemCount);
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Keeps the payload so the wrapper can do a partial rebind of the shifted range.
            adapterWrapper.notifyItemRangeChanged(positionStart + headerCount, itemCount, payload);
        }
    };
}
