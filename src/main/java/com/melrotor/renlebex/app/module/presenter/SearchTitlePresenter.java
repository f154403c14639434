/*
 * Wires a search title bar's binding to this presenter and hands out click listeners for its back
 * and multi-search actions. bind registers this object as the binding's handler and stores the
 * binding with setData. goBack reads that stored binding, so it relies on bind having run first;
 * the constructor guarantees this. Each getter returns its field when the field is non-null;
 * otherwise it builds a fresh listener on every call.
 */
package com.melrotor.renlebex.app.module.presenter;

import android.app.Activity;
import android.content.Context;

import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.databinding.ViewSearchBinding;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.common.Callbacks;

public class SearchTitlePresenter extends BaseBindingPresenter<ViewSearchBinding> {

    private Callbacks.OnSelectListener backListener;
    private Callbacks.OnSelectListener multiSearchListener;

    public SearchTitlePresenter(ViewSearchBinding binding) {
        bind(binding);
    }

    /**
     * The fallback listener ignores the index it receives and just calls goBack.
     */
    public Callbacks.OnSelectListener getBackListener() {
        if (backListener != null) {
            return backListener;
        }

        return new Callbacks.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                goBack();
            }
        };
    }

    /**
     * The fallback listener ignores the index, opens SearchActivityV2 in MULTI_SEARCH mode and
     * sends the "ugc_hot_search" tracking event.
     */
    public Callbacks.OnSelectListener getMultiSearchListener() {
        if (multiSearchListener != null) {
            return multiSearchListener;
        }

        return new Callbacks.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                SearchActivityV2.intent(SearchActivityV2.SearchType.MULTI_SEARCH);
                EventTracker.getInstance().event("ugc_hot_search").build().send();
            }
        };
    }

    /**
     * The context is taken from the bound root view; a back press is forwarded only when that
     * context is an Activity, and nothing happens otherwise.
     */
    private void goBack() {
        Context context = data.getRoot().getContext();
        if (context instanceof Activity) {
            ((Activity)context).onBackPressed();
        }
    }

    public void bind(ViewSearchBinding binding) {
        binding.setHandler(this);
        setData(binding);
    }
}
