/*
 * Holds typed references to the views of the fragment_topic_detail layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind, which is also the entry point for a root inflated elsewhere. bind looks up 32 child views
 * by id in a fixed order and reuses the root itself as llRoot. It builds the instance only if
 * every lookup succeeds; otherwise it throws, naming the first id not found. Once constructed,
 * every field is final and non-null, and the instance keeps no other state.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView;
import com.melrotor.renlebex.app.kotlin.common.view.CommentListView;
import com.melrotor.renlebex.app.kotlin.common.view.KZShowReviewLayout;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.scroll.CScrollView;
import com.lordera.renlebex.bg.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.banner. Like every public field here it is non-null once bind returns, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  /**
   * Field names are camel-cased forms of the layout ids, so this one comes from
   * R.id.comment_topic_list_view and tvBottomComment from R.id.tv_bottom_comment.
   */
  @NonNull
  public final CommentListView commentTopicListView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flReviewStatus;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBottomComment;

  @NonNull
  public final ImageView ivBottomPraise;

  @NonNull
  public final ImageView ivBottomShare;

  @NonNull
  public final LinearLayout llBottomComment;

  @NonNull
  public final LinearLayout llBottomPraise;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so llRoot == getRoot()
   * holds for every instance.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Two scroll containers are bound separately, nestScrollView as a NestedScrollView and
   * scrollView as a CScrollView; they come from distinct ids, and neither field is derived from
   * the other.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CScrollView scrollView;

  @NonNull
  public final KZShowReviewLayout showReviewLayout;

  @NonNull
  public final SuperTextView stvFollow;

  @NonNull
  public final SuperTextView stvWriteComment;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final BottomInputCommentView topicInputView;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvBottomPraise;

  @NonNull
  public final SuperTextView tvCompleteReview;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFailHint;

  @NonNull
  public final TextView tvInterviewTime;

  @NonNull
  public final SuperTextView tvReviewModify;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked every argument;
   * parameters follow the same order as the lookups in bind, with llRoot taking the root's place
   * in that order.
   */
  private FragmentTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bannerLayout, @NonNull ConstraintLayout clBottomLayout,
      @NonNull CommentListView commentTopicListView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flReviewStatus, @NonNull CircleIndicator indicator,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBottomComment,
      @NonNull ImageView ivBottomPraise, @NonNull ImageView ivBottomShare,
      @NonNull LinearLayout llBottomComment, @NonNull LinearLayout llBottomPraise,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRoot,
      @NonNull NestedScrollView nestScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CScrollView scrollView, @NonNull KZShowReviewLayout showReviewLayout,
      @NonNull SuperTextView stvFollow, @NonNull SuperTextView stvWriteComment,
      @NonNull TitleView titleView, @NonNull BottomInputCommentView topicInputView,
      @NonNull TextView tvBottomComment, @NonNull TextView tvBottomPraise,
      @NonNull SuperTextView tvCompleteReview, @NonNull TextView tvEmpty,
      @NonNull TextView tvFailHint, @NonNull TextView tvInterviewTime,
      @NonNull SuperTextView tvReviewModify, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.clBottomLayout = clBottomLayout;
    this.commentTopicListView = commentTopicListView;
    this.flContent = flContent;
    this.flReviewStatus = flReviewStatus;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivBottomComment = ivBottomComment;
    this.ivBottomPraise = ivBottomPraise;
    this.ivBottomShare = ivBottomShare;
    this.llBottomComment = llBottomComment;
    this.llBottomPraise = llBottomPraise;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.nestScrollView = nestScrollView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.showReviewLayout = showReviewLayout;
    this.stvFollow = stvFollow;
    this.stvWriteComment = stvWriteComment;
    this.titleView = titleView;
    this.topicInputView = topicInputView;
    this.tvBottomComment = tvBottomComment;
    this.tvBottomPraise = tvBottomPraise;
    this.tvCompleteReview = tvCompleteReview;
    this.tvEmpty = tvEmpty;
    this.tvFailHint = tvFailHint;
    this.tvInterviewTime = tvInterviewTime;
    this.tvReviewModify = tvReviewModify;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout params on the XML root are not resolved against any
   * container; use the three-argument form when a parent is available.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the XML root gets layout params suited to it. The inflater is still
   * told not to attach. If attachToParent is true, parent must be non-null, because addView is
   * then called on it.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_detail, parent, false);
    // Attaching here rather than inside inflater.inflate keeps root as the layout's own top view;
    // inflating with attachToRoot true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable at the throw after
    // the block ends.
    int id;
    // Breaks out with id set to the first missing view.
    missingId: {
      // Lookups run in field order and stop at the first failure; if both banner and tvUserName
      // were absent, the exception would name only banner.
      id = R.id.banner;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than giving null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.clBottomLayout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_topic_list_view;
      CommentListView commentTopicListView = ViewBindings.findChildViewById(rootView, id);
      if (commentTopicListView == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flReviewStatus;
      FrameLayout flReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (flReviewStatus == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bottom_comment;
      ImageView ivBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomComment == null) {
        break missingId;
      }

      id = R.id.iv_bottom_praise;
      ImageView ivBottomPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPraise == null) {
        break missingId;
      }

      id = R.id.iv_bottom_share;
      ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShare == null) {
        break missingId;
      }

      id = R.id.llBottomComment;
      LinearLayout llBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (llBottomComment == null) {
        break missingId;
      }

      id = R.id.llBottomPraise;
      LinearLayout llBottomPraise = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPraise == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // llRoot is bound to the root itself by cast rather than by a child lookup, and id is not
      // updated here; a wrong root type fails with ClassCastException, not the missing-id message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showReviewLayout;
      KZShowReviewLayout showReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (showReviewLayout == null) {
        break missingId;
      }

      id = R.id.stvFollow;
      SuperTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.stvWriteComment;
      SuperTextView stvWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (stvWriteComment == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topic_input_view;
      BottomInputCommentView topicInputView = ViewBindings.findChildViewById(rootView, id);
      if (topicInputView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tv_bottom_praise;
      TextView tvBottomPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPraise == null) {
        break missingId;
      }

      id = R.id.tvCompleteReview;
      SuperTextView tvCompleteReview = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteReview == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFailHint;
      TextView tvFailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFailHint == null) {
        break missingId;
      }

      id = R.id.tvInterviewTime;
      TextView tvInterviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewTime == null) {
        break missingId;
      }

      id = R.id.tvReviewModify;
      SuperTextView tvReviewModify = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewModify == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 32 lookups have found a view; the root is passed twice, as rootView
      // and as llRoot.
      return new FragmentTopicDetailBinding((LinearLayout) rootView, banner, bannerLayout,
          clBottomLayout, commentTopicListView, flContent, flReviewStatus, indicator, ivAvatar,
          ivBottomComment, ivBottomPraise, ivBottomShare, llBottomComment, llBottomPraise,
          llContent, llEmpty, llRoot, nestScrollView, refreshLayout, scrollView, showReviewLayout,
          stvFollow, stvWriteComment, titleView, topicInputView, tvBottomComment, tvBottomPraise,
          tvCompleteReview, tvEmpty, tvFailHint, tvInterviewTime, tvReviewModify, tvUserDesc,
          tvUserName);
    }
    // Turns the failed int id into its full resource name in package:type/entry form, so the
    // message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller receives a partly bound instance; nothing
    // here catches it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
