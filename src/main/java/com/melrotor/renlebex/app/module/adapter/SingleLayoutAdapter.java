/*
 * Shows one fixed layout as the single content row of a header-footer adapter, still allowing the
 * base header and footer. Subclasses fill that row once, when it is inflated.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SingleLayoutAdapter extends BaseHeaderFooterAdapter<Object> {

    private int layoutId;

    public SingleLayoutAdapter(int layoutId) {
        super();
        this.layoutId = layoutId;
        // This placeholder gives mDatas one entry, so exactly one content row exists; binding does
        // not use its value.
        mDatas.add("");
    }

    @Override
    public int getContentViewType(int position) {
        // Every content row gets type 0, the single layout.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Setup happens here, once per inflated view, because onBindContentHolder does nothing.
        onViewInflated(view);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public abstract void onViewInflated(View view);

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        public ContentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
