/*
 * Drives a two-stage screen for submitting one piece of position-verification material. In select
 * mode a ViewPager shows six example material kinds, and a circle indicator is kept in step with
 * it; the operate button passes the 1-based page number to ApiRequest.report and calls
 * takePicture. When onImageUploaded receives the uploaded file's name and url, the screen switches
 * to result mode, showing the photo and the chosen kind. The same button then builds a submission
 * from intent extras plus the current page and hands it to an AuthSubmitPresenter. showAuthResult,
 * the AuthView callback, closes earlier steps, routes onward and finishes this screen.
 */
package com.melrotor.renlebex.app.module.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.module.activity.camera.BasePhotoActivity;
import com.melrotor.renlebex.app.module.activity.image.PhotoActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.AuthPolicy;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.ConfirmPositionAuthInfoActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.SelectServiceTypeActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.presenter.AuthSubmitPresenter;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.AppealTagBean;
import com.melrotor.renlebex.app.network.result.AuthStateResult;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo;
import com.melrotor.renlebex.app.network.result.WorkExperience;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder;
import com.melrotor.renlebex.utils.display.DensityUtils;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.views.AuthView;
import com.melrotor.renlebex.app.views.ScaleCircleNavigator;
import com.melrotor.renlebex.app.views.ScalePageTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Acts as its own page-change listener and as the AuthView that initView attaches to the
 * presenter.
 */
public class MultiAuthActivity extends BasePhotoActivity implements ViewPager.OnPageChangeListener, AuthView {

