/*
 * Binds the reply_qa_item layout, whose RelativeLayout root doubles as the RlItem field. bind
 * casts the root first and then looks up one child layout and three text views in order. It throws
 * a NullPointerException naming the first missing ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class ReplyQaItemBinding implements ViewBinding {
    /**
     * This holds the same object as rootView, because bind passes the cast root for both fields.
     */
    public final RelativeLayout RlItem;
    public final RelativeLayout rlQuestionReply;
    private final RelativeLayout rootView;
    public final TextView tvAnswer;
    public final TextView tvAttentionNum;
    public final TextView tvQuestionTitle;

    private ReplyQaItemBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.RlItem = relativeLayout2;
        this.rlQuestionReply = relativeLayout3;
        this.tvAnswer = textView;
        this.tvAttentionNum = textView2;
        this.tvQuestionTitle = textView3;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ReplyQaItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReplyQaItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.reply_qa_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ReplyQaItemBinding bind(View view) {
        int missingId;
        // The cast runs before any lookup. So a root that is not a RelativeLayout throws
        // ClassCastException even when every child is present.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.rlQuestionReply);
        if (relativeLayout2 != null) {
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvAnswer);
            if (textView != null) {
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvAttentionNum);
                if (textView2 != null) {
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvQuestionTitle);
                    if (textView3 != null) {
                        // relativeLayout is passed twice, as root and as RlItem. relativeLayout2
                        // becomes rlQuestionReply.
                        return new ReplyQaItemBinding(relativeLayout, relativeLayout, relativeLayout2, textView, textView2, textView3);
                    }
                    missingId = R.id.tvQuestionTitle;
                } else {
                    missingId = R.id.tvAttentionNum;
                }
            } else {
                missingId = R.id.tvAnswer;
            }
        } else {
            missingId = R.id.rlQuestionReply;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
