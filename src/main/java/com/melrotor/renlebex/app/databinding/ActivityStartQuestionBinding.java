/*
 * Binds the activity_start_question layout: a hide-name checkbox, two edit texts, a topic tag
 * cloud, a company tag row and four text views under a LinearLayout root. Both inflate overloads
 * forward the inflated root to bind, which casts the root first and then looks up eight required
 * children in a fixed order. The root also serves as activityStartQuestion, so that field and
 * getRoot give the same LinearLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

public final class ActivityStartQuestionBinding implements ViewBinding {
    /**
     * Same object as rootView, since bind passes the root for both.
     */
    public final LinearLayout activityStartQuestion;
    public final CheckBox cbHideName;
    public final EditText etInput;
    public final EditText etQuestion;
    public final LinearLayout llCompanyTag;
    private final LinearLayout rootView;
    public final TagCloudView tcvTopicTag;
    public final TextView tvCharLimit;
    public final TextView tvCompnay1;
    public final TextView tvCompnay2;
    public final TextView tvTabNum;

    /**
     * Of the three LinearLayout parameters, the first two receive the root and the third the
     * ll_company_tag child. Swapping them would compile but misassign fields.
     */
    private ActivityStartQuestionBinding(LinearLayout linearLayout, LinearLayout linearLayout2, CheckBox checkBox, EditText editText, EditText editText2, LinearLayout linearLayout3, TagCloudView tagCloudView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.activityStartQuestion = linearLayout2;
        this.cbHideName = checkBox;
        this.etInput = editText;
        this.etQuestion = editText2;
        this.llCompanyTag = linearLayout3;
        this.tcvTopicTag = tagCloudView;
        this.tvCharLimit = textView;
        this.tvCompnay1 = textView2;
        this.tvCompnay2 = textView3;
        this.tvTabNum = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityStartQuestionBinding inflate(LayoutInflater layoutInflater) {
        // No parent is used, so the root is inflated detached and without container layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityStartQuestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated detached and attached afterwards only if asked, so a true attachToRoot requires
        // a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_start_question, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityStartQuestionBinding bind(View view) {
        // This cast comes before every lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any missing child is detected.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the current ID for the error message. For example, with cb_hide_name, etInput
        // and et_question present but ll_company_tag absent, the exception names ll_company_tag.
        int i = R.id.cb_hide_name;
        CheckBox checkBox = ViewBindings.findChildViewById(view, R.id.cb_hide_name);
        if (checkBox != null) {
            i = R.id.etInput;
            EditText editText = ViewBindings.findChildViewById(view, R.id.etInput);
            if (editText != null) {
                i = R.id.et_question;
                EditText editText2 = ViewBindings.findChildViewById(view, R.id.et_question);
                if (editText2 != null) {
                    i = R.id.ll_company_tag;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.ll_company_tag);
                    if (linearLayout2 != null) {
                        i = R.id.tcv_topic_tag;
                        TagCloudView tagCloudView = ViewBindings.findChildViewById(view, R.id.tcv_topic_tag);
                        if (tagCloudView != null) {
                            i = R.id.tv_char_limit;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_char_limit);
                            if (textView != null) {
                                i = R.id.tv_compnay1;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_compnay1);
                                if (textView2 != null) {
                                    i = R.id.tv_compnay2;
                                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_compnay2);
                                    if (textView3 != null) {
                                        i = R.id.tv_tab_num;
                                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_tab_num);
                                        if (textView4 != null) {
                                            // linearLayout is passed twice, filling both rootView
                                            // and activityStartQuestion. linearLayout2 is the
                                            // ll_company_tag child.
                                            return new ActivityStartQuestionBinding(linearLayout, linearLayout, checkBox, editText, editText2, linearLayout2, tagCloudView, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, and getResourceName turns i into the name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
