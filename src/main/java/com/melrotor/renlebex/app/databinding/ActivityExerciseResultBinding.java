/*
 * Binds the exercise result layout's views to typed fields, either by inflating that layout or by
 * wrapping an existing root view. Both inflate overloads end in bind, which looks up twelve
 * children by id in a fixed order and builds the object only when every lookup succeeds. The two
 * message rows are wrapped in nested UserChatGroupListMessageItemBinding objects. The first
 * missing id stops the chain with a NullPointerException that names it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExerciseResultBinding implements ViewBinding {

    /**
     * Layout root returned by getRoot; bind stores this same object in rlParent as well.
     */
    private final LinearLayout rootView;

    public final SuperTextView btJoin;

    public final ImageView ivGroupLogo;

    public final LinearLayout llChatGroup;

    public final ConstraintLayout llContent;

    /**
     * Not looked up by id: it holds the cast root itself, so it is identical to getRoot().
     */
    public final LinearLayout rlParent;

    public final View space;

    public final TextView tvGroupDesc;

    public final TextView tvGroupName;

    public final TextView tvJoinGroup;

    public final SuperTextView tvNextLesson;

    public final TextView tvReLearn;

    /**
     * Nested binding made by passing the v_message1 child to
     * UserChatGroupListMessageItemBinding.bind; vMessage2 is filled the same way from v_message2.
     */
    public final UserChatGroupListMessageItemBinding vMessage1;

    public final UserChatGroupListMessageItemBinding vMessage2;

    /**
     * Private, so instances come only from bind, which passes every argument non-null.
     */
    private ActivityExerciseResultBinding(LinearLayout rootView, SuperTextView btJoin, ImageView ivGroupLogo, LinearLayout llChatGroup, ConstraintLayout llContent, LinearLayout rlParent, View space, TextView tvGroupDesc, TextView tvGroupName, TextView tvJoinGroup, SuperTextView tvNextLesson, TextView tvReLearn, UserChatGroupListMessageItemBinding vMessage1, UserChatGroupListMessageItemBinding vMessage2) {
        this.rootView = rootView;
        this.btJoin = btJoin;
        this.ivGroupLogo = ivGroupLogo;
        this.llChatGroup = llChatGroup;
        this.llContent = llContent;
        this.rlParent = rlParent;
        this.space = space;
        this.tvGroupDesc = tvGroupDesc;
        this.tvGroupName = tvGroupName;
        this.tvJoinGroup = tvJoinGroup;
        this.tvNextLesson = tvNextLesson;
        this.tvReLearn = tvReLearn;
        this.vMessage1 = vMessage1;
        this.vMessage2 = vMessage2;
    }

    /**
     * Each lookup is nested inside the previous success, so any null falls through to the single
     * throw with id still naming the view that failed. If the root is not a LinearLayout, a
     * ClassCastException is thrown once the first four children are found.
     */
    public static ActivityExerciseResultBinding bind(View rootView) {
        View messageView1;
        // id of the view being looked up, reported when it is missing
        int id = R.id.bt_join;
        SuperTextView superTextView = ViewBindings.findChildViewById(rootView, R.id.bt_join);
        if (superTextView != null) {
            id = R.id.iv_group_logo;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_group_logo);
            if (imageView != null) {
                id = R.id.ll_chat_group;
                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.ll_chat_group);
                if (linearLayout != null) {
                    id = R.id.ll_content;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.ll_content);
                    if (constraintLayout != null) {
                        // The root is cast here, not looked up, and is passed to the constructor
                        // twice, as rootView and as rlParent.
                        LinearLayout linearLayout2 = (LinearLayout) rootView;
                        id = R.id.space;
                        View spaceView = ViewBindings.findChildViewById(rootView, R.id.space);
                        if (spaceView != null) {
                            id = R.id.tv_group_desc;
                            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_group_desc);
                            if (textView != null) {
                                id = R.id.tv_group_name;
                                TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_group_name);
                                if (textView2 != null) {
                                    id = R.id.tv_join_group;
                                    TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.tv_join_group);
                                    if (textView3 != null) {
                                        id = R.id.tv_next_lesson;
                                        SuperTextView superTextView2 = ViewBindings.findChildViewById(rootView, R.id.tv_next_lesson);
                                        if (superTextView2 != null) {
                                            id = R.id.tv_re_learn;
                                            TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.tv_re_learn);
                                            // The assignment inside the condition keeps the
                                            // reported id right under short-circuiting: if
                                            // tv_re_learn is missing, id stays R.id.tv_re_learn,
                                            // and only after it is found does id become
                                            // R.id.v_message1.
                                            if (textView4 != null && (messageView1 = ViewBindings.findChildViewById(rootView, (id = R.id.v_message1))) != null) {
                                                // The first row is bound before v_message2 is
                                                // searched, so an exception from the nested bind
                                                // surfaces ahead of a missing v_message2.
                                                UserChatGroupListMessageItemBinding messageBinding1 = UserChatGroupListMessageItemBinding.bind(messageView1);
                                                id = R.id.v_message2;
                                                View messageView2 = ViewBindings.findChildViewById(rootView, R.id.v_message2);
                                                if (messageView2 != null) {
                                                    UserChatGroupListMessageItemBinding messageBinding2 = UserChatGroupListMessageItemBinding.bind(messageView2);
                                                    return new ActivityExerciseResultBinding(linearLayout2, superTextView, imageView, linearLayout, constraintLayout, linearLayout2, spaceView, textView, textView2, textView3, superTextView2, textView4, messageBinding1, messageBinding2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with bt_join present but iv_group_logo absent, id holds R.id.iv_group_logo
        // and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityExerciseResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with false lets the inflater derive layout parameters from parent
     * without attaching the view. parent must be non-null when attachToParent is true. Because
     * addView runs before bind, a view with a missing child is already attached when the exception
     * is thrown.
     */
    public static ActivityExerciseResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_exercise_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
