/*
 * Wraps one inflated view_keyboard_layout_group tree and exposes twenty-four of its child views as
 * typed final fields, plus the LinearLayout root. Callers either inflate the layout through one of
 * the two inflate overloads or hand an already inflated tree to bind; both routes end in bind.
 * bind resolves each id once, in a fixed order, and passes the results to the private constructor.
 * Every lookup finishes before construction, so a returned binding never holds a null field. A
 * missing id instead ends bind with an exception that names that id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.lordera.renlebex.bg.R;
import com.lordera.keyboard.widget.EmoticonsEditText;
import com.lordera.keyboard.widget.FuncLayout;

/**
 * Instances are created only through bind, because the constructor is private. All fields are
 * final, so a binding keeps pointing at the views it found at bind time.
 */
public final class ViewKeyboardLayoutGroupBinding implements ViewBinding {
  /**
   * This is the tree's top view, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so this is the same object the caller inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final FrameLayout clGroupHelperDialog;

  /**
   * Typed as the library's EmoticonsEditText, so the view declared with et_chat must be of that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final EmoticonsEditText etChat;

  @NonNull
  public final FuncLayout flEmoji;

  @NonNull
  public final ImageView ivDeleteRefer;

  @NonNull
  public final ImageView ivOpenFuncArrow;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivVote;

  @NonNull
  public final ConstraintLayout llInput;

  @NonNull
  public final RelativeLayout llLeftFunc;

  @NonNull
  public final ConstraintLayout llReferContent;

  @NonNull
  public final ConstraintLayout rlEditTextArea;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlQuestionAndVote;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final FrameLayout slTopicList;

  /**
   * The four SuperTextView fields use a third-party TextView subclass. They are resolved by id
   * through the same generic lookup as the other fields.
   */
  @NonNull
  public final SuperTextView stvGivQuestion;

  @NonNull
  public final SuperTextView stvGivVote;

  @NonNull
  public final SuperTextView stvQuestionRedPoint;

  @NonNull
  public final SuperTextView stvVoteRedPoint;

  @NonNull
  public final TextView tvReferContent;

  /**
   * Typed as plain View, so any view class declared with v_top_divider passes its lookup without a
   * cast failure.
   */
  @NonNull
  public final View vTopDivider;

