/*
 * Shows one of two chat lists, picked by a passive flag stored in the fragment arguments, in a
 * refresh view that loads more on scroll. The flag is read in initView and passed both to
 * ChatListPresenter, which fetches pages, and to the adapter through setGuru. Pull-to-refresh and
 * auto-load call refreshOrLoad with true or false, and results come back through showList,
 * canLoadMore and stopRefreshOrLoadMore. For the non-passive list, main-thread events of type 39
 * patch the evaluation fields of rows already shown.
 */
package com.melrotor.renlebex.app.module.fragment.my;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.adapter.MyChatListAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.contract.ListView2;
import com.melrotor.renlebex.app.module.presenter.ChatListPresenter;
import com.melrotor.renlebex.app.network.result.MyChatListData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class MyChatListFragment extends BaseFragment implements ListView2<MyChatListData>, OnAutoLoadListener, OnPullRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    KZRefreshRecyclerView swipeRefreshLayout;
    ChatListPresenter presenter;
    MyChatListAdapter adapter;
    private boolean isPassiveChat;

    public MyChatListFragment() {
    }

    /**
     * @param isPassive 是否是我的被动讨论
     */
    public static MyChatListFragment newInstance(boolean isPassive) {
        // Keeps the flag in the arguments Bundle so initView reads it back under the same key,
        // also when the fragment is recreated from its saved arguments.
        MyChatListFragment fragment = new MyChatListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_passive_chat", isPassive);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // A missing Bundle or key gives false, the non-passive list.
        isPassiveChat = bundle != null && bundle.getBoolean("is_passive_chat");
        presenter = new ChatListPresenter(isPassiveChat);
        presenter.attach(this);
        adapter = new MyChatListAdapter();
        adapter.setGuru(isPassiveChat);
        swipeRefreshLayout.setOnAutoLoadListener(this);
        swipeRefreshLayout.setOnPullRefreshListener(this);
        // Loads the first page directly through the presenter rather than through the refresh
        // view.
        presenter.refreshOrLoad(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dettach();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_my_chat_list;
    }

    @Override
    public void showList(List<MyChatListData> list, boolean clear) {
        // An empty first page shows a placeholder; an empty later page goes to the adapter with
        // clear false.
        if (clear && (list == null || list.isEmpty())) {
            swipeRefreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View contentView) {
                    contentView.findViewById(R.id.tvHandle).setVisibility(View.GONE);
                    contentView.findViewById(R.id.tvHint2).setVisibility(View.GONE);
                    CTextView textView = (CTextView) contentView.findViewById(R.id.tvHint);
                    // getContext is null once the fragment is detached, so the hint text is then
                    // left as the layout sets it.
                    if (MyChatListFragment.this.getContext() != null) {
                        textView.setText(MyChatListFragment.this.getContext().getString(R.string.empty_chat_list));
                    }
                }
            });
        } else {
            if (!(swipeRefreshLayout.getAdapter() instanceof MyChatListAdapter)) {
                swipeRefreshLayout.setAdapter(adapter);
            }
            adapter.updataData(list, clear);
        }
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {
        //如果不是主动的讨论，那么就不用响应了
        if (isPassiveChat) {
            return;
        }
        // The event data is cast without a check, so any type 39 message must carry a
        // MyChatListData.
        if (eventMessage.type == 39) {
            MyChatListData data = (MyChatListData) eventMessage.data;
            List<MyChatListData> list = adapter.getDatas();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    MyChatListData chatListData = list.get(i);
                    // No break: every row with the same chatOrderId is updated and redrawn, each
                    // through its own notifyItemChanged.
                    if (chatListData.chatOrderId == data.chatOrderId) {//orderId相等的话，就表示是同一个发布项
                        //只更新状态了
                        chatListData.evaluationStatus = data.evaluationStatus;
                        chatListData.chatToEvaluation = data.chatToEvaluation;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean canLoad) {
        // Both the refresh and load indicators are stopped whatever the flag says.
        swipeRefreshLayout.stopRefreshAndLoad();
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
    public void canLoadMore(boolean canLoad) {
        swipeRefreshLayout.setCanAutoLoad(canLoad);
    }

}
