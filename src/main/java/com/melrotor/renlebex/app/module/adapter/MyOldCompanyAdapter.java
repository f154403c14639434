/*
 * Shows the user's former companies as list rows, each with a logo, name, score, description and a
 * review button. Rows come from one layout and are filled by onBindContentHolder from mDatas, the
 * list held by BaseContentAdapter. The button's look and its click both depend on the user review
 * flag. Both click handlers also need a nonzero validate flag before they report the tap and open
 * either a web review page or the company screen.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyOldCompanyListBean;
import com.melrotor.renlebex.app.analytics.EventTracker;

public class MyOldCompanyAdapter extends BaseContentAdapter<MyOldCompanyListBean> {

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int type) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself; type is not
        // read, since getContentViewType returns 0.
        View view = inflater.inflate(R.layout.my_old_company_list_item, parent, false);
        return new OldCompanyHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        final OldCompanyHolder oldCompanyHolder = (OldCompanyHolder) holder;
        final MyOldCompanyListBean company = mDatas.get(position);
        if (company != null) {
            // 0 means the user has not reviewed this company yet
            final int userReviewFlag = company.getUserReviewFlag();
            oldCompanyHolder.ivLogo.setUrl(company.getLogo());
            oldCompanyHolder.tvCompanyName.setText(company.getName());
            oldCompanyHolder.tvRate.setText(String.valueOf(company.getScore()));
            oldCompanyHolder.tvIndustry.setText(company.getComDesc());
            // Text, background and color are all set on every bind because holders are reused. A
            // reviewed row bound into a holder that last showed an unreviewed one would otherwise
            // keep the green style.
            oldCompanyHolder.tvFocus.setText(userReviewFlag == 0 ? "写点评" : "已点评");
            oldCompanyHolder.tvFocus.setBackgroundResource(userReviewFlag == 0 ? R.drawable.button_green_style : R.drawable.button_gray_style);
            oldCompanyHolder.tvFocus.setTextColor(userReviewFlag == 0 ? Color.rgb(255, 255, 255) : Color.rgb(153, 153, 153));
            oldCompanyHolder.tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing for a company already reviewed or one whose validate flag
                    // is 0.
                    if (userReviewFlag == 0 && company.getValidateFlag() != 0) {
                        EventTracker.track("user_company_write", null, null);
                        ApiRequest.report(70, company.getCompanyId(), null, null);
                        KzRouter.Companion.openWebPage(company.getPublishReviewUrl(), false, 0L, 0L);
                    }
                }
            });
            oldCompanyHolder.rlOldCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row tap reacts only when the validate flag is nonzero; it reports code
                    // 41 with the company id before opening CompanyActivity.
                    if (company.getValidateFlag() != 0) {
                        ApiRequest.report(41, company.getCompanyId(), null, null);
                        CompanyActivity.intent(company.getCompanyId(), "");
                    }
                }
            });
            // Hides the divider only on the last row. With five items, position 4 gets GONE and
            // positions 0 to 3 get VISIBLE. Setting a value in both branches stops a recycled
            // holder from keeping the wrong visibility.
            oldCompanyHolder.view.setVisibility(position == mDatas.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getContentViewType(int position) {
        // One view type, matching the single layout inflated in getContentViewHolder.
        return 0;
    }

    public static class OldCompanyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivLogo)
        FastImageView ivLogo;
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvCompanyName)
        BTextView tvCompanyName;
        @BindView(R.id.tvRate)
        CTextView tvRate;
        @BindView(R.id.tvIndustry)
        CTextView tvIndustry;
        @BindView(R.id.tvFocus)
        CTextView tvFocus;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.rlOldCompany)
        androidx.constraintlayout.widget.ConstraintLayout rlOldCompany;
        OldCompanyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MyOldCompanyAdapter$OldCompanyHolder_ViewBinding,
            // so each annotated id must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
