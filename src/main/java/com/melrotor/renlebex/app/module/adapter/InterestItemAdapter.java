package com.melrotor.renlebex.app.module.adapter;

import android.view.View;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.databinding.ItemInterestBinding;
import com.melrotor.renlebex.app.module.base.BindingListAdapter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.bean.InterestItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Rows of the interest picker; a tapped row is posted as EVENT_CLICK_INTEREST_ITEM for the
 * picker's presenter.
 */
public class InterestItemAdapter extends BindingListAdapter<InterestItem, ItemInterestBinding> {

    public InterestItemAdapter(List<InterestItem> items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_interest;
    }

    @Override
    protected void convert(ItemInterestBinding binding, final InterestItem item) {
        binding.setViewBean(item);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(item, BaseEvent.EVENT_CLICK_INTEREST_ITEM));
            }
        });
    }
}