    @BindView(com.renlebex.cropimagelibrary.R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.titleDivider)
    View titleDivider;
    @BindView(R.id.ivHeader)
    FastImageView ivHeader;
    @BindView(R.id.tvUserName)
    CTextView tvUserName;
    @BindView(R.id.tvDesc)
    CTextView tvDesc;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.tvHint1)
    CTextView tvHint1;
    @BindView(R.id.tvHint2)
    CTextView tvHint2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.tvOperate)
    BTextView tvOperate;
    @BindView(R.id.llSelectResult)
    View llSelectResult;
    @BindView(R.id.tvTypeName)
    BTextView tvTypeName;
    @BindView(R.id.tvUploadAgain)
    CTextView tvUploadAgain;
    @BindView(R.id.ivImage)
    FastImageView ivImage;
    @BindView(R.id.tvTypeDesc)
    CTextView tvTypeDesc;

    /**
     * Selects what the operate button does: true takes a picture, false submits. It starts true,
     * so the first tap takes a picture; within this class only setSelectMode changes it.
     */
    boolean isSelectMode = true;

    String[] typeNames;
    String[] typeHints;
    /**
     * Pages are kept in a fixed order. Index i here is both the ViewPager page and the key that
     * submitAudit maps to a material code, so reordering the entries in initView means changing
     * that switch as well.
     */
    List<AuthType> authTypes;
    AuthSubmitPresenter submitPresenter;

    //图片名称
    String fileName;
    //图片链接
    String fileUrl;

    /**
     * Stores the uploaded picture's name and url for submitAudit and the large-image view, then
     * switches to result mode. The result is labelled with whatever page the pager is on when this
     * runs, so the kind shown follows the current page and not a value saved at capture time.
     */
    @Override
    public void onImageUploaded(File file, String name, String url) {
        fileName = name;
        fileUrl = url;
        setSelectMode(false);
        ivImage.setFile(file);
        int position = viewpager.getCurrentItem();
        AuthType type = authTypes.get(position);
        tvTypeName.setText(type.title);
        tvTypeDesc.setText(type.hint);
    }

    /**
     * Flips between the pager view and the result view. The pager goes GONE and drops out of
     * layout, while the indicator goes INVISIBLE and keeps its space.
     */
    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
        if (this.isSelectMode) {
            tvHint1.setText(R.string.select_one_kind_of_material);
            tvHint2.setText(R.string.select_material_hint);
            viewpager.setVisibility(View.VISIBLE);
            llSelectResult.setVisibility(View.GONE);
            tvOperate.setText(R.string.take_picture_and_upload);
            indicator.setVisibility(View.VISIBLE);
        } else {
            tvHint1.setText(R.string.make_sure_your_material);
            tvHint2.setText(R.string.make_sure_material_hint);
            viewpager.setVisibility(View.GONE);
            llSelectResult.setVisibility(View.VISIBLE);
            tvOperate.setText(R.string.submit_audit);
            indicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_multi_auth;
    }

    @Override
    public void handleEventOnMainThread(EventMessage msg) {

    }

    @OnClick({
            com.renlebex.cropimagelibrary.R.id.ivBack,
            R.id.ivEdit,
            R.id.tvOperate,
            R.id.tvUploadAgain,
            R.id.ivImage
    })
    public void onClick(View v) {

        // Back and edit both leave the screen the same way, through onBackPressed.
        switch (v.getId()) {
            case com.renlebex.cropimagelibrary.R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivEdit:
                onBackPressed();
                break;
            // The same button does two jobs depending on isSelectMode. Both branches first send
            // the 1-based page number to ApiRequest.report, e.g. the third page sends 3, with a
            // different first argument for each action.
            case R.id.tvOperate:
                if (isSelectMode) {
                    //拍摄上传
                    int position = viewpager.getCurrentItem();
                    ApiRequest.report(132, null, null, position + 1);
                    takePicture();
                } else {
                    //提交审核
                    int position = viewpager.getCurrentItem();
                    ApiRequest.report(176, null, null, position + 1);
                    submitAudit();
                }
                break;
            // Returns to select mode without clearing fileName or fileUrl; they stay until the
            // next upload overwrites them.
            case R.id.tvUploadAgain:
                setSelectMode(true);
                break;
            // Opens the uploaded picture by its url, so before any upload fileUrl is still null
            // here.
            case R.id.ivImage:
                //查看大图
                PhotoActivity.startAvatarActivity(this, fileUrl);
                break;
        }

    }

    /**
     * Builds the submission from the extras this screen was started with. The extras bundle and
     * the selected tag list must both be present, since the loop iterates the list directly.
     * Missing company or category ids fall back to 0.
     */
    private void submitAudit() {
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        List<Long> typeList = new ArrayList<>();
        ArrayList<AppealTagBean> typeSelectList = (ArrayList<AppealTagBean>) b.get("com.melrotor.renlebex.bundle_SELECT_TYPE");
        for(AppealTagBean selectBean : typeSelectList) {
            typeList.add(selectBean.id);
        }
        long companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0);
        long categoryId = intent.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0);
        // Maps page index to a material code that does not follow page order: page 0 sends 3, page
        // 1 sends 6, page 2 sends 2, and any index outside 0 to 5 leaves 0.
        int materialType = 0;
        switch (viewpager.getCurrentItem()) {
            case 0:
                materialType = 3;
                break;
            case 1:
                materialType = 6;
                break;
            case 2:
                materialType = 2;
                break;
            case 3:
                materialType = 4;
                break;
            case 4:
                materialType = 5;
                break;
            case 5:
                materialType = 7;
                break;
        }
        // Cuts the id list's text form down to its interior. An ArrayList prints as [12, 34], and
        // taking index 1 up to length-1 leaves 12, 34.
        String musterTypeString = StringUtils.substring(typeList.toString(), 1, typeList.toString().length()-1);
        // Category and company ids go to the presenter as decimal strings, e.g. 0 becomes "0".
        submitPresenter.submit(materialType, fileName, fileUrl, String.valueOf(categoryId), String.valueOf(companyId), musterTypeString);
    }

    @Override
    public void initView() {
        // The presenter is created and attached first, so submitAudit and the AuthView callbacks
        // have a live presenter; onDestroy detaches it.
        submitPresenter = new AuthSubmitPresenter();
        submitPresenter.attach(this);
        tvTitle.setText(R.string.position_auth);
        ivBack.setVisibility(View.VISIBLE);
        ivHeader.setUrl(UserInfoHolder.INSTANCE.getAvatar());
        tvUserName.setText(UserInfoHolder.INSTANCE.getUserName());
        UserInfo userInfo = UserInfoHolder.INSTANCE.getUserInfo();
        // The description line uses only the first work experience, as "company | job title". It
        // stays as laid out when the user info or the list is missing or empty.
        if (userInfo != null) {
            List<WorkExperience> exps = userInfo.getWorkExps();
            if (exps != null&&exps.size()>0) {
                tvDesc.setText(exps.get(0).getCompanyName() + " | " + exps.get(0).getJobTitle());
            }
        }
        // Both arrays need at least six entries in matching order, since entries 0 to 5 are read
        // by fixed index. Each hint is parsed as HTML so it can carry markup.
        typeNames = this.getResources().getStringArray(R.array.multi_auth_name);
        typeHints = this.getResources().getStringArray(R.array.multi_auth_hint);
        authTypes = new ArrayList<>();
        authTypes.add(new AuthType(R.mipmap.example_email, typeNames[0], Html.fromHtml(typeHints[0])));
        authTypes.add(new AuthType(R.mipmap.example_certification, typeNames[1], Html.fromHtml(typeHints[1])));
        authTypes.add(new AuthType(R.mipmap.example_personal_card, typeNames[2], Html.fromHtml(typeHints[2])));
        authTypes.add(new AuthType(R.mipmap.example_work_card, typeNames[3], Html.fromHtml(typeHints[3])));
        authTypes.add(new AuthType(R.mipmap.example_position, typeNames[4], Html.fromHtml(typeHints[4])));
        authTypes.add(new AuthType(R.mipmap.example_contract, typeNames[5], Html.fromHtml(typeHints[5])));
        viewpager.setAdapter(new TypePagerAdapter(getLayoutInflater(), authTypes));
        // With true the pager draws pages in reverse order. A limit of 2 keeps two pages on each
        // side of the current one instantiated.
        viewpager.setPageTransformer(true, new ScalePageTransformer());
        viewpager.setOffscreenPageLimit(2);
        initIndicator();
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        submitPresenter.dettach();
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds one circle per auth type, with radius between 3 dp and 4 dp. Tapping a circle jumps
     * the pager to that page, and binding the indicator to the pager makes scrolling move the
     * selection.
     */
    private void initIndicator() {
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(this);
        navigator.setCircleCount(authTypes.size());
        navigator.setNormalCircleColor(ContextCompat.getColor(this, R.color.color_D8D8D8));
        navigator.setSelectedCircleColor(ContextCompat.getColor(this, R.color.base_green));
        navigator.setMaxRadius(DensityUtils.dp2px(4.0F));
        navigator.setMinRadius(DensityUtils.dp2px(3.0F));
        navigator.setCircleClickListener(new ScaleCircleNavigator.CircleClickListener() {
            @Override
            public void onClick(int index) {
                viewpager.setCurrentItem(index);
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewpager);
    }

    @Override
    public void showAuthResult(AuthStateResult result) {
        // Closes the two earlier steps of the flow from the activity stack first. AuthPolicy then
        // picks the next screen from the result's auth, CaIdCard and CaPosition values, or a null
        // result starts MainActivity with 10. Either way this screen finishes.
        ActivityStack.getInstance().finishActivities(SelectServiceTypeActivity.class, ConfirmPositionAuthInfoActivity.class);
        if (result != null) {
            AuthPolicy.INSTANCE.dispatchAuthResult(this, result.getAuth(), result.getCaIdCard(), result.getCaPosition());
        } else {
            MainActivity.start(10);
        }
        this.finish();
    }

    @Override
    public void onAuthFailed(int code, String errorMsg) {

    }

    /**
     * Serves one view per auth type and keeps each view it inflates, keyed by position, for reuse
     * when the pager asks for that page again.
     */
    private static class TypePagerAdapter extends PagerAdapter {

        private Map<Integer, View> viewCache;

        private LayoutInflater inflater;
        private List<AuthType> types;

        TypePagerAdapter(LayoutInflater inflater, List<AuthType> types) {
            this.inflater = inflater;
            this.types = types;
            this.viewCache = new HashMap<>();
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * A cached view is reused only if it has no parent, because adding a view that is still
         * attached would throw. Otherwise a fresh view is inflated and replaces the cache entry.
         * Returning the view itself is what lets isViewFromObject compare by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewCache.get(position);
            if (view == null || view.getParent() != null) {
                view = inflater.inflate(R.layout.multi_auth_type_layout, null);
                TextView tvTypeDesc = view.findViewById(R.id.tvTypeDesc);
                TextView tvTypeName = view.findViewById(R.id.tvTypeName);
                ImageView ivExample = view.findViewById(R.id.ivExample);
                AuthType type = types.get(position);
                if (type != null) {
                    tvTypeDesc.setText(type.hint);
                    tvTypeName.setText(type.title);
                    ivExample.setImageResource(type.imageRes);
                }
                viewCache.put(position, view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view cached for this position; the entry stays in viewCache so
            // instantiateItem can reuse it.
            container.removeView(viewCache.get(position));
        }
    }

    /**
     * Holds an example image resource, a title and a styled hint for one material kind. The same
     * values feed both the pager page and the result labels set in onImageUploaded.
     */
    private static class AuthType {

        int imageRes;
        String title;
        CharSequence hint;

        public AuthType(int imageRes, String title, CharSequence hint) {
            this.imageRes = imageRes;
            this.title = title;
            this.hint = hint;
        }

    }
}
