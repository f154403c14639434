/*
 * Gives typed access to the write_ugc_recommend_style layout: a LinearLayout root holding three
 * RadioGroups and seven RadioButtons. Both inflate overloads end in bind, which first casts the
 * root and then checks the ten child ids in a fixed order. The first missing child stops the
 * process with a NullPointerException naming its id. bind finds buttons and groups independently
 * and does not check which group a button belongs to.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class WriteUgcRecommendStyleBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is always the same object as llRecommend.
     */
    private final LinearLayout rootView;

    /**
     * Holds the root view itself, cast in bind; it is not a looked-up child.
     */
    public final LinearLayout llRecommend;

    public final RadioButton rbLookBad;

    public final RadioButton rbLookGood;

    public final RadioButton rbLookSoSo;

    public final RadioButton rbNotRecommend;

    public final RadioButton rbNotSupport;

    public final RadioButton rbRecommend;

    public final RadioButton rbSupport;

    /**
     * The three groups are looked up after all seven buttons. If a button and a group are both
     * missing, the error names the button.
     */
    public final RadioGroup rgLook;

    public final RadioGroup rgRecommend;

    public final RadioGroup rgSupportCeo;

    /**
     * Passes a null parent and false, so the returned root is detached and its layout params are
     * not generated from any parent.
     */
    public static WriteUgcRecommendStyleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null, or addView fails.
     */
    public static WriteUgcRecommendStyleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.write_ugc_recommend_style, viewGroup, false);
        // The inflater is called with attachToRoot false and the view is added afterwards, so bind
        // receives the layout root rather than the parent the inflater would otherwise return.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WriteUgcRecommendStyleBinding bind(View view) {
        // Here the cast comes before any lookup, so a root that is not a LinearLayout fails with a
        // ClassCastException before any id is checked.
        LinearLayout llRecommend = (LinearLayout) view;
        // id of the view currently looked up, reported if it is missing
        int id = R.id.rb_look_bad;
        // Buttons are checked in the order look bad, look good, look so-so, not recommend, not
        // support, recommend, support. Each step sets id before searching, so the failure message
        // matches the lookup that returned null.
        RadioButton rbLookBad = ViewBindings.findChildViewById(view, R.id.rb_look_bad);
        if (rbLookBad != null) {
            id = R.id.rb_look_good;
            RadioButton rbLookGood = ViewBindings.findChildViewById(view, R.id.rb_look_good);
            if (rbLookGood != null) {
                id = R.id.rb_look_so_so;
                RadioButton rbLookSoSo = ViewBindings.findChildViewById(view, R.id.rb_look_so_so);
                if (rbLookSoSo != null) {
                    id = R.id.rb_not_recommend;
                    RadioButton rbNotRecommend = ViewBindings.findChildViewById(view, R.id.rb_not_recommend);
                    if (rbNotRecommend != null) {
                        id = R.id.rb_not_support;
                        RadioButton rbNotSupport = ViewBindings.findChildViewById(view, R.id.rb_not_support);
                        if (rbNotSupport != null) {
                            id = R.id.rb_recommend;
                            RadioButton rbRecommend = ViewBindings.findChildViewById(view, R.id.rb_recommend);
                            if (rbRecommend != null) {
                                id = R.id.rb_support;
                                RadioButton rbSupport = ViewBindings.findChildViewById(view, R.id.rb_support);
                                if (rbSupport != null) {
                                    id = R.id.rg_look;
                                    RadioGroup rgLook = ViewBindings.findChildViewById(view, R.id.rg_look);
                                    if (rgLook != null) {
                                        id = R.id.rg_recommend;
                                        RadioGroup rgRecommend = ViewBindings.findChildViewById(view, R.id.rg_recommend);
                                        if (rgRecommend != null) {
                                            id = R.id.rg_support_ceo;
                                            RadioGroup rgSupportCeo = ViewBindings.findChildViewById(view, R.id.rg_support_ceo);
                                            if (rgSupportCeo != null) {
                                                // llRecommend fills both the rootView slot and the
                                                // llRecommend slot.
                                                return new WriteUgcRecommendStyleBinding(llRecommend, llRecommend, rbLookBad, rbLookGood, rbLookSoSo, rbNotRecommend, rbNotSupport, rbRecommend, rbSupport, rgLook, rgRecommend, rgSupportCeo);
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
        // Reached only when a lookup returned null. For example, if every button is found but
        // rg_look is missing, id is R.id.rg_look and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so an instance exists only after bind has found all ten children.
     */
    private WriteUgcRecommendStyleBinding(LinearLayout rootView, LinearLayout llRecommend, RadioButton rbLookBad, RadioButton rbLookGood, RadioButton rbLookSoSo, RadioButton rbNotRecommend, RadioButton rbNotSupport, RadioButton rbRecommend, RadioButton rbSupport, RadioGroup rgLook, RadioGroup rgRecommend, RadioGroup rgSupportCeo) {
        this.rootView = rootView;
        this.llRecommend = llRecommend;
        this.rbLookBad = rbLookBad;
        this.rbLookGood = rbLookGood;
        this.rbLookSoSo = rbLookSoSo;
        this.rbNotRecommend = rbNotRecommend;
        this.rbNotSupport = rbNotSupport;
        this.rbRecommend = rbRecommend;
        this.rbSupport = rbSupport;
        this.rgLook = rgLook;
        this.rgRecommend = rgRecommend;
        this.rgSupportCeo = rgSupportCeo;
    }
}
