/*
 * Binds the company_top_base_info layout, a ConstraintLayout root with twenty-one required
 * children, among them two Barriers, three Groups, three KZTagViews, eight TextViews and an
 * included sub-layout. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind looks the children up one by one in a fixed order, tracking the current id, and
 * builds the holder only if every lookup succeeds; the first missing child raises
 * NullPointerException naming it. The included sub-layout is not kept as a View but is wrapped in
 * its own ViewCompanyBusinessBasicsInfoBinding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView;
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.tag.KZTagView;

public final class CompanyTopBaseInfoBinding implements ViewBinding {

    /**
     * Barrier is a ConstraintLayout helper whose position follows the views it references; it
     * draws nothing, but bind still requires it, like barrierDesc.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrierDesc;

    /**
     * A nested binding, not a View: bind finds the view under cl_company_business_basics_info and
     * hands it to ViewCompanyBusinessBasicsInfoBinding.bind, so the sub-layout's children are
     * reached through this object.
     */
    @NonNull
    public final ViewCompanyBusinessBasicsInfoBinding clCompanyBusinessBasicsInfo;

    /**
     * companyContactTypeTags, rlvCompanyTags and rlvHasProductCompanyTags are three separate
     * KZTagView children, each looked up under its own id.
     */
    @NonNull
    public final KZTagView companyContactTypeTags;

    @NonNull
    public final FastImageView ivCompanyLogo;

    @NonNull
    public final KZTagView rlvCompanyTags;

    @NonNull
    public final KZTagView rlvHasProductCompanyTags;

    /**
     * Group is a ConstraintLayout helper whose visibility applies to each view it references, so
     * rpHasProduct, rpNoProduct and rpTextBanner each switch a set of views together.
     */
    @NonNull
    public final Group rpHasProduct;

    @NonNull
    public final Group rpNoProduct;

    @NonNull
    public final Group rpTextBanner;

    @NonNull
    public final StateChangeView scSubscribe;

    @NonNull
    public final TextBanner textBanner;

    @NonNull
    public final TextView tvCompanyDesc;

    @NonNull
    public final TextView tvCompanyDescExpand;

    @NonNull
    public final TextView tvCompanyDescHint;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyScopes;

    @NonNull
    public final TextView tvHasProductCompanyName;

    @NonNull
    public final TextView tvHasProductLine;

    /**
     * Typed as ImageView even though the field name begins with tv.
     */
    @NonNull
    public final ImageView tvTextBannerArrow;

    /**
     * Typed as TextView and found under the id view_line.
     */
    @NonNull
    public final TextView viewLine;

    /**
     * Declared after the public fields but assigned first in the constructor; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which passes the root and all twenty-one children
     * in this parameter order.
     */
    private CompanyTopBaseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull Barrier barrierDesc, @NonNull ViewCompanyBusinessBasicsInfoBinding clCompanyBusinessBasicsInfo, @NonNull KZTagView companyContactTypeTags, @NonNull FastImageView ivCompanyLogo, @NonNull KZTagView rlvCompanyTags, @NonNull KZTagView rlvHasProductCompanyTags, @NonNull Group rpHasProduct, @NonNull Group rpNoProduct, @NonNull Group rpTextBanner, @NonNull StateChangeView scSubscribe, @NonNull TextBanner textBanner, @NonNull TextView tvCompanyDesc, @NonNull TextView tvCompanyDescExpand, @NonNull TextView tvCompanyDescHint, @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyScopes, @NonNull TextView tvHasProductCompanyName, @NonNull TextView tvHasProductLine, @NonNull ImageView tvTextBannerArrow, @NonNull TextView viewLine) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrierDesc = barrierDesc;
        this.clCompanyBusinessBasicsInfo = clCompanyBusinessBasicsInfo;
        this.companyContactTypeTags = companyContactTypeTags;
        this.ivCompanyLogo = ivCompanyLogo;
        this.rlvCompanyTags = rlvCompanyTags;
        this.rlvHasProductCompanyTags = rlvHasProductCompanyTags;
        this.rpHasProduct = rpHasProduct;
        this.rpNoProduct = rpNoProduct;
        this.rpTextBanner = rpTextBanner;
        this.scSubscribe = scSubscribe;
        this.textBanner = textBanner;
        this.tvCompanyDesc = tvCompanyDesc;
        this.tvCompanyDescExpand = tvCompanyDescExpand;
        this.tvCompanyDescHint = tvCompanyDescHint;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyScopes = tvCompanyScopes;
        this.tvHasProductCompanyName = tvHasProductCompanyName;
        this.tvHasProductLine = tvHasProductLine;
        this.tvTextBannerArrow = tvTextBannerArrow;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast to ConstraintLayout only at the final return, after every lookup has
     * succeeded.
     */
    @NonNull
    public static CompanyTopBaseInfoBinding bind(@NonNull View view) {
        // id always holds the id most recently searched; when a lookup returns null, the nested
        // ifs fall through to the throw, which reports that id. For example, with barrier and
        // barrier_desc present but cl_company_business_basics_info absent, the message names
        // cl_company_business_basics_info and none of the remaining eighteen ids is searched.
        int id = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier != null) {
            id = R.id.barrier_desc;
            Barrier barrierDesc = ViewBindings.findChildViewById(view, R.id.barrier_desc);
            if (barrierDesc != null) {
                id = R.id.cl_company_business_basics_info;
                // Looked up as a plain View because its content is bound separately on the next
                // step.
                View businessBasicsInfoView = ViewBindings.findChildViewById(view, R.id.cl_company_business_basics_info);
                if (businessBasicsInfoView != null) {
                    // The found view is wrapped at once, before id moves on to
                    // company_contact_type_tags; any exception from the nested bind propagates
                    // straight out rather than through the throw at the end.
                    ViewCompanyBusinessBasicsInfoBinding clCompanyBusinessBasicsInfo = ViewCompanyBusinessBasicsInfoBinding.bind(businessBasicsInfoView);
                    id = R.id.company_contact_type_tags;
                    KZTagView companyContactTypeTags = ViewBindings.findChildViewById(view, R.id.company_contact_type_tags);
                    if (companyContactTypeTags != null) {
                        id = R.id.iv_company_logo;
                        // This FastImageView becomes the ivCompanyLogo field.
                        FastImageView fastImageView = ViewBindings.findChildViewById(view, R.id.iv_company_logo);
                        if (fastImageView != null) {
                            id = R.id.rlv_company_tags;
                            KZTagView rlvCompanyTags = ViewBindings.findChildViewById(view, R.id.rlv_company_tags);
                            if (rlvCompanyTags != null) {
                                id = R.id.rlv_has_product_company_tags;
                                KZTagView rlvHasProductCompanyTags = ViewBindings.findChildViewById(view, R.id.rlv_has_product_company_tags);
                                if (rlvHasProductCompanyTags != null) {
                                    id = R.id.rp_has_product;
                                    // Groups are looked up like any other child, so a Group
                                    // missing from the layout fails bind just as a missing
                                    // TextView does.
                                    Group rpHasProduct = ViewBindings.findChildViewById(view, R.id.rp_has_product);
                                    if (rpHasProduct != null) {
                                        id = R.id.rp_no_product;
                                        Group rpNoProduct = ViewBindings.findChildViewById(view, R.id.rp_no_product);
                                        if (rpNoProduct != null) {
                                            id = R.id.rp_text_banner;
                                            Group rpTextBanner = ViewBindings.findChildViewById(view, R.id.rp_text_banner);
                                            if (rpTextBanner != null) {
                                                id = R.id.sc_subscribe;
                                                // This StateChangeView becomes the scSubscribe
                                                // field.
                                                StateChangeView stateChangeView = ViewBindings.findChildViewById(view, R.id.sc_subscribe);
                                                if (stateChangeView != null) {
                                                    id = R.id.text_banner;
                                                    TextBanner textBanner = ViewBindings.findChildViewById(view, R.id.text_banner);
                                                    if (textBanner != null) {
                                                        id = R.id.tv_company_desc;
                                                        TextView tvCompanyDesc = ViewBindings.findChildViewById(view, R.id.tv_company_desc);
                                                        if (tvCompanyDesc != null) {
                                                            id = R.id.tv_company_desc_expand;
                                                            TextView tvCompanyDescExpand = ViewBindings.findChildViewById(view, R.id.tv_company_desc_expand);
                                                            if (tvCompanyDescExpand != null) {
                                                                id = R.id.tv_company_desc_hint;
                                                                TextView tvCompanyDescHint = ViewBindings.findChildViewById(view, R.id.tv_company_desc_hint);
                                                                if (tvCompanyDescHint != null) {
                                                                    id = R.id.tv_company_name;
                                                                    TextView tvCompanyName = ViewBindings.findChildViewById(view, R.id.tv_company_name);
                                                                    if (tvCompanyName != null) {
                                                                        id = R.id.tv_company_scopes;
                                                                        TextView tvCompanyScopes = ViewBindings.findChildViewById(view, R.id.tv_company_scopes);
                                                                        if (tvCompanyScopes != null) {
                                                                            id = R.id.tv_has_product_company_name;
                                                                            TextView tvHasProductCompanyName = ViewBindings.findChildViewById(view, R.id.tv_has_product_company_name);
                                                                            if (tvHasProductCompanyName != null) {
                                                                                id = R.id.tv_has_product_line;
                                                                                TextView tvHasProductLine = ViewBindings.findChildViewById(view, R.id.tv_has_product_line);
                                                                                if (tvHasProductLine != null) {
                                                                                    id = R.id.tv_text_banner_arrow;
                                                                                    // The ImageView found under tv_text_banner_arrow
                                                                                    // becomes the tvTextBannerArrow field.
                                                                                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.tv_text_banner_arrow);
                                                                                    if (imageView != null) {
                                                                                        id = R.id.view_line;
                                                                                        // This is the last lookup; reaching the constructor
                                                                                        // means all twenty-one children were found.
                                                                                        TextView viewLine = ViewBindings.findChildViewById(view, R.id.view_line);
                                                                                        if (viewLine != null) {
                                                                                            // Arguments follow the constructor's parameter
                                                                                            // order: fastImageView goes to ivCompanyLogo,
                                                                                            // stateChangeView to scSubscribe and imageView to
                                                                                            // tvTextBannerArrow.
                                                                                            return new CompanyTopBaseInfoBinding((ConstraintLayout) view, barrier, barrierDesc, clCompanyBusinessBasicsInfo, companyContactTypeTags, fastImageView, rlvCompanyTags, rlvHasProductCompanyTags, rpHasProduct, rpNoProduct, rpTextBanner, stateChangeView, textBanner, tvCompanyDesc, tvCompanyDescExpand, tvCompanyDescHint, tvCompanyName, tvCompanyScopes, tvHasProductCompanyName, tvHasProductLine, imageView, viewLine);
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
        // Reached only from a null lookup; getResourceName turns the int in id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CompanyTopBaseInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CompanyTopBaseInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the ConstraintLayout root that bind
        // expects; attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.company_top_base_info, viewGroup, false);
        // If attachToParent is true, viewGroup must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
