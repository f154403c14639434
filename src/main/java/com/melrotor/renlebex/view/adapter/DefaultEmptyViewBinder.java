/*
 * Item binder that shows the kz_not_found_item layout and binds no data, so any MultiItemEntity
 * routed to it appears as that layout unchanged.
 */
package com.melrotor.renlebex.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrotor.renlebex.view.R;

public class DefaultEmptyViewBinder implements KZViewBinder<MultiItemEntity> {
    @Override
    public int getItemLayoutId() {
        return R.layout.kz_not_found_item;
    }

    @Override
    public void convert(MultiItemEntity data, BaseViewHolder helper, int position, KZMultiItemAdapter adapter) {
    }

}
