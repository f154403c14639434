/*
 * Shows a pull-to-refresh feed of hot company reviews, interviews, Q&A answers and
 * recommended-user cards. initView passes one ObservableArrayList instance to both
 * HotCompanyReviewPresenter and the adapter, so the two share the same items. A pull refresh calls
 * requestList(false) and an auto load calls requestList(true). The presenter talks back through
 * setHasMore and finishLoading. Each bound item gets click listeners built from its type; they
 * open company, review, interview, answer or question screens and report EventTracker events.
 */
package com.melrotor.renlebex.app.homemodule.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.common.stat.StatHelper;
import com.melrotor.renlebex.app.databinding.ActivityHotCompanyCommentBinding;
import com.melrotor.renlebex.app.databinding.ItemHotInterviewBinding;
import com.melrotor.renlebex.app.databinding.ItemQaAnswerHotUgcBinding;
import com.melrotor.renlebex.app.databinding.ItemRecommendUserHotUgcBinding;
import com.melrotor.renlebex.app.databinding.ViewSearchBinding;
import com.melrotor.renlebex.app.homemodule.presenter.HotCompanyReviewPresenter;
import com.melrotor.renlebex.app.homemodule.presenter.model.CompanyFeedItem;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MaybeInterestUserView;
import com.melrotor.renlebex.app.module.activity.main.CompanyNavigator;
import com.melrotor.renlebex.app.module.adapter.WrapContentLinearLayoutManager;
import com.melrotor.renlebex.app.module.base.BaseBindingActivity;
import com.melrotor.renlebex.app.module.base.BaseListAdapter;
import com.melrotor.renlebex.app.module.contract.ListView;
import com.melrotor.renlebex.app.module.presenter.SearchTitlePresenter;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

/**
 * Description: 热点点评界面
 */

