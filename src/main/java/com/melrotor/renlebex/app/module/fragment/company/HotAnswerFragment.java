/*
 * Shows a company's answer list with pull-to-refresh, auto-load, an ask bar and a count label.
 * initView reads the company id, source and lid from the arguments, attaches an
 * AnswerListPresenter created with 1 as its second argument, and starts a refresh. The presenter
 * then calls back into showList, canLoadMore and stopRefreshOrLoadMore. An empty first page swaps
 * in an empty-state adapter, and a later non-empty result puts the answer adapter back. The count
 * label follows events of type 22.
 */
package com.melrotor.renlebex.app.module.fragment.company;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.qa.StartQuestionActivity;
import com.melrotor.renlebex.app.module.adapter.AnswerListAdapter;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.v2.compat.OldBaseFragment;
import com.melrotor.renlebex.app.module.contract.ListView2;
import com.melrotor.renlebex.app.module.presenter.AnswerListPresenter;
import com.melrotor.renlebex.app.network.report.ActionReporter;
import com.melrotor.renlebex.app.network.result.QAData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class HotAnswerFragment extends OldBaseFragment implements ListView2<QAData>, OnAutoLoadListener, OnPullRefreshListener {
    KZRefreshRecyclerView recyclerView;

    LinearLayout askLayout;

    BTextView countText;

    AnswerListPresenter presenter;
    AnswerListAdapter adapter;

    /**
     * Read from the arguments in initView and passed to the adapter through setLid.
     */
    private String lid;

    @Override
    public int getContentLayoutId() {
        return R.layout.hot_answer_fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // The arguments must be set before initView runs, with keys that match the ones the
        // creator of this fragment used.
        final long companyId = bundle.getLong("com.melrotor.renlebex.bundle_LONG");
        final String source = bundle.getString("com.melrotor.renlebex.bundle_STRING");
        lid = bundle.getString("com.melrotor.renlebex.bundle_kz_lid");
        presenter = new AnswerListPresenter(companyId, 1);
        presenter.attach(this);
        askLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click first, then opens the question screen for this company and
                // source.
                ActionReporter.report(54, companyId, null, 1);
                StartQuestionActivity.startWithCompany(companyId, source);
            }
        });
        // The adapter is created here but attached only in showList, so the first result decides
        // whether the list or the empty layout appears.
        adapter = new AnswerListAdapter(companyId);
        adapter.setLid(lid);
        recyclerView.setOnAutoLoadListener(this);
        recyclerView.setOnPullRefreshListener(this);

        // true asks for the first page; onAutoLoad passes false to fetch the next one.
        presenter.refreshOrLoad(true);
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
        switch (event.type) {
            case 22:
                // The event data must be a Long. With 5 the label reads "向5个员工提问", and any value
                // below 3 shows the fixed i_want_request text instead.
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
        // Pairs with attach in initView and runs after the parent has torn down the view.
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
        showSuccess();
        // Only an empty refresh shows the empty layout; an empty load-more result goes to the
        // adapter unchanged.
        if (isRefresh && (list == null || list.isEmpty())) {
            recyclerView.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View view) {
                    // The ask bar is hidden here, and the empty layout's own button opens the
                    // question screen without the company.
                    askLayout.setVisibility(View.GONE);
                    CTextView tvHint = (CTextView) view.findViewById(R.id.tvHint);
                    CTextView tvHint2 = (CTextView) view.findViewById(R.id.tvHint2);
                    CTextView tvHandle = (CTextView) view.findViewById(R.id.tvHandle);
                    tvHint.setText(R.string.no_answer);
                    tvHint2.setText(R.string.no_answer2);
                    tvHandle.setText(R.string.go_quetion);
                    tvHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StartQuestionActivity.start();
                        }
                    });
                }
            });
        } else {
            // The answer adapter is reattached only when the empty-state adapter, or no adapter,
            // is in place, so updataData acts on the list that is shown.
            if (!(recyclerView.getAdapter() instanceof AnswerListAdapter)) {
                recyclerView.setAdapter(adapter);
            }
            adapter.updataData(list, isRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean haveData) {
        // Stops the refresh indicator whether or not data came back.
        recyclerView.stopRefresh();
    }
}
