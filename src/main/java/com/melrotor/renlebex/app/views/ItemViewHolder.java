/*
 * Plain RecyclerView holder that wraps an item view and adds no bindings of its own.
 */
package com.melrotor.renlebex.app.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