public class HotCompanyReviewActivity extends BaseBindingActivity<ActivityHotCompanyCommentBinding> implements ListView, OnPullRefreshListener, OnAutoLoadListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_company_comment;
    }

    @Override
    public View getTitleView() {
        // The search title is inflated without a parent, and its SearchTitlePresenter is
        // registered through addPresenters, the same way the list presenter is registered in
        // initView.
        ViewSearchBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_search, null, false);
        addPresenters(new SearchTitlePresenter[]{new SearchTitlePresenter(binding)});
        return binding.getRoot();
    }

    /**
     * Feed items shared by the presenter and the adapter; null until initView runs.
     */
    List<CompanyFeedItem> reviewItems;

    @Override
    public void initView() {
        reviewItems = new ObservableArrayList<>();
        HotCompanyReviewPresenter presenter = new HotCompanyReviewPresenter(reviewItems);
        // The activity is attached as the presenter's ListView before the refresh and auto-load
        // listeners are set, so requests started from those listeners can reach setHasMore and
        // finishLoading.
        presenter.attachView(this);
        binding.swipeRefreshLayout.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.swipeRefreshLayout.setAdapter(createAdapter(reviewItems));
        binding.swipeRefreshLayout.setOnPullRefreshListener(this);
        binding.swipeRefreshLayout.setOnAutoLoadListener(this);
        // Only the inner RecyclerView's background is set to white, not the refresh layout's.
        binding.swipeRefreshLayout.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));
        binding.setHandler(presenter);
        addPresenters(presenter);
    }

    /**
     * Static entry point that needs no caller context: it starts from the top activity when there
     * is one.
     */
    public static void start() {
        // If the first context source returns null, the application context is used instead. It
        // is not an Activity, so it needs FLAG_ACTIVITY_NEW_TASK to start a screen.
        Context context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (context == null) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent intent = new Intent(context, HotCompanyReviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * View type is the item's getType(). getItemLayout maps 8 to the recommend-user layout, 6 to
     * the Q&A answer layout and every other value to item_hot_interview. bindItem casts the
     * binding to match that mapping, and binds only types 0, 1, 6 and 8. A type such as 3 inflates
     * item_hot_interview but gets no listeners or view bean.
     */
    private BaseListAdapter<CompanyFeedItem, ViewDataBinding> createAdapter(final List<CompanyFeedItem> items) {
        return new BaseListAdapter<CompanyFeedItem, ViewDataBinding>(items) {
            @Override
            public int getContentViewType(int position) {
                return items.get(position).getType();
            }

            @Override
            public int getItemLayout(int viewType) {
                if (viewType == 8) {
                    return R.layout.item_recommend_user_hot_ugc;
                } else if (viewType == 6) {
                    return R.layout.item_qa_answer_hot_ugc;
                } else {
                    return R.layout.item_hot_interview;
                }
            }

            @Override
            protected void bindItem(ViewDataBinding dataBinding, final CompanyFeedItem item) {
                // The index is looked up once when the item is bound and is captured by the
                // listeners below. Two equal items both get the first match's index.
                final int position = items.indexOf(item);
                if (item.getType() == 1 || item.getType() == 0) {
                    ItemHotInterviewBinding binding = (ItemHotInterviewBinding) dataBinding;
                    // The logo passes entrance 42 and the company name passes 2. Only entrance 42
                    // on a type-0 item also calls CompanyNavigator.onCompanyClick in
                    // createCompanyClickListener.
                    binding.ivLogo.setOnClickListener(createCompanyClickListener(item, position, 42));
                    binding.tvCompany.setOnClickListener(createCompanyClickListener(item, position, 2));
                    // Type 0 opens the review and type 1 opens the interview, the same split used
                    // by the comment-count listener.
                    binding.clContainer.setOnClickListener(item.getType() == 0 ? createRemarkClickListener(item, position) : createInterviewClickListener(item, position));
                    binding.tvCommentCount.setOnClickListener(createDetailClickListener(item));
                    binding.tvPraise.setOnPraiseClickListener(new HeartPraisedView.OnPraiseClickListener() {
                        @Override
                        public void onPraiseClick(long praisedCount, boolean isPraised) {
                            // For type 1 the event carries the interview id with param3 3;
                            // otherwise it carries the review id with param3 2. This matches the
                            // param3 values sent in the hot_ugc_item events.
                            EventTracker.builder().action("ugc_hot_like")
                                    .param1(item.getCompanyId())
                                    .param2(item.getType() == 1 ? item.getInterviewId() : item.getReViewId())
                                    .param3(item.getType() == 1 ? 3 : 2)
                                    .build().report();
                        }
                    });
                    binding.setViewBean(item);
                } else if (item.getType() == 8) {
                    ItemRecommendUserHotUgcBinding binding = (ItemRecommendUserHotUgcBinding) dataBinding;
                    binding.recommendUser.setViewType(MaybeInterestUserView.ViewType.HOT_UGC);
                    binding.recommendUser.setOnDataEmptyListener(new MaybeInterestUserView.OnDataEmptyListener() {
                        @Override
                        public void onDataEmpty() {
                            // The position is looked up again when the callback fires, not taken
                            // from bind time, because earlier removals can shift the card. Index
                            // -1, meaning the card is already gone, and index 0 both skip the
                            // removal.
                            int position = mDatas.indexOf(item);
                            if (position > 0) {
                                mDatas.remove(item);
                                notifyItemRemoved(position);
                            }
                        }
                    });
                    binding.recommendUser.setUserFollowRecommends(item.getList());
                } else if (item.getType() == 6) {
                    ItemQaAnswerHotUgcBinding binding = (ItemQaAnswerHotUgcBinding) dataBinding;
                    binding.tvAnswerContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click on the answer text opens the answer detail by reply and
                            // question id. Because this child has its own listener, Android
                            // delivers that click here rather than to the root listener, which
                            // opens the question instead.
                            RouteNavigator.Companion.openAnswerDetail(null, item.getReplyId(), item.getQuestionId(),
                                    false, false, 0L, 0L, "", null);
                        }
                    });
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommentNavigator.openQuestion(null, item.getQuestionId(), "", null);
                        }
                    });
                    binding.setViewBean(item);
                }
            }
        };
    }

    private View.OnClickListener createCompanyClickListener(final CompanyFeedItem item, final int position, final int entrance) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company screen opens on every click, for any type and entrance. The branches
                // below only add navigator calls and events.
                CompanyActivity.intent(item.getCompanyId(), item.getComLid());
                if (item.getType() == 0) {
                    if (entrance == 42) {
                        CompanyNavigator.onCompanyClick(item.getCompanyId(), item.getCompanyName(), item.getReViewOpenUrl());
                    }
                    // The same hot_ugc_company event, with company id and comLid, is reported for
                    // type 0 and for every other type.
                    EventTracker.builder().action("hot_ugc_company").param1(item.getCompanyId()).param7(item.getComLid())
                            .build().report();
                } else {
                    EventTracker.builder().action("hot_ugc_company").param1(item.getCompanyId()).param7(item.getComLid())
                            .build().report();

                }
            }
        };
    }

    /**
     * A review click opens the review by its id and ugc lid, then calls
     * CompanyNavigator.onCompanyClick with the review open URL. It reports hot_ugc_item with
     * param3 2.
     */
    private View.OnClickListener createRemarkClickListener(final CompanyFeedItem item, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentNavigator.openReview(item.getReViewId(), 0L, true, item.getUgcLid());
                CompanyNavigator.onCompanyClick(item.getCompanyId(), item.getCompanyName(), item.getReViewOpenUrl());
                EventTracker.builder().action("hot_ugc_item").param1(item.getCompanyId())
                        .param2(item.getReViewId()).param3(2).param7(item.getUgcLid())
                        .build().report();
            }
        };
    }

    private View.OnClickListener createInterviewClickListener(final CompanyFeedItem item, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the index captured at bind time, sent as a string with a "0"
                // argument.
                StatHelper.onEvent("main_select", "0", String.valueOf(position));
                RouteNavigator.Companion.openInterviewDetailById(item.getInterviewId());
                EventTracker.builder().action("hot_ugc_item").param1(item.getCompanyId())
                        .param2(item.getInterviewId()).param3(3).param7(item.getUgcLid())
                        .build().report();
            }
        };
    }

    /**
     * Attached only to types 0 and 1 in bindItem. Type 0 goes to the review; any other type goes
     * to the interview detail.
     */
    private View.OnClickListener createDetailClickListener(final CompanyFeedItem item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() == 0) {
                    CommentNavigator.openReview(item.getReViewId(), 0L, true, item.getUgcLid());
                } else {
                    RouteNavigator.Companion.openInterviewDetailById(item.getInterviewId());
                }
            }
        };
    }

    @Override
    public void setHasMore(boolean enabled) {
        // Calls that arrive while binding is null are ignored.
        if (binding != null) {
            binding.swipeRefreshLayout.setCanAutoLoad(enabled);
        }
    }

    @Override
    public void finishLoading(boolean hasNext) {
        // hasNext is not read here. Whether auto load stays enabled is set only through
        // setHasMore.
        if (binding != null) {
            binding.swipeRefreshLayout.finishLoading();
        }
    }

    @Override
    public void onRefresh() {
        // The presenter is found by class among those registered with addPresenters. Before
        // initView registers it, the lookup returns null and the refresh does nothing.
        HotCompanyReviewPresenter presenter = getPresenter(HotCompanyReviewPresenter.class);
        if (presenter != null) {
            presenter.requestList(false);
        }
    }

    @Override
    public void onAutoLoad() {
        HotCompanyReviewPresenter presenter = getPresenter(HotCompanyReviewPresenter.class);
        if (presenter != null) {
            presenter.requestList(true);
        }
    }
}
