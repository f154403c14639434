/*
 * Binds the activity_search_feedback layout, a LinearLayout root holding nineteen required
 * children: a submit SuperTextView, a ConstraintLayout, an EditText, a FrameLayout, nine
 * RadioButtons, a RadioGroup and five TextViews. bind searches for each id from the root in a
 * fixed order and nests one null check per child. It reaches the private constructor only when all
 * nineteen are found; the first miss jumps to code that throws with that id's resource name. Both
 * inflate overloads inflate the layout and end in bind, so they fail the same way.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchFeedbackBinding implements ViewBinding {
    /**
     * Typed as SuperTextView from an external library, so bind only checks that a view with
     * bt_submit exists and casts it to that type.
     */
    public final SuperTextView btSubmit;

    public final ConstraintLayout clKeyWord;

    public final EditText etInput;

    public final FrameLayout flButton;

    /**
     * Each of the nine RadioButton fields is found from the root by its own id, not through
     * rgTypes, so bind never checks that a button actually sits inside that group.
     */
    public final RadioButton rbBala;

    public final RadioButton rbBug;

    public final RadioButton rbCompanyRank;

    public final RadioButton rbNoCompany;

    public final RadioButton rbNotRelativeCompany;

    public final RadioButton rbOther;

    public final RadioButton rbResultBad;

    public final RadioButton rbRouterError;

    public final RadioButton rbSuggest;

    /**
     * Found separately from the buttons; the group and its buttons are independent fields that
     * happen to come from the same tree.
     */
    public final RadioGroup rgTypes;

    /**
     * Kept private and exposed only through getRoot, unlike the nineteen public child fields.
     */
    private final LinearLayout rootView;

    /**
     * The five TextView fields share one type, so a mix-up between them would compile; only the
     * matching order of bind's lookups and the constructor parameters keeps each field tied to its
     * id.
     */
    public final TextView tvCount;

    public final TextView tvHappenTime;

    public final TextView tvHappenTimeValue;

    public final TextView tvSearchWord;

    public final TextView tvSearchWordValue;

    /**
     * Takes the root plus the nineteen children in the same order bind finds them. Many parameters
     * share a type, so swapping two RadioButton or TextView arguments at the call would still
     * compile and silently misbind fields.
     */
    private ActivitySearchFeedbackBinding(LinearLayout rootView, SuperTextView btSubmit,
            ConstraintLayout clKeyWord, EditText etInput, FrameLayout flButton, RadioButton rbBala,
            RadioButton rbBug, RadioButton rbCompanyRank, RadioButton rbNoCompany,
            RadioButton rbNotRelativeCompany, RadioButton rbOther, RadioButton rbResultBad,
            RadioButton rbRouterError, RadioButton rbSuggest, RadioGroup rgTypes, TextView tvCount,
            TextView tvHappenTime, TextView tvHappenTimeValue, TextView tvSearchWord,
            TextView tvSearchWordValue) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.clKeyWord = clKeyWord;
        this.etInput = etInput;
        this.flButton = flButton;
        this.rbBala = rbBala;
        this.rbBug = rbBug;
        this.rbCompanyRank = rbCompanyRank;
        this.rbNoCompany = rbNoCompany;
        this.rbNotRelativeCompany = rbNotRelativeCompany;
        this.rbOther = rbOther;
        this.rbResultBad = rbResultBad;
        this.rbRouterError = rbRouterError;
        this.rbSuggest = rbSuggest;
        this.rgTypes = rgTypes;
        this.tvCount = tvCount;
        this.tvHappenTime = tvHappenTime;
        this.tvHappenTimeValue = tvHappenTimeValue;
        this.tvSearchWord = tvSearchWord;
        this.tvSearchWordValue = tvSearchWordValue;
    }

    
    public static ActivitySearchFeedbackBinding bind(View rootView) {
        int id;
        // The lookups run in alphabetical order of id name, from bt_submit through
        // tv_search_word_value. A break leaves id at the first id that returned null, so the
        // alphabetically first missing view is reported. For example, if both rb_other and
        // tv_count are absent, the message names rb_other and tv_count is never searched.
        missingId: {
            id = R.id.bt_submit;
            SuperTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit != null) {
                id = R.id.cl_key_word;
                ConstraintLayout clKeyWord = ViewBindings.findChildViewById(rootView, id);
                if (clKeyWord != null) {
                    id = R.id.et_input;
                    EditText etInput = ViewBindings.findChildViewById(rootView, id);
                    if (etInput != null) {
                        id = R.id.fl_button;
                        FrameLayout flButton = ViewBindings.findChildViewById(rootView, id);
                        if (flButton != null) {
                            // The nine RadioButton checks run back to back, from rb_bala to
                            // rb_suggest, before rg_types. A missing button therefore stops the
                            // search before the group is examined.
                            id = R.id.rb_bala;
                            RadioButton rbBala = ViewBindings.findChildViewById(rootView, id);
                            if (rbBala != null) {
                                id = R.id.rb_bug;
                                RadioButton rbBug = ViewBindings.findChildViewById(rootView, id);
                                if (rbBug != null) {
                                    id = R.id.rb_company_rank;
                                    RadioButton rbCompanyRank = ViewBindings.findChildViewById(rootView, id);
                                    if (rbCompanyRank != null) {
                                        id = R.id.rb_no_company;
                                        RadioButton rbNoCompany = ViewBindings.findChildViewById(rootView, id);
                                        if (rbNoCompany != null) {
                                            id = R.id.rb_not_relative_company;
                                            RadioButton rbNotRelativeCompany = ViewBindings.findChildViewById(rootView, id);
                                            if (rbNotRelativeCompany != null) {
                                                id = R.id.rb_other;
                                                RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
                                                if (rbOther != null) {
                                                    id = R.id.rb_result_bad;
                                                    RadioButton rbResultBad = ViewBindings.findChildViewById(rootView, id);
                                                    if (rbResultBad != null) {
                                                        id = R.id.rb_router_error;
                                                        RadioButton rbRouterError = ViewBindings.findChildViewById(rootView, id);
                                                        if (rbRouterError != null) {
                                                            id = R.id.rb_suggest;
                                                            RadioButton rbSuggest = ViewBindings.findChildViewById(rootView, id);
                                                            if (rbSuggest != null) {
                                                                // Reaching this point means all thirteen earlier
                                                                // lookups succeeded; six more checks remain before
                                                                // construction.
                                                                id = R.id.rg_types;
                                                                RadioGroup rgTypes = ViewBindings.findChildViewById(rootView, id);
                                                                if (rgTypes != null) {
                                                                    id = R.id.tv_count;
                                                                    TextView tvCount = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvCount != null) {
                                                                        id = R.id.tv_happen_time;
                                                                        TextView tvHappenTime = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvHappenTime != null) {
                                                                            id = R.id.tv_happen_time_value;
                                                                            TextView tvHappenTimeValue = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvHappenTimeValue != null) {
                                                                                id = R.id.tv_search_word;
                                                                                TextView tvSearchWord = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvSearchWord != null) {
                                                                                    id = R.id.tv_search_word_value;
                                                                                    TextView tvSearchWordValue = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvSearchWordValue != null) {
                                                                                        // The cast requires the layout's root to be a
                                                                                        // LinearLayout. Any other root type throws
                                                                                        // ClassCastException even though all nineteen
                                                                                        // children were found.
                                                                                        return new ActivitySearchFeedbackBinding((LinearLayout) rootView, btSubmit, clKeyWord, etInput, flButton, rbBala, rbBug, rbCompanyRank, rbNoCompany, rbNotRelativeCompany, rbOther, rbResultBad, rbRouterError, rbSuggest, rgTypes, tvCount, tvHappenTime, tvHappenTimeValue, tvSearchWord, tvSearchWordValue);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the successful path always returns from
            // inside the nest, so control never falls out of the block otherwise.
            break missingId;
        }
        // getResourceName converts the saved numeric id into its package:type/entry form for the
        // message. It throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static ActivitySearchFeedbackBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout params from the XML are not generated during
        // inflation.
        return inflate(inflater, null, false);
    }

    
    public static ActivitySearchFeedbackBinding inflate(LayoutInflater inflater,

            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that attaching happens only through addView below. That
        // call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_feedback, parent, false);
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
