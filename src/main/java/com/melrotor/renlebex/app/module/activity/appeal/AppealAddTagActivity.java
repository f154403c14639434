/*
 * Lets the user attach tags to an appeal whose text arrives as an intent extra, and then submit
 * it. loadData creates the presenter, gives it that text, points the title bar's right action at
 * the presenter's submit action, and asks it to load tags. The presenter answers through
 * showTagResult, which fills the tag cloud and the default position. Tag taps, company search
 * results and position picks write the selection straight into public presenter fields: selected
 * ids and names, company and position dimensions, tag label, tag hint and canSubmit.
 * onCreateAppealSuccess then opens the success screen.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;
import com.melrotor.renlebex.app.databinding.ActivityAppealAddTagBinding;
import com.melrotor.renlebex.app.module.activity.personal.certification.SelectPositionCategoryActivity;
import com.melrotor.renlebex.app.module.activity.search.MySimpleSearchActivity;
import com.melrotor.renlebex.app.module.base.BaseBindingActivity;
import com.melrotor.renlebex.app.module.view.AppealAddTagView;
import com.melrotor.renlebex.app.module.presenter.AppealAddTagPresenter;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;
import com.melrotor.renlebex.app.network.result.AppealTagBean;
import com.melrotor.renlebex.app.network.result.AppealTagResult;
import com.melrotor.renlebex.app.network.result.CreateAppealResult;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

import java.util.ArrayList;
import java.util.List;

public class AppealAddTagActivity extends BaseBindingActivity<ActivityAppealAddTagBinding> implements AppealAddTagView {

    /**
     * Beans in the same order as the cloud's tags, so a tap position indexes straight into this
     * list. It stays null until extractTagNames receives a non-empty list.
     */
    private List<AppealTagBean> appealTags;

    @Override
    protected void initTitleBar(ViewTitlePresenter viewTitlePresenter) {
        // The right-hand submit text starts gray; the tag tap listener switches it to green once
        // at least one tag is selected, and back to gray when none are.
        viewTitlePresenter.setTitle((CharSequence) getString(R.string.appeal))
                .setRightText(getString(R.string.submit))
                .setRightTextColor(R.color.color_AAAAAA, this);
        super.initTitleBar(viewTitlePresenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appeal_add_tag;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        AppealAddTagPresenter appealAddTagPresenter = new AppealAddTagPresenter();
        // The appeal text is stored before the presenter is attached and starts loading tags.
        appealAddTagPresenter.content = getIntent().getStringExtra("com.melrotor.renlebex.bundle_appeal_content");
        bindPresenter(appealAddTagPresenter);
        appealAddTagPresenter.attachView(this);
        ((ViewTitlePresenter) getPresenter(ViewTitlePresenter.class)).setRightAction(appealAddTagPresenter.getSubmitAction());
        addPresenters(appealAddTagPresenter);
        appealAddTagPresenter.loadTags();
    }

    private void bindPresenter(AppealAddTagPresenter appealAddTagPresenter) {
        binding.setHandler(appealAddTagPresenter);
        // The counter starts at "0" because no tag is selected yet; the tap listener rewrites it
        // with the current selection size.
        binding.tvSelectTagCount.setText(String.format(getString(R.string.tag_var_count), "0"));
        binding.tcvTags.setOnTagClickListener(createTagClickListener());
        binding.tvAddPosition.setOnClickListener(createAddPositionListener());
        binding.tvAddCompany.setOnClickListener(createAddCompanyListener());
        binding.rlDeleteCompany.setOnClickListener(createDeleteCompanyListener());
        binding.rlDeletePosition.setOnClickListener(createDeletePositionListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or search returns early, so the stored dimensions and the tag views
        // keep their earlier values.
        if (resultCode != Activity.RESULT_OK)
            return;
        AppealAddTagPresenter appealAddTagPresenter = getPresenter(AppealAddTagPresenter.class);
        switch (requestCode) {
            // Request code 1 matches the third argument passed to
            // MySimpleSearchActivity.startForResult in the add-company listener. A missing id
            // reads as 0, the same value the delete-company listener uses to clear the company.
            case 1://单位
                String companyName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                long companyId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0);
                if (appealAddTagPresenter != null) {
                    appealAddTagPresenter.companyDimensions = companyId;
                    appealAddTagPresenter.tagLabel = companyName;
                }
                if (binding != null && !TextUtils.isEmpty(companyName)) {
                    setCompanyTag(companyName, false);
                }
                break;
            // Request code 5 matches the startActivityForResult call in the add-position listener.
            // A missing id defaults to 0, as for the company.
            case 5:// position category
                long positionId = data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0L);
                if (appealAddTagPresenter != null) {
                    appealAddTagPresenter.positionDimensions = positionId;
                }
                String positionCategory = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY");
                if (binding != null && !TextUtils.isEmpty(positionCategory)) {
                    setPositionTag(positionCategory, false);
                    appealAddTagPresenter.tagHint = positionCategory;
                }
                break;
        }
    }

    /**
     * Shared by the result, delete and load paths. With cleared false it shows the chosen name in
     * green with its delete button; with cleared true it shows the placeholder text in gray and
     * hides the button. An empty name returns early and leaves the view as it was.
     */
    private void setCompanyTag(String companyTag, boolean cleared) {
        if (TextUtils.isEmpty(companyTag)) {
            return;
        }
        int bg = cleared ? R.drawable.gray_stroke_corner_rectangle_shape : R.drawable.green_stroke_corner_rectangle_shape;
        int color = cleared ? R.color.color_666666 : R.color.color_50d27d;
        binding.rlCompanyContainer.setBackgroundResource(bg);
        binding.tvAddCompany.setTextColor(getResources().getColor(color));
        binding.rlDeleteCompany.setVisibility(cleared ? View.GONE : View.VISIBLE);
        binding.tvAddCompany.setText(companyTag);
    }

    private void setPositionTag(String positionCategory, boolean cleared) {
        if (TextUtils.isEmpty(positionCategory)) {
            return;
        }
        int bg = cleared ? R.drawable.gray_stroke_corner_rectangle_shape : R.drawable.green_stroke_corner_rectangle_shape;
        int color = cleared ? R.color.color_666666 : R.color.color_50d27d;
        binding.rlPositionContainer.setBackgroundResource(bg);
        binding.tvAddPosition.setTextColor(getResources().getColor(color));
        binding.rlDeletePosition.setVisibility(cleared ? View.GONE : View.VISIBLE);
        binding.tvAddPosition.setText(positionCategory);
    }

    private View.OnClickListener createDeletePositionListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the view to the add-position placeholder, then zeroes the stored position
                // id so it no longer counts as chosen.
                setPositionTag(getText(R.string.add_position).toString(), true);
                AppealAddTagPresenter appealAddTagPresenter = getPresenter(AppealAddTagPresenter.class);
                appealAddTagPresenter.positionDimensions = 0;
            }
        };
    }

    private View.OnClickListener createDeleteCompanyListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppealAddTagPresenter appealAddTagPresenter = getPresenter(AppealAddTagPresenter.class);
                appealAddTagPresenter.companyDimensions = 0;
                setCompanyTag(getText(R.string.add_company).toString(), true);
            }
        };
    }

    private View.OnClickListener createAddPositionListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's reply is handled by the case 5 branch of onActivityResult.
                Intent intent = new Intent(AppealAddTagActivity.this, SelectPositionCategoryActivity.class);
                startActivityForResult(intent, 5);
            }
        };
    }

    private View.OnClickListener createAddCompanyListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MySimpleSearchActivity.startForResult(AppealAddTagActivity.this, 2, 1);
            }
        };
    }

    private TagCloudView.OnTagClickListener createTagClickListener() {
        return new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int pos, View view) {
                AppealAddTagPresenter presenter = getPresenter(AppealAddTagPresenter.class);
                // The view's own selected flag decides whether this tap adds or removes the tag.
                // It is read before being flipped at the end of the method.
                boolean selected = view.isSelected();
                if (presenter != null) {
                    if (selected) {
                        presenter.getSelectedTagIds().remove(appealTags.get(pos).getId());
                        presenter.getSelectedTagNames().remove(appealTags.get(pos).getName());
                    } else {
                        // At most three tags may be selected. For example, with three ids already
                        // stored, a fourth tap shows a toast and returns before the view is
                        // flipped, so that tag stays unselected.
                        if (presenter.getSelectedTagIds().size() >= 3) {
                            ToastUtil.show("最多选择3个标签");
                            return;
                        } else {
                            presenter.getSelectedTagIds().add(appealTags.get(pos).getId());
                            presenter.getSelectedTagNames().add(appealTags.get(pos).getName());
                        }
                    }
                    // canSubmit and the title colour follow the selection size: one or more
                    // selected tags enable submit, and zero disables it.
                    if (presenter.getSelectedTagIds().size() > 0) {
                        presenter.canSubmit = true;
                        ((ViewTitlePresenter) getPresenter(ViewTitlePresenter.class)).updateRightTextColor(R.color.color_50d27d);
                    } else {
                        presenter.canSubmit = false;
                        ((ViewTitlePresenter) getPresenter(ViewTitlePresenter.class)).updateRightTextColor(R.color.color_AAAAAA);
                    }
                    // The count is rebuilt from the id list after each change, so it matches the
                    // number of tags stored in the presenter.
                    binding.tvSelectTagCount.setText(String.format(view.getContext().getString(R.string.tag_var_count), presenter.getSelectedTagIds().size() + ""));
                }
                view.setSelected(!selected);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    // selected is the state before this tap, so a tag that was selected turns gray
                    // and a tag that was unselected turns white.
                    int color = selected ? R.color.color_666666 : R.color.color_FFFFFF;
                    textView.setTextColor(getResources().getColor(color));
                }
            }

        };
    }

    /**
     * Starts the screen from any caller by trying the context returned by that utility call first
     * and falling back to the application context. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void launch(final String appealContent) {
        Context context = com.blankj.utilcode.util.a_2.a();
        if (context == null)
            context = App.Companion.getInstance().getApplicationContext();
        Intent intent = new Intent(context, AppealAddTagActivity.class);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.melrotor.renlebex.bundle_appeal_content", appealContent);
        context.startActivity(intent);
    }

    @Override
    public void showTagResult(AppealTagResult result) {
        if (binding != null) {
            // The server's job becomes the preselected position, and its id is stored just below.
            // It is therefore kept as the position unless the user picks another or deletes it.
            setPositionTag(result.getJobName(), false);
            binding.tcvTags.setTags(extractTagNames(result.getHelpTags()));

            AppealAddTagPresenter appealAddTagPresenter = getPresenter(AppealAddTagPresenter.class);
            if (appealAddTagPresenter != null) {
                appealAddTagPresenter.positionDimensions = result.getJobId();
            }
        }
    }

    @Override
    public void onCreateAppealSuccess(CreateAppealResult createAppealResult) {
        AppealSuccessNewActivity.start(this, createAppealResult);
    }

    /**
     * Turns the beans into display names and, as a side effect, saves them in appealTags for tap
     * lookups. A null or empty list returns an empty result and leaves appealTags unchanged.
     */
    private List<String> extractTagNames(List<AppealTagBean> tags) {
        List<String> result = new ArrayList<>();
        if (tags != null && tags.size() > 0) {
            appealTags = tags;
            for (AppealTagBean bean : tags) {
                result.add(bean.getName());
            }
        }
        return result;
    }

}
