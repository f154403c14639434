/*
 * After an appeal is submitted, this screen reads the submitted result from its launching intent.
 * It shows a hint built from the recommendation count and adds up to five recommended-person cards
 * to a vertical container. Each card gets its data from a RecOfferHelp, copied into a GuruViewBean
 * that the item layout binds to; tapping a card records a tracking event and opens that person's
 * page. Both the title-bar action and Back go through onBackPressed, which also closes the two
 * earlier appeal screens.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.databinding.ActivityAppealSuccessNewBinding;
import com.melrotor.renlebex.app.databinding.ItemRecommendGuruBinding;
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageLauncher;
import com.melrotor.renlebex.app.module.base.BaseBindingActivity;
import com.melrotor.renlebex.app.module.bean.GuruViewBean;
import com.melrotor.renlebex.app.module.callback.TitleBarCallback;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.CreateAppealResult;
import com.melrotor.renlebex.app.network.result.GuruRecommandResult;
import com.melrotor.renlebex.app.network.result.RecOfferHelp;

import java.text.DecimalFormat;
import java.util.List;

public class AppealSuccessNewActivity extends BaseBindingActivity<ActivityAppealSuccessNewBinding> {

    CreateAppealResult appealResult;
    /**
     * Formats prices with exactly two decimals, for example 1990 / 100.0 = 19.9, which becomes
     * "19.90".
     */
    DecimalFormat priceFormat = new DecimalFormat("0.00");

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_appeal_success_new;
    }

    @Override
    public void initData() {
        // The key must match the one written in start(); if the extra is absent the result is null
        // and the screen stays empty.
        appealResult = (CreateAppealResult) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_appeal_commit_result");

        if (appealResult != null) {
            // Appending "" turns the numeric count into a String before it is formatted into the
            // appeal_hint resource.
            binding.tvAppealHint.setText(String.format(getString(R.string.appeal_hint), appealResult.getRecNum() + ""));
            addRecommendGurus(appealResult.getRecAndSysOfferHelpList());
        }

    }

    @Override
    protected void setupTitleBar(ViewTitlePresenter presenter) {
        presenter.setBackVisible(false)
                .setTitle(getString(R.string.appeal))
                .setRightText(getString(R.string.complete))
                .setRightTextColor(R.color.color_50d27d)
                .setListener(createTitleBarListener());
    }

    /**
     * provide title bar listener
     */
    private TitleBarCallback.OnActionListener createTitleBarListener() {
        return new TitleBarCallback.OnActionListener() {
            @Override
            public void onAction(int action) {
                // Every action, including the right-hand complete text, is routed through
                // onBackPressed so the earlier appeal screens are closed as well.
                onBackPressed();
            }
        };
    }


    private void addRecommendGurus(List<GuruRecommandResult> guruRecommandResultList) {
        if (guruRecommandResultList == null || guruRecommandResultList.size() <= 0) {
            return;
        }

        for (int i = 0; i < guruRecommandResultList.size(); i++) {
            GuruRecommandResult guruRecommandResult = guruRecommandResultList.get(i);
            if (guruRecommandResult == null) {
                continue;
            }

            // Only list positions 0 to 4 can produce cards, and a null entry still uses up its
            // position. For example, [null, a, b, c, d, e] yields cards for a to d only.
            if (i < 5) {
                addGuruCard(guruRecommandResult.recOfferHelp);
            }
        }

    }

    private void addGuruCard(RecOfferHelp recOfferHelp) {
        if (recOfferHelp == null) {
            return;
        }

        // The view is inflated with no parent and not attached; it is added to the container at
        // the end of this method.
        ItemRecommendGuruBinding itemRecommendGuruBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.item_recommend_guru, null, false);
        GuruViewBean guruViewBean = new GuruViewBean();
        guruViewBean.setAvatorUrl(recOfferHelp.getTiny());
        guruViewBean.setGuruId(recOfferHelp.getUserId());
        guruViewBean.setPositionDesc(recOfferHelp.getWorkDesc());
        // Tags are joined with commas after the prefix; with no tags, the wait_complete text is
        // used instead.
        guruViewBean.setSkillDesc("擅长：" + joinTags(recOfferHelp.getTags()));
        guruViewBean.setUserName(recOfferHelp.getName());
        itemRecommendGuruBinding.setViewBean(guruViewBean);

        try {
            // The chat price is divided by 100.0 and formatted, for example 2500 becomes "25.00";
            // if this throws, the price is simply left unset.
            guruViewBean.setPrice(priceFormat.format(recOfferHelp.getChatPrice() / 100.0));
        } catch (Exception e) {
        }

        itemRecommendGuruBinding.getRoot().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActionTracker.track(117, null, guruViewBean.getGuruId(), null);
                // The click handler reads the id from the bean and the auth value from the
                // captured RecOfferHelp.
                PersonalPageLauncher.open(guruViewBean.getGuruId(), recOfferHelp.getAuth(), null);

            }

        });


        if (binding != null)
            binding.llRecommendGuruContainer.addView(itemRecommendGuruBinding.getRoot());

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }


    /**
     * Joins tags with commas and no trailing comma, so ["a","b","c"] gives "a,b,c"; a null or
     * empty list gives the wait_complete string.
     */
    private String joinTags(List<String> tags) {
        StringBuilder stringBuilder = new StringBuilder();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                stringBuilder.append(tags.get(i));
                if (i != tags.size() - 1) stringBuilder.append(",");
            }


        } else {
            stringBuilder.append(getString(R.string.wait_complete));
        }
        return stringBuilder.toString();
    }

    @Override
    public void onBackPressed() {
        // Finishes the earlier appeal screens before this one, so leaving does not return to the
        // edit or tag steps.
        ActivityUtils.finishActivity(AppealEditInfoActivity.class);
        ActivityUtils.finishActivity(AppealAddTagActivity.class);
        super.onBackPressed();
    }

    public static void start(Context context, CreateAppealResult createAppealResult) {
        Intent intent = new Intent(context, AppealSuccessNewActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_appeal_commit_result", createAppealResult);
        context.startActivity(intent);
    }
}
