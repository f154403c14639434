/*
 * Shows a refreshable list of placeholder HomeBean items with a header view, plus a button that
 * replaces them. initView sets the SwipeRefreshLayout colours and listener, and gives the
 * QRecyclerView a layout manager, a divider and a ContentAdapter. It then fills homeBeans with ten
 * new beans and passes them to the adapter. initView and the button handler share the same
 * homeBeans list. Pulling to refresh only hides the spinner a second later and reloads no data.
 */
package com.melrotor.renlebex.app.module.fragment;

import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.melrotor.renlebex.view.refresh.QRecyclerView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.WrapContentLinearLayoutManager;
import com.melrotor.renlebex.app.module.adapter.decoration.ListDividerDecoration;
import com.melrotor.renlebex.app.module.adapter.ContentAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.result.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class TestFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.listView)
    QRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.add)
    Button add;
    ContentAdapter adapter;
    /**
     * Bound to the looper of the thread that creates the fragment. It is used only to post the
     * delayed end of a refresh.
     */
    private Handler handler = new Handler();
    List<HomeBean> homeBeans = new ArrayList<>();

    @Override
    public void initView() {
        this.refreshLayout.setColorSchemeResources(R.color.blue_btn_bg_color, R.color.red_btn_bg_color);
        this.refreshLayout.setOnRefreshListener(this);
        this.listView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), 1, false));
        this.listView.addItemDecoration(new ListDividerDecoration(getActivity(), 1, R.drawable.home_list_divider_drawable, 1, 2));
        adapter=new ContentAdapter();
        listView.setAdapter(adapter);

        // Ten empty HomeBean objects make up the first contents of the list.
        for(int i=0;i<10;i++){
            homeBeans.add(new HomeBean());

        }


        View hearderView =  View.inflate(getActivity(), R.layout.view_auto_load, null);


        View hearderView2 =  View.inflate(getActivity(), R.layout.view_auto_load, null);

        adapter.setHeaderView(hearderView2);

        // The header is set before the first data update, and the adapter receives the same
        // homeBeans instance that the click handler later changes.
        adapter.updataData(homeBeans,true);

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears and refills the shared list and then passes it back with false, so after
                // each click it holds exactly two beans, whatever it held before.
                homeBeans.clear();

                homeBeans.add(new HomeBean());
                homeBeans.add(new HomeBean());
                adapter.updataData(homeBeans,false);
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    /**
     * Called by SwipeRefreshLayout when the user pulls down. The Runnable runs 1000 ms later on
     * the handler's thread and hides the indicator; refreshLayout is read at that moment, not when
     * the Runnable is posted.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 1000);
    }
}
