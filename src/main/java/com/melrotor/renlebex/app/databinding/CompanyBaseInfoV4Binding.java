/*
 * Binds the company_base_info_v4 layout, a LinearLayout root with 24 required children, to typed
 * public fields. inflate creates the tree without attaching it through the inflater and then calls
 * bind. bind looks up each child by id in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException naming it. Only when all 24 lookups succeed does bind call the
 * private constructor, so every field of a returned binding is non-null and fixed for the
 * binding's life. The root is cast to LinearLayout only at that final step.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.kotlin.common.view.textview.KzSingleLineExpandView;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.tag.KZTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBaseInfoV4Binding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the view passed to bind, not a child found by id.
     */
    private final LinearLayout rootView;

    /**
     * Found under R.id.iv_company_logo. It is the first lookup in bind, so a layout missing it is
     * reported under this id no matter what else is absent.
     */
    public final FastImageView ivCompanyLogo;

    public final LinearLayout llAddress;

    /**
     * A child found under R.id.ll_anchor, unlike CompanyAnchorBinding, where the field of this
     * name is the root itself.
     */
    public final LinearLayout llAnchor;

    public final LinearLayout llContactsWay;

    public final LinearLayout llHeadquarters;

    public final LinearLayout llShortDesc;

    /**
     * Typed as FastImageView, the same class as ivCompanyLogo, so only that class's methods are
     * available through it.
     */
    public final FastImageView mapView;

    public final KZTagView rlvCompanyTags;

    public final TextView tvAddress;

    public final TextView tvBasicDesc;

    public final TextView tvCompanyDesc;

    public final TextView tvCompanyFullName;

    public final TextView tvCompanyName;

    public final TextView tvContact;

    public final TextView tvContactNum;

    public final TextView tvContactStr;

    public final TextView tvContactWay;

    /**
     * The only KzSingleLineExpandView field; every other field with a tv prefix is a plain
     * TextView.
     */
    public final KzSingleLineExpandView tvDesc;

    /**
     * tvHRDevelopment, tvInterviewPrepare and tvRecentlyRecruit use the same id names as in
     * CompanyAnchorBinding but are typed as TextView here. Because R ids are shared across the
     * app, each binding gets whatever view its own layout holds under that id.
     */
    public final TextView tvHRDevelopment;

    public final TextView tvHeadquarters;

    public final TextView tvInterviewPrepare;

    public final TextView tvRecentlyRecruit;

    public final TextView tvUpdateTime;

    public final TextView tvWorkExperience;

    /**
     * Private, so instances come only from bind. It stores its arguments without checks and relies
     * on bind to pass non-null views in parameter order.
     */
    private CompanyBaseInfoV4Binding(LinearLayout rootView, FastImageView ivCompanyLogo,
                                     LinearLayout llAddress, LinearLayout llAnchor, LinearLayout llContactsWay,
                                     LinearLayout llHeadquarters, LinearLayout llShortDesc, FastImageView mapView,
                                     KZTagView rlvCompanyTags, TextView tvAddress, TextView tvBasicDesc,
                                     TextView tvCompanyDesc, TextView tvCompanyFullName, TextView tvCompanyName,
                                     TextView tvContact, TextView tvContactNum, TextView tvContactStr,
                                     TextView tvContactWay, KzSingleLineExpandView tvDesc, TextView tvHRDevelopment,
                                     TextView tvHeadquarters, TextView tvInterviewPrepare, TextView tvRecentlyRecruit,
                                     TextView tvUpdateTime, TextView tvWorkExperience) {
        this.rootView = rootView;
        this.ivCompanyLogo = ivCompanyLogo;
        this.llAddress = llAddress;
        this.llAnchor = llAnchor;
        this.llContactsWay = llContactsWay;
        this.llHeadquarters = llHeadquarters;
        this.llShortDesc = llShortDesc;
        this.mapView = mapView;
        this.rlvCompanyTags = rlvCompanyTags;
        this.tvAddress = tvAddress;
        this.tvBasicDesc = tvBasicDesc;
        this.tvCompanyDesc = tvCompanyDesc;
        this.tvCompanyFullName = tvCompanyFullName;
        this.tvCompanyName = tvCompanyName;
        this.tvContact = tvContact;
        this.tvContactNum = tvContactNum;
        this.tvContactStr = tvContactStr;
        this.tvContactWay = tvContactWay;
        this.tvDesc = tvDesc;
        this.tvHRDevelopment = tvHRDevelopment;
        this.tvHeadquarters = tvHeadquarters;
        this.tvInterviewPrepare = tvInterviewPrepare;
        this.tvRecentlyRecruit = tvRecentlyRecruit;
        this.tvUpdateTime = tvUpdateTime;
        this.tvWorkExperience = tvWorkExperience;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout for the binding's life, because the field is set once in
        // the constructor.
        return this.rootView;
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which searches the root's children and
     * their subtrees but never matches the root's own id. If rootView is not a ViewGroup, every
     * lookup returns null, so bind throws at the first id, iv_company_logo.
     */
    public static CompanyBaseInfoV4Binding bind(View rootView) {
        // i is updated before every lookup. For example, if llAnchor is absent, i is R.id.ll_anchor
        // when the chain stops, and the message names that view.
        int i = R.id.iv_company_logo;
        FastImageView fastImageView1 = ViewBindings.findChildViewById(rootView, R.id.iv_company_logo);
        // All 24 checks are nested, so the constructor call is reachable only from the innermost
        // branch. Any null falls through every closing brace to the throw.
        if (fastImageView1 != null) {
            i = R.id.ll_address;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, R.id.ll_address);
            if (linearLayout1 != null) {
                i = R.id.ll_anchor;
                LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.ll_anchor);
                if (linearLayout2 != null) {
                    i = R.id.ll_contacts_way;
                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.ll_contacts_way);
                    if (linearLayout3 != null) {
                        i = R.id.ll_headquarters;
                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.ll_headquarters);
                        if (linearLayout4 != null) {
                            i = R.id.ll_short_desc;
                            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.ll_short_desc);
                            if (linearLayout5 != null) {
                                i = R.id.map_view;
                                // The result is assigned to a FastImageView variable, so a view of
                                // another class under R.id.map_view throws ClassCastException here
                                // instead of the missing-view message.
                                FastImageView fastImageView2 = ViewBindings.findChildViewById(rootView, R.id.map_view);
                                if (fastImageView2 != null) {
                                    i = R.id.rlv_company_tags;
                                    KZTagView kZTagView = ViewBindings.findChildViewById(rootView, R.id.rlv_company_tags);
                                    if (kZTagView != null) {
                                        i = R.id.tvAddress;
                                        // If several views under rootView share an id, the first
                                        // match is bound, searching each direct child's subtree in
                                        // turn.
                                        TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
                                        if (textView1 != null) {
                                            i = R.id.tv_basic_desc;
                                            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_basic_desc);
                                            if (textView2 != null) {
                                                i = R.id.tv_company_desc;
                                                TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.tv_company_desc);
                                                if (textView3 != null) {
                                                    i = R.id.tv_company_full_name;
                                                    TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.tv_company_full_name);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_company_name;
                                                        TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
                                                        if (textView5 != null) {
                                                            i = R.id.tv_contact;
                                                            TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.tv_contact);
                                                            if (textView6 != null) {
                                                                i = R.id.tv_contact_num;
                                                                TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.tv_contact_num);
                                                                if (textView7 != null) {
                                                                    i = R.id.tv_contact_str;
                                                                    TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.tv_contact_str);
                                                                    if (textView8 != null) {
                                                                        i = R.id.tv_contact_way;
                                                                        TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.tv_contact_way);
                                                                        if (textView9 != null) {
                                                                            i = R.id.tv_desc;
                                                                            KzSingleLineExpandView kzSingleLineExpandView = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                                                                            if (kzSingleLineExpandView != null) {
                                                                                i = R.id.tv_hrdevelopment;
                                                                                TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.tv_hrdevelopment);
                                                                                if (textView10 != null) {
                                                                                    i = R.id.tv_headquarters;
                                                                                    TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.tv_headquarters);
                                                                                    if (textView11 != null) {
                                                                                        i = R.id.tv_interview_prepare;
                                                                                        TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.tv_interview_prepare);
                                                                                        if (textView12 != null) {
                                                                                            i = R.id.tv_recently_recruit;
                                                                                            TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.tv_recently_recruit);
                                                                                            if (textView13 != null) {
                                                                                                i = R.id.tv_update_time;
                                                                                                TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.tv_update_time);
                                                                                                if (textView14 != null) {
                                                                                                    // This is the last lookup; reaching it means all 23
                                                                                                    // earlier views were found.
                                                                                                    i = R.id.tv_work_experience;
                                                                                                    TextView textView15 = ViewBindings.findChildViewById(rootView, R.id.tv_work_experience);
                                                                                                    // The constructor takes these 24 views by position
                                                                                                    // and many are TextView, so swapping two arguments
                                                                                                    // of the same type compiles but binds the wrong
                                                                                                    // views. The order here must match the constructor's
                                                                                                    // parameter list.
                                                                                                    if (textView15 != null)
                                                                                                        return new CompanyBaseInfoV4Binding((LinearLayout)rootView, fastImageView1, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, fastImageView2, kZTagView, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, kzSingleLineExpandView, textView10, textView11, textView12, textView13, textView14, textView15);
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
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_contact_num
        // produces a message ending in id/tv_contact_num.
        String resourceName = rootView.getResources().getResourceName(i);
        // A NullPointerException is thrown even though nothing was dereferenced, so callers
        // catching other exception types will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CompanyBaseInfoV4Binding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without layout parameters from any
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    public static CompanyBaseInfoV4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than parent, while parent still supplies layout parameters. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.company_base_info_v4, parent, false);
        if (attachToParent)
            parent.addView(root);
        // bind runs after any addView, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }
}
