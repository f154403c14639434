/*
 * Binds the view_comment_list layout, a LinearLayout root that is also exposed as rlRoot. It holds
 * a bottom comment input, a user avatar, an answer area, a comment list wrapper and three text
 * views. inflate creates the tree and calls bind, which resolves seven required children in a
 * fixed order. bind returns a fully set binding or throws a NullPointerException naming the first
 * child it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCommentListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The bottom_input_view child, typed as the custom BottomInputCommentView.
     */
    public final BottomInputCommentView bottomInputView;

    public final CommentAvatarView ivUserLogo;

    public final LinearLayout llAnswerLayout;

    /**
     * Refers to the same object as rootView; it is filled by cast, not by lookup.
     */
    public final LinearLayout rlRoot;

    public final KZRecyclerViewWrapperV2 rvCommentList;

    public final TextView tvAllCommentAndCount;

    public final TextView tvAnswerHint;

    public final TextView tvLine;

    private ViewCommentListBinding(LinearLayout rootView, BottomInputCommentView bottomInputView,
            CommentAvatarView ivUserLogo, LinearLayout llAnswerLayout, LinearLayout rlRoot,
            KZRecyclerViewWrapperV2 rvCommentList, TextView tvAllCommentAndCount,
            TextView tvAnswerHint, TextView tvLine) {
        this.rootView = rootView;
        this.bottomInputView = bottomInputView;
        this.ivUserLogo = ivUserLogo;
        this.llAnswerLayout = llAnswerLayout;
        this.rlRoot = rlRoot;
        this.rvCommentList = rvCommentList;
        this.tvAllCommentAndCount = tvAllCommentAndCount;
        this.tvAnswerHint = tvAnswerHint;
        this.tvLine = tvLine;
    }

    /**
     * Lookup order is bottom_input_view, ivUserLogo, llAnswerLayout, rvCommentList,
     * tvAllCommentAndCount, tvAnswerHint, tv_line. id always holds the one being searched, so the
     * first gap wins. For example, if the first five are found and tvAnswerHint is absent, the
     * message names R.id.tvAnswerHint even when tv_line is also missing.
     */
    public static ViewCommentListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_input_view;
            BottomInputCommentView bottomInputView = ViewBindings.findChildViewById(rootView, id);
            if (bottomInputView != null) {
                id = R.id.ivUserLogo;
                CommentAvatarView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
                if (ivUserLogo != null) {
                    id = R.id.llAnswerLayout;
                    LinearLayout llAnswerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (llAnswerLayout != null) {
                        // The cast runs only after the first three lookups succeed. A root that is
                        // not a LinearLayout therefore throws ClassCastException at this step, and
                        // id is not changed.
                        LinearLayout rlRoot = (LinearLayout) rootView;
                        id = R.id.rvCommentList;
                        KZRecyclerViewWrapperV2 rvCommentList = ViewBindings.findChildViewById(rootView, id);
                        if (rvCommentList != null) {
                            id = R.id.tvAllCommentAndCount;
                            TextView tvAllCommentAndCount = ViewBindings.findChildViewById(rootView, id);
                            if (tvAllCommentAndCount != null) {
                                id = R.id.tvAnswerHint;
                                TextView tvAnswerHint = ViewBindings.findChildViewById(rootView, id);
                                if (tvAnswerHint != null) {
                                    // The layout ID tv_line is bound as a TextView named tvLine.
                                    id = R.id.tv_line;
                                    TextView tvLine = ViewBindings.findChildViewById(rootView, id);
                                    if (tvLine != null) {
                                        return new ViewCommentListBinding((LinearLayout) rootView, bottomInputView, ivUserLogo, llAnswerLayout, rlRoot, rvCommentList, tvAllCommentAndCount, tvAnswerHint, tvLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check in the nest ends here; success has already returned.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the stored numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCommentListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root for bind. With attachToParent
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
