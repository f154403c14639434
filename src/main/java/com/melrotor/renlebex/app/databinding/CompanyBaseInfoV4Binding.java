package com.melrotor.renlebex.app.databinding;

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

/**
 * There are 24 required child views plus the root, and none is optional. Any null lookup makes
 * bind throw before a binding exists.
 */
public final class CompanyBaseInfoV4Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final FastImageView ivCompanyLogo;

    public final LinearLayout llAddress;

    public final LinearLayout llAnchor;

    public final LinearLayout llContactsWay;

    public final LinearLayout llHeadquarters;

    public final LinearLayout llShortDesc;

    /**
     * mapView is a FastImageView, the same type as ivCompanyLogo. Only argument position keeps the
     * two apart.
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
     * tvDesc is a KzSingleLineExpandView, not a TextView. It is the only tv field with a different
     * type.
     */
    public final KzSingleLineExpandView tvDesc;

    /**
     * tvHRDevelopment, tvInterviewPrepare and tvRecentlyRecruit use the ids that
     * CompanyAnchorBinding binds as TextIconAngleView. Here they are cast to TextView, so each
     * cast must fit the view type in its own layout.
     */
    public final TextView tvHRDevelopment;

    public final TextView tvHeadquarters;

    public final TextView tvInterviewPrepare;

    public final TextView tvRecentlyRecruit;

    public final TextView tvUpdateTime;

    public final TextView tvWorkExperience;

    /**
     * The parameter order equals the field order, and bind fills it positionally. Adding or moving
     * a field means editing the constructor and the call together.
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
        return this.rootView;
    }

    /**
     * Lookups follow ascending id order, which also matches field order. The root is cast to
     * LinearLayout only at construction, so a missing child is reported before a wrong root type.
     */
    public static CompanyBaseInfoV4Binding bind(View rootView) {
        // i is updated before every lookup. For example, if llAnchor is absent, i is 2131363317
        // when the chain stops, and the message names that view.
        int i = 2131362966;
        FastImageView fastImageView1 = (FastImageView)ViewBindings.findChildViewById(rootView, 2131362966);
        if (fastImageView1 != null) {
            i = 2131363315;
            LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131363315);
            if (linearLayout1 != null) {
                i = 2131363317;
                LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131363317);
                if (linearLayout2 != null) {
                    i = 2131363351;
                    LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131363351);
                    if (linearLayout3 != null) {
                        i = 2131363392;
                        LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131363392);
                        if (linearLayout4 != null) {
                            i = 2131363492;
                            LinearLayout linearLayout5 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131363492);
                            if (linearLayout5 != null) {
                                i = 2131363580;
                                // This is the second FastImageView. It must stay in the mapView
                                // position of the constructor call.
                                FastImageView fastImageView2 = (FastImageView)ViewBindings.findChildViewById(rootView, 2131363580);
                                if (fastImageView2 != null) {
                                    i = 2131363997;
                                    KZTagView kZTagView = (KZTagView)ViewBindings.findChildViewById(rootView, 2131363997);
                                    if (kZTagView != null) {
                                        i = 2131364573;
                                        // textView1 to textView9 become tvAddress, tvBasicDesc,
                                        // tvCompanyDesc, tvCompanyFullName, tvCompanyName,
                                        // tvContact, tvContactNum, tvContactStr and tvContactWay,
                                        // in that order. All are TextView, so a misordered
                                        // argument still compiles.
                                        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131364573);
                                        if (textView1 != null) {
                                            i = 2131364637;
                                            TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131364637);
                                            if (textView2 != null) {
                                                i = 2131364728;
                                                TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, 2131364728);
                                                if (textView3 != null) {
                                                    i = 2131364737;
                                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, 2131364737);
                                                    if (textView4 != null) {
                                                        i = 2131364756;
                                                        TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, 2131364756);
                                                        if (textView5 != null) {
                                                            i = 2131364804;
                                                            TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, 2131364804);
                                                            if (textView6 != null) {
                                                                i = 2131364806;
                                                                TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, 2131364806);
                                                                if (textView7 != null) {
                                                                    i = 2131364807;
                                                                    TextView textView8 = (TextView)ViewBindings.findChildViewById(rootView, 2131364807);
                                                                    if (textView8 != null) {
                                                                        i = 2131364808;
                                                                        TextView textView9 = (TextView)ViewBindings.findChildViewById(rootView, 2131364808);
                                                                        if (textView9 != null) {
                                                                            i = 2131364847;
                                                                            // If the layout declares a plain TextView at this
                                                                            // id, this cast throws ClassCastException instead of
                                                                            // the missing-view error.
                                                                            KzSingleLineExpandView kzSingleLineExpandView = (KzSingleLineExpandView)ViewBindings.findChildViewById(rootView, 2131364847);
                                                                            if (kzSingleLineExpandView != null) {
                                                                                // textView10 to textView15 become tvHRDevelopment,
                                                                                // tvHeadquarters, tvInterviewPrepare,
                                                                                // tvRecentlyRecruit, tvUpdateTime and
                                                                                // tvWorkExperience.
                                                                                i = 2131365024;
                                                                                TextView textView10 = (TextView)ViewBindings.findChildViewById(rootView, 2131365024);
                                                                                if (textView10 != null) {
                                                                                    i = 2131365035;
                                                                                    TextView textView11 = (TextView)ViewBindings.findChildViewById(rootView, 2131365035);
                                                                                    if (textView11 != null) {
                                                                                        i = 2131365124;
                                                                                        TextView textView12 = (TextView)ViewBindings.findChildViewById(rootView, 2131365124);
                                                                                        if (textView12 != null) {
                                                                                            i = 2131365450;
                                                                                            TextView textView13 = (TextView)ViewBindings.findChildViewById(rootView, 2131365450);
                                                                                            if (textView13 != null) {
                                                                                                i = 2131365789;
                                                                                                TextView textView14 = (TextView)ViewBindings.findChildViewById(rootView, 2131365789);
                                                                                                if (textView14 != null) {
                                                                                                    i = 2131365848;
                                                                                                    TextView textView15 = (TextView)ViewBindings.findChildViewById(rootView, 2131365848);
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
        // This is reached from any failed lookup. getResourceName gives the id held in i in
        // package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CompanyBaseInfoV4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyBaseInfoV4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so parent only supplies layout params. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(2131558707, parent, false);
        // addView runs before bind. If bind throws, the incomplete view stays in parent.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
