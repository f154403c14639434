/*
 * Shows the messages screen, whose layout BaseFragment inflates from getContentLayoutId inside
 * super.onCreateView, after which ButterKnife fills the annotated view fields. initView then sets
 * up the header and registers this fragment as the click listener for the header icon and the
 * three message rows, and onClick decides what each click opens. The view fields are usable only
 * between binding in onCreateView and unbinding in onDestroyView.
 */
package com.melrotor.renlebex.app.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.news.CommentOrPraiseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.BaseFragment;

/**
 * 消息
 */
public class NewsFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvNewsNum)
    TextView tvNewsNum;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.rlSystemNews)
    RelativeLayout rlSystemNews;
    @BindView(R.id.rlCommentOrPraise)
    RelativeLayout rlCommentOrPraise;
    @BindView(R.id.rlInviteAnswer)
    RelativeLayout rlInviteAnswer;
    @BindView(R.id.lvNewsList)
    ListView lvNewsList;
    /**
     * Binding handle returned by ButterKnife.bind; it stays null until onCreateView runs, and
     * onDestroyView dereferences it.
     */
    private Unbinder unbinder;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because it needs the inflated view, and every
        // @BindView field is null until this line runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        // initView dereferences the bound fields, so it relies on being called only after
        // onCreateView has bound them.
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.mipmap.menu_icon);
        tvTitle.setText(R.string.news);

        ivBack.setOnClickListener(this);
        rlSystemNews.setOnClickListener(this);
        rlCommentOrPraise.setOnClickListener(this);
        rlInviteAnswer.setOnClickListener(this);
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields back to null, so the fragment keeps no references to a
        // destroyed view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Only rlCommentOrPraise has a case here, so clicks on ivBack, rlSystemNews and
        // rlInviteAnswer reach default and do nothing.
        switch (v.getId()){
            case R.id.rlCommentOrPraise:
                startActivity(new Intent(getContext(), CommentOrPraiseActivity.class));
                break;
            default:
                break;
        }
    }
}
