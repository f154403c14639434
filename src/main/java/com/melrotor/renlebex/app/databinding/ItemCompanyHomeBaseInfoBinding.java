/*
 * Binds the views of the item_company_home_base_info layout, whose root is a ShadowLayout, to
 * typed public fields. The inflate overloads inflate that layout and pass the resulting view to
 * bind. bind looks up twelve children by id in a fixed order and builds an instance only when
 * every one is found. The first missing child stops the lookup with a NullPointerException that
 * names its id. getRoot returns the ShadowLayout root, and slCompanyBaseInfoLayout holds that same
 * object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind and the inflate overloads that call it are the only ways to
 * get an instance, and each public view field is then non-null. Every field is final, so a binding
 * stays tied to the view tree it was bound to.
 */
public final class ItemCompanyHomeBaseInfoBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, because bind passes the cast root for both. It is the
     * layout root itself, not one of its children.
     */
    public final ShadowLayout slCompanyBaseInfoLayout;
    private final ShadowLayout rootView;
    public final TextView tvCompanyAppendViewDesc;
    public final TextView tvCompanyFullName;
    public final TextView tvCompanyFullNameHint;
    public final TextView tvCompanyName;
    public final TextView tvCreateDate;
    public final TextView tvCreateDateHint;
    public final TextView tvDetail;
    public final TextView tvRecruitDetail;
    public final TextView tvRecruitDetailHint;
    public final TextView tvRegisterMoney;
    public final TextView tvRegisterMoneyHint;
    /**
     * Declared as plain View, so only View methods are reachable without a cast.
     */
    public final View viewLine;

    @NonNull
    public static ItemCompanyHomeBaseInfoBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root that is not a ShadowLayout therefore fails here
        // with a ClassCastException, before any missing-view NullPointerException can be thrown.
        ShadowLayout shadowLayout = (ShadowLayout) rootView;
        // id is reassigned before each lookup, so when the chain falls through it still holds the
        // id that failed. For example, if tv_company_full_name is absent, the first check passes,
        // id becomes R.id.tv_company_full_name, that lookup returns null, and the thrown message
        // names that resource.
        int id = R.id.tv_company_append_view_desc;
        // findChildViewById searches below the given root. A null result means no descendant
        // carries this id; it also yields null when the found view's id matches but nothing else
        // is checked, so the declared type must match the layout or assignment throws
        // ClassCastException.
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.tv_company_full_name;
            TextView companyFullName = ViewBindings.findChildViewById(rootView, id);
            if (companyFullName != null) {
                id = R.id.tv_company_full_name_hint;
                TextView companyFullNameHint = ViewBindings.findChildViewById(rootView, id);
                if (companyFullNameHint != null) {
                    id = R.id.tv_company_name;
                    TextView companyName = ViewBindings.findChildViewById(rootView, id);
                    if (companyName != null) {
                        id = R.id.tv_create_date;
                        TextView createDate = ViewBindings.findChildViewById(rootView, id);
                        if (createDate != null) {
                            id = R.id.tv_create_date_hint;
                            TextView createDateHint = ViewBindings.findChildViewById(rootView, id);
                            if (createDateHint != null) {
                                id = R.id.tv_detail;
                                TextView detail = ViewBindings.findChildViewById(rootView, id);
                                if (detail != null) {
                                    id = R.id.tv_recruit_detail;
                                    TextView recruitDetail = ViewBindings.findChildViewById(rootView, id);
                                    if (recruitDetail != null) {
                                        id = R.id.tv_recruit_detail_hint;
                                        TextView recruitDetailHint = ViewBindings.findChildViewById(rootView, id);
                                        if (recruitDetailHint != null) {
                                            id = R.id.tv_register_money;
                                            TextView registerMoney = ViewBindings.findChildViewById(rootView, id);
                                            if (registerMoney != null) {
                                                id = R.id.tv_register_money_hint;
                                                TextView registerMoneyHint = ViewBindings.findChildViewById(rootView, id);
                                                if (registerMoneyHint != null) {
                                                    id = R.id.view_line;
                                                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewLine != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        // The shadowLayout variable fills both the root slot
                                                        // and the slCompanyBaseInfoLayout slot. Arguments
                                                        // follow the constructor's parameter order.
                                                        return new ItemCompanyHomeBaseInfoBinding(shadowLayout, shadowLayout, textView, companyFullName, companyFullNameHint, companyName, createDate, createDateHint, detail, recruitDetail, recruitDetailHint, registerMoney, registerMoneyHint, viewLine);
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
        // Reached from any failed check. getResourceName turns the int id into its
        // package:type/entry form for the message, and it throws Resources.NotFoundException if
        // the id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemCompanyHomeBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no container to build
        // LayoutParams from, and the inflated view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyHomeBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets LayoutParams suited to it. Attaching is always
        // done by the explicit addView below, so this call returns the layout root rather than the
        // parent.
        View inflate = inflater.inflate(R.layout.item_company_home_base_info, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent. The view is appended as the parent's last
            // child.
            parent.addView(inflate);
        }
        // Binding runs after attaching, so the same lookups apply whether or not the view was
        // added to a parent.
        return bind(inflate);
    }

    private ItemCompanyHomeBaseInfoBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout slCompanyBaseInfoLayout, @NonNull TextView tvCompanyAppendViewDesc, @NonNull TextView tvCompanyFullName, @NonNull TextView tvCompanyFullNameHint, @NonNull TextView tvCompanyName, @NonNull TextView tvCreateDate, @NonNull TextView tvCreateDateHint, @NonNull TextView tvDetail, @NonNull TextView tvRecruitDetail, @NonNull TextView tvRecruitDetailHint, @NonNull TextView tvRegisterMoney, @NonNull TextView tvRegisterMoneyHint, @NonNull View viewLine) {
        this.rootView = rootView;
        this.slCompanyBaseInfoLayout = slCompanyBaseInfoLayout;
        this.tvCompanyAppendViewDesc = tvCompanyAppendViewDesc;
        this.tvCompanyFullName = tvCompanyFullName;
        this.tvCompanyFullNameHint = tvCompanyFullNameHint;
        this.tvCompanyName = tvCompanyName;
        this.tvCreateDate = tvCreateDate;
        this.tvCreateDateHint = tvCreateDateHint;
        this.tvDetail = tvDetail;
        this.tvRecruitDetail = tvRecruitDetail;
        this.tvRecruitDetailHint = tvRecruitDetailHint;
        this.tvRegisterMoney = tvRegisterMoney;
        this.tvRegisterMoneyHint = tvRegisterMoneyHint;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        // Returns the ShadowLayout type itself, so callers can use its API without casting from
        // View.
        return this.rootView;
    }
}