  /**
   * Only stores references and performs no checks of its own. Its sole caller is bind, which has
   * already shown every argument to be non-null.
   */
  private ViewKeyboardLayoutGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEmoji,
      @NonNull ImageView btnSend, @NonNull FrameLayout clGroupHelperDialog,
      @NonNull EmoticonsEditText etChat, @NonNull FuncLayout flEmoji,
      @NonNull ImageView ivDeleteRefer, @NonNull ImageView ivOpenFuncArrow,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivVote, @NonNull ConstraintLayout llInput,
      @NonNull RelativeLayout llLeftFunc, @NonNull ConstraintLayout llReferContent,
      @NonNull ConstraintLayout rlEditTextArea, @NonNull RelativeLayout rlQuestion,
      @NonNull RelativeLayout rlQuestionAndVote, @NonNull RelativeLayout rlVote,
      @NonNull RecyclerView rvTopicList, @NonNull FrameLayout slTopicList,
      @NonNull SuperTextView stvGivQuestion, @NonNull SuperTextView stvGivVote,
      @NonNull SuperTextView stvQuestionRedPoint, @NonNull SuperTextView stvVoteRedPoint,
      @NonNull TextView tvReferContent, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.btnSend = btnSend;
    this.clGroupHelperDialog = clGroupHelperDialog;
    this.etChat = etChat;
    this.flEmoji = flEmoji;
    this.ivDeleteRefer = ivDeleteRefer;
    this.ivOpenFuncArrow = ivOpenFuncArrow;
    this.ivQuestion = ivQuestion;
    this.ivVote = ivVote;
    this.llInput = llInput;
    this.llLeftFunc = llLeftFunc;
    this.llReferContent = llReferContent;
    this.rlEditTextArea = rlEditTextArea;
    this.rlQuestion = rlQuestion;
    this.rlQuestionAndVote = rlQuestionAndVote;
    this.rlVote = rlVote;
    this.rvTopicList = rvTopicList;
    this.slTopicList = slTopicList;
    this.stvGivQuestion = stvGivQuestion;
    this.stvGivVote = stvGivVote;
    this.stvQuestionRedPoint = stvQuestionRedPoint;
    this.stvVoteRedPoint = stvVoteRedPoint;
    this.tvReferContent = tvReferContent;
    this.vTopDivider = vTopDivider;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without casting it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout attributes are not
   * turned into layout parameters for any container, and nothing is attached.
   */
  @NonNull
  public static ViewKeyboardLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so that layout parameters are generated for the
    // root. Attaching is always left to the explicit addView below, so the view handed to bind is
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.view_keyboard_layout_group, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so it is already in parent if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardLayoutGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to look up before the lookup, so a null result followed
    // by break leaves id holding exactly that id. The fixed order only decides which id is
    // reported when several are missing. For example, if both btn_send and et_chat are absent, the
    // message names btn_send, because it is checked first.
    missingId: {
      id = R.id.btn_emoji;
      // findChildViewById is generic, so its result is cast to the declared field type on
      // assignment. A view with the right id but a different class fails with a ClassCastException
      // here rather than producing null.
      ImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_group_helper_dialog;
      FrameLayout clGroupHelperDialog = ViewBindings.findChildViewById(rootView, id);
      if (clGroupHelperDialog == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EmoticonsEditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.fl_emoji;
      FuncLayout flEmoji = ViewBindings.findChildViewById(rootView, id);
      if (flEmoji == null) {
        break missingId;
      }

      id = R.id.iv_delete_refer;
      ImageView ivDeleteRefer = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRefer == null) {
        break missingId;
      }

      id = R.id.iv_open_func_arrow;
      ImageView ivOpenFuncArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenFuncArrow == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_vote;
      ImageView ivVote = ViewBindings.findChildViewById(rootView, id);
      if (ivVote == null) {
        break missingId;
      }

      id = R.id.ll_input;
      ConstraintLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_left_func;
      RelativeLayout llLeftFunc = ViewBindings.findChildViewById(rootView, id);
      if (llLeftFunc == null) {
        break missingId;
      }

      id = R.id.ll_refer_content;
      ConstraintLayout llReferContent = ViewBindings.findChildViewById(rootView, id);
      if (llReferContent == null) {
        break missingId;
      }

      id = R.id.rlEditTextArea;
      ConstraintLayout rlEditTextArea = ViewBindings.findChildViewById(rootView, id);
      if (rlEditTextArea == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rl_question_and_vote;
      RelativeLayout rlQuestionAndVote = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionAndVote == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.rv_topic_list;
      RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicList == null) {
        break missingId;
      }

      id = R.id.sl_topic_list;
      FrameLayout slTopicList = ViewBindings.findChildViewById(rootView, id);
      if (slTopicList == null) {
        break missingId;
      }

      id = R.id.stv_giv_question;
      SuperTextView stvGivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (stvGivQuestion == null) {
        break missingId;
      }

      id = R.id.stv_giv_vote;
      SuperTextView stvGivVote = ViewBindings.findChildViewById(rootView, id);
      if (stvGivVote == null) {
        break missingId;
      }

      id = R.id.stv_question_red_point;
      SuperTextView stvQuestionRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (stvQuestionRedPoint == null) {
        break missingId;
      }

      id = R.id.stv_vote_red_point;
      SuperTextView stvVoteRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (stvVoteRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_refer_content;
      TextView tvReferContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReferContent == null) {
        break missingId;
      }

      id = R.id.v_top_divider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast of rootView throws a
      // ClassCastException if the tree's top view is not a LinearLayout, which happens after every
      // child lookup has already passed.
      return new ViewKeyboardLayoutGroupBinding((LinearLayout) rootView, btnEmoji, btnSend,
          clGroupHelperDialog, etChat, flEmoji, ivDeleteRefer, ivOpenFuncArrow, ivQuestion, ivVote,
          llInput, llLeftFunc, llReferContent, rlEditTextArea, rlQuestion, rlQuestionAndVote,
          rlVote, rvTopicList, slTopicList, stvGivQuestion, stvGivVote, stvQuestionRedPoint,
          stvVoteRedPoint, tvReferContent, vTopDivider);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so the message is readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a complete binding or throws. It never returns null or a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
