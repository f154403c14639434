/*
 * Renders a question-and-answer feed whose data list mixes banner entries with QuestionV2VO
 * entries. getContentViewType maps each entry to a row kind: anything that is not a QuestionV2VO
 * becomes a banner, and a QuestionV2VO's type 1, 2 or 3 selects an answer card, a
 * follow-recommendation strip or an ad. getContentViewHolder builds the matching holder, and
 * onBindContentHolder fills it and attaches click handlers that open questions, answers, user
 * pages or banner links and send tracking events. Recommendation and ad rows remove themselves
 * from the shared list when they run empty or are closed.
 */
package com.melrotor.renlebex.app.module.fragment.qa;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils;
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdListener;
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdView;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserFollowRecommendVO;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MaybeInterestUserView;
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserDetailActivity;
import com.melrotor.renlebex.app.module.adapter.BaseRecyclerAdapter;
import com.melrotor.renlebex.app.module.router.UrlRouter;
import com.melrotor.renlebex.app.network.result.BannerBean;
import com.melrotor.renlebex.app.network.result.QuestionV2VO;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.views.EmptyViewHolder;
import com.melrotor.renlebex.app.views.banner.BannerImageAdapter;
import com.melrotor.renlebex.app.views.banner.BannerItem;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.utils.display.DensityUtils;
import com.melrotor.renlebex.view.image.FastImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class EssenceAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * Codes returned by getContentViewType; getContentViewHolder switches on the same values
     * written as literals 0 to 3, so the two must change together.
     */
    private final int viewTypeBanner = 0;
    private final int viewTypeItem = 1;
    private final int viewTypeInterest = 2;
    private final int viewTypeAd = 3;
    /**
     * Given to a QuestionV2VO whose type is not 1, 2 or 3; it reaches the default branch of
     * getContentViewHolder and gets an empty row.
     */
    private final int viewTypeUnKnow = -10;
    /**
     * Supplied by the hosting fragment from its arguments; the answer-card click events report it
     * as listIndex + 1, so 0 is sent as 1.
     */
    private int listIndex;


    /**
     * The click listeners read the field when tapped, so a new value also applies to rows bound
     * earlier.
     */
    public void setListIndex(int listIndex) {
        this.listIndex = listIndex;
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.qa_list_head_banner_layout, parent, false);
                // The banner width is the screen width less 36 dp; for example a 1080 px screen
                // where 36 dp is 108 px gives 972 px.
                FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                        KeyboardUtils.getScreenWidth(parent.getContext()) - DensityUtils.dp2px(36.0F), ViewGroup.LayoutParams.MATCH_PARENT);
                bannerParams.gravity = Gravity.CENTER_HORIZONTAL;
                // The Banner is found once here and kept in the holder, so each bind can reach it
                // without another search.
                Banner banner = view.findViewById(R.id.banner);
                holder = new BannerViewHolder(view, banner);
                break;
            case 1:
                view = inflater.inflate(R.layout.essence_qa_item, parent, false);
                holder = new ViewHolder(view);
                break;
            case 2:
                // This row is built in code rather than inflated, so it gets full-width,
                // wrap-content layout params set by hand.
                MaybeInterestUserView maybeInterestUserView = new MaybeInterestUserView(parent.getContext());
                maybeInterestUserView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new MaybeInterestViewHolder(maybeInterestUserView);
                break;
            case 3:
                view = inflater.inflate(R.layout.common_ad_item, parent, false);
                holder = new AdViewHolder(view);
                break;
            default:
                // Unrecognized types take a row slot holding a bare View that shows nothing.
                holder = new EmptyViewHolder(new View(parent.getContext()));
                break;
        }
        return holder;
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final QuestionV2VO question = (QuestionV2VO) mDatas.get(position);
            // A null entry returns before any view is set, leaving the holder as it was last
            // bound.
            if (question == null) {
                return;
            }
            viewHolder.tvTitle.setText(question.getTitle());
            // Tapping the title opens the question and logs question_list_card with type 1 and the
            // question id; tapping the answer text or pictures logs the same action with type 2
            // and the reply id.
            viewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.getInstance().action("question_list_card").targetId(question.getQuestionId()).type(1).index(listIndex + 1).build().send();
                    CommentNavigator.openQuestion(v.getContext(), question.getQuestionId(), "", null, false);
                }
            });
            viewHolder.tvAnswer.setText(question.getReply());
            List<String> pics = question.getPics();
            // The count is capped at 3 to fit the three image slots: 5 urls show the first three,
            // and a null or empty list hides the picture row.
            int imageCount = 0;
            if (CollectionUtils.isEmpty(pics)) {
                imageCount = 0;
            } else if (pics.size() > 3) {
                imageCount = 3;
            } else {
                imageCount = pics.size();
            }
            switch (imageCount) {
                case 0:
                    viewHolder.llPicParent.setVisibility(View.GONE);
                    break;
                // Every shown case sets each slot's visibility because holders are recycled and
                // may still carry the previous row's state.
                case 1:
                    viewHolder.image1.setUrl(pics.get(0));
                    viewHolder.llPicParent.setVisibility(View.VISIBLE);
                    viewHolder.image2.setVisibility(View.GONE);
                    viewHolder.image3.setVisibility(View.GONE);
                    break;
                case 2:
                    viewHolder.image1.setUrl(pics.get(0));
                    viewHolder.image2.setUrl(pics.get(1));
                    viewHolder.llPicParent.setVisibility(View.VISIBLE);
                    viewHolder.image2.setVisibility(View.VISIBLE);
                    viewHolder.image3.setVisibility(View.GONE);
                    break;
                case 3:
                    viewHolder.image1.setUrl(pics.get(0));
                    viewHolder.image2.setUrl(pics.get(1));
                    viewHolder.image3.setUrl(pics.get(2));
                    viewHolder.llPicParent.setVisibility(View.VISIBLE);
                    viewHolder.image2.setVisibility(View.VISIBLE);
                    viewHolder.image3.setVisibility(View.VISIBLE);
                    break;
            }
            // The avatar and nickname share this listener, so both open the reply author's page
            // and log question_list_img.
            View.OnClickListener onAuthorClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailActivity.intent(question.getReplyUserId(), question.getReplyNickname(), 0, false);
                    EventTracker.getInstance().action("question_list_img").targetId(question.getReplyUserId()).index(listIndex + 1).build().send();
                }
            };
            viewHolder.ivHeader.setAvatar(question.getReplyAvatar(), question.getReplyVImg(), null);
            viewHolder.tvAnswerAuthor.setText(question.getReplyNickname());
            viewHolder.ivHeader.setOnClickListener(onAuthorClickListener);
            viewHolder.tvAnswerAuthor.setOnClickListener(onAuthorClickListener);
            viewHolder.tvCommentNum.setText(question.getReplyNumStr());
            viewHolder.tvBrowseNum.setText(question.getViewCountStr());
            // Counters appear only for positive counts; for example a replyNum of 0 hides
            // rvComment.
            viewHolder.rvComment.setVisibility(question.getReplyNum() > 0 ? View.VISIBLE : View.GONE);
            viewHolder.rvBrowse.setVisibility(question.getViewCount() > 0 ? View.VISIBLE : View.GONE);
            // Both counters open the answer; the question_list_icon event tells them apart with
            // type 1 for comments and type 2 for views.
            viewHolder.rvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentNavigator.openAnswer(question.getReplyId(), question.getQuestionId(), false, "");
                    EventTracker.getInstance().action("question_list_icon").targetId(question.getReplyId()).type(1).index(listIndex + 1).build().send();
                }
            });

            viewHolder.rvBrowse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentNavigator.openAnswer(question.getReplyId(), question.getQuestionId(), false, "");
                    EventTracker.getInstance().action("question_list_icon").targetId(question.getReplyId()).type(2).index(listIndex + 1).build().send();
                }
            });
            View.OnClickListener onJumpListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.getInstance().action("question_list_card").targetId(question.getReplyId()).type(2).index(listIndex + 1).build().send();
                    CommentNavigator.openAnswer(question.getReplyId(), question.getQuestionId(), false, "");
                }
            };
            viewHolder.tvAnswer.setOnClickListener(onJumpListener);
            viewHolder.llPicParent.setOnClickListener(onJumpListener);
            // Hides the divider on the last content row. With 1 header, 0 footers and 10 content
            // items, getItemCount() is 11, so 11 - 1 - 0 - 1 = 9, the last content index.
            viewHolder.divider.setVisibility(position == (getItemCount() - getHeaderCount() - getFooterCount() - 1) ? View.GONE : View.VISIBLE);
            //如果下个item是关注列表，就隐藏分割线
            if (position + 1 < mDatas.size()) {
                Object nextItem = mDatas.get(position + 1);
                if (nextItem instanceof QuestionV2VO) {
                    QuestionV2VO questionV2VO = (QuestionV2VO) nextItem;
                    List<UserFollowRecommendVO> userFollowRecommendVOList = questionV2VO.getUserFollowRecommendVOs();
                    if (userFollowRecommendVOList != null && userFollowRecommendVOList.size() > 0) {
                        // INVISIBLE rather than GONE keeps the divider's space above the
                        // recommendation strip. The test looks only at whether the next entry has
                        // recommendations, not at its type.
                        viewHolder.divider.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else if (holder instanceof BannerViewHolder) {
            final BannerData bannerData = (BannerData) mDatas.get(position);
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // A new BannerImageAdapter is built on each bind from the current banner items, with
            // corner radius 10.
            BannerImageAdapter bannerAdapter = new BannerImageAdapter();
            bannerAdapter.setCornerRadius(10);
            bannerAdapter.setDatas(bannerData.getBannerItems());
            bannerViewHolder.bannerView.setAdapter(bannerAdapter);
            // The position passed here is the index within the banner list, which onBannerClick
            // checks against banners.
            bannerViewHolder.bannerView.setOnBannerListener((data, position1) -> onBannerClick(bannerData, data, position1));
        } else if (holder instanceof MaybeInterestViewHolder) {
            Object obj = mDatas.get(position);
            if (obj instanceof QuestionV2VO) {
                QuestionV2VO questionV2VO = (QuestionV2VO) obj;
                List<UserFollowRecommendVO> userFollowRecommendVOS = questionV2VO.getUserFollowRecommendVOs();
                ((MaybeInterestUserView) holder.itemView).setViewType(MaybeInterestUserView.ViewType.QA);
                ((MaybeInterestUserView) holder.itemView).setOnDataEmptyListener(new MaybeInterestUserView.DataEmptyListener() {
                    @Override
                    public void onDataEmpty() {
                        // This drops this row from the data once the view reports no
                        // recommendations left. The row is looked up by its current index.
                        int index = mDatas.indexOf(questionV2VO);
                        // indexOf gives -1 when the row is already gone, for example after a
                        // refresh replaced the data, and the removal is then skipped.
                        if (index < 0) {
                            return;
                        }
                        mDatas.remove(index);
                        // Adding the header count turns the mDatas index into the adapter
                        // position.
                        notifyItemRemoved(index + getHeaderCount());
                    }
                });
                ((MaybeInterestUserView) holder.itemView).setUserFollowRecommends(userFollowRecommendVOS);
            }
        } else if (holder instanceof AdViewHolder) {
            Object obj = mDatas.get(position);
            if (obj instanceof QuestionV2VO) {
                QuestionV2VO questionBean = (QuestionV2VO) obj;
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // The ad row hides its own divider.
                adViewHolder.adView.setShowDivider(false);
                adViewHolder.adView.bindData(questionBean.getAdvertising(), new AdListener() {
                    @Override
                    public void onAdClick() {
                        EventTracker.getInstance().action("feed_advertise").targetId(questionBean.getAdvertising().getBanner_id()).type(3).build().send();
                    }

                    @Override
                    public void onAdClose() {
                        // The row is searched for at close time rather than taken from the bind
                        // position, which earlier removals may have shifted.
                        int index = mDatas.indexOf(questionBean);
                        if (index < 0) {
                            return;
                        }
                        mDatas.remove(index);
                        notifyItemRemoved(index + getHeaderCount());
                        // The close event is sent only after the row was found and removed, so
                        // closing an ad that is already gone logs nothing.
                        EventTracker.getInstance().action("feed_advertise_close").targetId(questionBean.getAdvertising().getBanner_id()).type(3).build().send();
                    }
                });
            }
        }
    }

    /**
     * banner的点击事件
     */
    private static void onBannerClick(final BannerData bannerData, final Object data, int position) {
        // Reads the clicked entry from bannerData.banners by position rather than from the data
        // argument. A null or empty list, or a position past its end, does nothing.
        if (!CollectionUtils.isEmpty(bannerData.banners) && position < bannerData.banners.size()) {
            BannerBean bannerBean = bannerData.banners.get(position);
            UrlRouter.open(bannerBean.page_url, bannerBean.type);
            ActionTracker.report(16, null, Long.valueOf(bannerBean.banner_id), null);
        }
    }

    @Override
    public int getContentViewType(int position) {
        int type = viewTypeUnKnow;
        Object obj = mDatas.get(position);
        // Any entry that is not a QuestionV2VO is typed as a banner row, and onBindContentHolder
        // then casts it to BannerData.
        if (obj instanceof QuestionV2VO) {
            switch (((QuestionV2VO) obj).getType()) {
                case 1:
                    type = viewTypeItem;
                    break;
                case 2:
                    type = viewTypeInterest;
                    break;
                case 3:
                    type = viewTypeAd;
                    break;
                default:
                    type = viewTypeUnKnow;
                    break;
            }
        } else {
            type = viewTypeBanner;
        }
        return type;
    }


    /**
     * Binds its fields in the constructor through ButterKnife, which uses
     * EssenceAdapter$ViewHolder_ViewBinding; rootView keeps the inflated item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.image1)
        FastImageView image1;
        @BindView(R.id.image2)
        FastImageView image2;
        @BindView(R.id.image3)
        FastImageView image3;
        @BindView(R.id.llPicParent)
        LinearLayout llPicParent;
        @BindView(R.id.ivHeader)
        CircleAvatarView ivHeader;
        @BindView(R.id.tvAnswerAuthor)
        TextView tvAnswerAuthor;
        @BindView(R.id.tvCommentNum)
        TextView tvCommentNum;
        @BindView(R.id.rvComment)
        View rvComment;
        @BindView(R.id.rvBrowse)
        View rvBrowse;
        @BindView(R.id.tvBrowseNum)
        TextView tvBrowseNum;
        @BindView(R.id.divider)
        View divider;

        View rootView;

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }


    /**
     * Holds no field of its own; binding reaches the MaybeInterestUserView through itemView.
     */
    static class MaybeInterestViewHolder extends RecyclerView.ViewHolder {
        public MaybeInterestViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once by id so each bind can reuse it.
         */
        AdView adView;

        public AdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ad_view);
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        Banner bannerView;

        public BannerViewHolder(View itemView, Banner bannerView) {
            super(itemView);
            this.bannerView = bannerView;
        }
    }

    /**
     * Wraps the banner list as one entry in the adapter's data. Because getBannerItems adds
     * banners straight into a BannerItem list, BannerBean must be a BannerItem.
     */
    public static class BannerData {
        public List<BannerBean> banners;

        public BannerData(List<BannerBean> banners) {
            this.banners = banners;
        }

        /**
         * Returns a new list on each call, empty when banners is null or empty.
         */
        public List<BannerItem> getBannerItems() {
            List<BannerItem> bannerItems = new ArrayList<>();
            if (!CollectionUtils.isEmpty(banners)) {
                bannerItems.addAll(banners);
            }
            return bannerItems;
        }
    }
}
