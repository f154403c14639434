/*
 * Shows a company's answer list in the same layout and with the same structure as
 * HotAnswerFragment. The presenter gets 2 as its second argument, and the ask bar opens the
 * question screen without reporting the click. The answer adapter is attached in initView and
 * never replaced, so every result, empty or not, goes straight to it.
 */
package com.melrotor.renlebex.app.module.fragment.company;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mitera.view.library.text.BTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.qa.StartQuestionActivity;
import com.melrotor.renlebex.app.module.adapter.AnswerListAdapter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.v2.compat.OldBaseFragment;
import com.melrotor.renlebex.app.module.contract.ListView2;
import com.melrotor.renlebex.app.module.presenter.AnswerListPresenter;
import com.melrotor.renlebex.app.network.result.QAData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class NewAnswerFragment extends OldBaseFragment implements ListView2<QAData>, OnAutoLoadListener, OnPullRefreshListener {
    KZRefreshRecyclerView recyclerView;

    LinearLayout askLayout;

    BTextView countText;

    AnswerListPresenter presenter;
    AnswerListAdapter adapter;

    private String lid;

    @Override
    public int getContentLayoutId() {
        return R.layout.hot_answer_fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        final long companyId = bundle.getLong("com.melrotor.renlebex.bundle_LONG");
        final String source = bundle.getString("com.melrotor.renlebex.bundle_STRING");
        lid = bundle.getString("com.melrotor.renlebex.bundle_kz_lid");
        // The second argument is 2, where HotAnswerFragment passes 1; the company id comes from
        // the same argument key.
        presenter = new AnswerListPresenter(companyId, 2);
        presenter.attach(this);
        askLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartQuestionActivity.startWithCompany(companyId, source);
            }
        });
        adapter = new AnswerListAdapter(companyId);
        adapter.setLid(lid);
        // Because this adapter is attached at once and never swapped, an empty first page shows an
        // empty list rather than an empty-state view.
        recyclerView.setAdapter(adapter);
        recyclerView.setOnAutoLoadListener(this);
        recyclerView.setOnPullRefreshListener(this);

        presenter.refreshOrLoad(true);
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
        switch (event.type) {
            case 22:
                // The event data must be a Long; values below 3 show the fixed text, and 3 or more
                // show the count, for example "向3个员工提问".
                long num = (Long) event.data;
                if (num < 3) {
                    countText.setText(R.string.i_want_request);
                } else {
                    countText.setText("向" + num + "个员工提问");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        presenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        presenter.refreshOrLoad(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attach in initView.
        presenter.dettach();
    }

    @Override
    public void canLoadMore(boolean canLoad) {
        recyclerView.setCanAutoLoad(canLoad);
    }

    @Override
    public void onNetReload(View parentView) {
        super.onNetReload(parentView);
        // A network retry reloads from the first page.
        onRefresh();
    }

    @Override
    public void showList(List<QAData> list, boolean isRefresh) {
        // Null or empty lists are passed straight on, with isRefresh exactly as the presenter gave
        // it.
        adapter.updataData(list, isRefresh);
    }

    @Override
    public void stopRefreshOrLoadMore(boolean haveData) {
        recyclerView.stopRefresh();
    }
}
