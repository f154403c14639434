/*
 * Holds typed references to the twelve required child views of the activity_edit_self_introduction
 * layout, whose root is a LinearLayout. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or hand an already inflated root straight to bind. bind
 * looks up each child under the root in a fixed order and builds the object only when every lookup
 * succeeds. If any lookup fails, it throws an exception naming the first missing id. Every field
 * is final, so the references stay fixed for the life of the object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class ActivityEditSelfIntroductionBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view that was passed to bind, cast
     * to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ConstraintLayout clBottom;
    public final ConstraintLayout clOtherContent;
    public final EditText etInput;
    public final RelativeLayout flContent;
    public final ImageView ivBgTriangle;
    public final FastImageView ivOtherUserHeader;
    public final TextView tvChangeAnother;
    public final TextView tvCount;
    public final TextView tvFakeTitle;
    public final TextView tvOtherContent;
    public final TextView tvOtherUserName;
    public final TextView tvOthersIntroduction;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private ActivityEditSelfIntroductionBinding(LinearLayout rootView, ConstraintLayout clBottom,
            ConstraintLayout clOtherContent, EditText etInput, RelativeLayout flContent, ImageView ivBgTriangle,
            FastImageView ivOtherUserHeader, TextView tvChangeAnother, TextView tvCount, TextView tvFakeTitle,
            TextView tvOtherContent, TextView tvOtherUserName, TextView tvOthersIntroduction) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clOtherContent = clOtherContent;
        this.etInput = etInput;
        this.flContent = flContent;
        this.ivBgTriangle = ivBgTriangle;
        this.ivOtherUserHeader = ivOtherUserHeader;
        this.tvChangeAnother = tvChangeAnother;
        this.tvCount = tvCount;
        this.tvFakeTitle = tvFakeTitle;
        this.tvOtherContent = tvOtherContent;
        this.tvOtherUserName = tvOtherUserName;
        this.tvOthersIntroduction = tvOthersIntroduction;
    }

    public static ActivityEditSelfIntroductionBinding bind(View view) {
        // id always holds the resource id of the lookup being tried, so when a lookup returns null
        // and control falls out of the nesting, the exception names that id; for example, if
        // cl_bottom and cl_other_content are found but et_input is not, id is R.id.et_input when
        // the throw is reached.
        int id = R.id.cl_bottom;
        // Each lookup searches beneath the passed view rather than the view itself, and a null
        // result skips every later lookup.
        ConstraintLayout clBottom = ViewBindings.findChildViewById(view, R.id.cl_bottom);
        if (clBottom != null) {
            id = R.id.cl_other_content;
            ConstraintLayout clOtherContent = ViewBindings.findChildViewById(view, R.id.cl_other_content);
            if (clOtherContent != null) {
                id = R.id.et_input;
                EditText etInput = ViewBindings.findChildViewById(view, R.id.et_input);
                if (etInput != null) {
                    id = R.id.fl_content;
                    RelativeLayout flContent = ViewBindings.findChildViewById(view, R.id.fl_content);
                    if (flContent != null) {
                        id = R.id.iv_bg_triangle;
                        ImageView ivBgTriangle = ViewBindings.findChildViewById(view, R.id.iv_bg_triangle);
                        if (ivBgTriangle != null) {
                            id = R.id.iv_other_user_header;
                            FastImageView ivOtherUserHeader = ViewBindings.findChildViewById(view, R.id.iv_other_user_header);
                            if (ivOtherUserHeader != null) {
                                id = R.id.tv_change_another;
                                TextView tvChangeAnother = ViewBindings.findChildViewById(view, R.id.tv_change_another);
                                if (tvChangeAnother != null) {
                                    id = R.id.tv_count;
                                    TextView tvCount = ViewBindings.findChildViewById(view, R.id.tv_count);
                                    if (tvCount != null) {
                                        id = R.id.tv_fake_title;
                                        TextView tvFakeTitle = ViewBindings.findChildViewById(view, R.id.tv_fake_title);
                                        if (tvFakeTitle != null) {
                                            id = R.id.tv_other_content;
                                            TextView tvOtherContent = ViewBindings.findChildViewById(view, R.id.tv_other_content);
                                            if (tvOtherContent != null) {
                                                id = R.id.tv_other_user_name;
                                                TextView tvOtherUserName = ViewBindings.findChildViewById(view, R.id.tv_other_user_name);
                                                if (tvOtherUserName != null) {
                                                    id = R.id.tv_others_introduction;
                                                    TextView tvOthersIntroduction = ViewBindings.findChildViewById(view, R.id.tv_others_introduction);
                                                    if (tvOthersIntroduction != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; the cast throws ClassCastException if
                                                        // the passed root is not a LinearLayout.
                                                        return new ActivityEditSelfIntroductionBinding((LinearLayout) view, clBottom, clOtherContent, etInput, flContent, ivBgTriangle, ivOtherUserHeader, tvChangeAnother, tvCount, tvFakeTitle, tvOtherContent, tvOtherUserName, tvOthersIntroduction);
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
        }
        // Reached only when a view is missing; getResourceName turns the numeric id into its
        // package:type/name form so the message points at the missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static ActivityEditSelfIntroductionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditSelfIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout
        // parameters for the root from the parent without adding it, so the root is added below
        // only when the caller asks.
        View root = inflater.inflate(R.layout.activity_edit_self_introduction, parent, false);
        if (attachToParent) {
            // The view is added before bind runs; bind only searches the root's descendants, so
            // attaching first does not change which views it finds.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
