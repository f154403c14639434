/*
 * Lets the user pick two different companies, one per slot, and publish a comparison between them.
 * Tapping a slot's icon stores that slot in currentSlot and opens the search screen.
 * onActivityResult reads the chosen name, logo and id from the result extras and fills the slot
 * that currentSlot names. selectedCount tracks how many slots are filled and drives both the hint
 * text and the publish check, so every path that fills or clears a slot adjusts it and calls
 * updatePkCountHint. Publishing sends both ids to the publishCompanyPk request and closes the
 * screen once it succeeds.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.activity.search.MySimpleSearchActivity;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.view.image.FastImageView;

public class StartPKActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvFunc)
    TextView tvFunc;
    @BindView(R.id.tvAddPkCompany)
    TextView tvAddPkCompany;
    @BindView(R.id.ivCompanyIcon1)
    FastImageView ivCompanyIcon1;
    @BindView(R.id.tvCompanyName1)
    TextView tvCompanyName1;
    @BindView(R.id.ivDelete1)
    ImageView ivDelete1;
    @BindView(R.id.f2Header)
    FrameLayout f2Header;
    @BindView(R.id.ivCompanyIcon2)
    FastImageView ivCompanyIcon2;
    @BindView(R.id.tvCompanyName2)
    TextView tvCompanyName2;
    @BindView(R.id.ivDelete2)
    ImageView ivDelete2;
    @BindView(R.id.activity_start_pk)
    LinearLayout activityStartPk;
    @BindView(R.id.flHeader)
    FrameLayout flHeader;

    /**
     * Which slot, 0 or 1, the pending search result belongs to; it is set just before the search
     * screen opens and read when the result comes back.
     */
    private int currentSlot = 0;
    long companyId1;   //用户选定公司1的id
    long companyId2;   //用户选定公司2的id
    String companyName1 = null;
    String companyName2 = null;
    String logoUrl1 = null;
    String logoUrl2 = null;
    /**
     * Number of filled slots, from 0 to 2; publishing is allowed only when it is exactly 2.
     */
    int selectedCount = 0;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_start_pk;
    }
    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvTitle.setText(R.string.start_pk);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText(R.string.publish_s);
        tvSave.setOnClickListener(this);
        ivCompanyIcon1.setOnClickListener(this);
        ivCompanyIcon2.setOnClickListener(this);
        ivDelete1.setOnClickListener(this);
        ivDelete2.setOnClickListener(this);
        // Shows the starting count, (0/2), before any company is chosen.
        updatePkCountHint();
    }

    @Override
    public void initData() {
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCompanyIcon1:
                // The slot is stored here because the search result does not carry it;
                // onActivityResult, which handles request code 1, uses this value to decide which
                // slot to fill.
                currentSlot = 0;
                MySimpleSearchActivity.intentForResult(this, 2, 1, true);
                break;
            case R.id.ivCompanyIcon2:
                currentSlot = 1;
                MySimpleSearchActivity.intentForResult(this, 2, 1, true);
                break;
            case R.id.ivDelete1:
                // Resets slot 1 to the add placeholder and sets its id to 0, so a later pick for
                // slot 2 is compared against 0. Hiding the delete icon marks the slot as empty for
                // the next pick's count check.
                ivCompanyIcon1.setResource(R.mipmap.add_logo);
                companyName1 = null;
                companyId1 = 0;
                tvCompanyName1.setText("");
                ivDelete1.setVisibility(View.GONE);
                selectedCount--;
                updatePkCountHint();
                break;
            case R.id.ivDelete2:
                ivCompanyIcon2.setResource(R.mipmap.add_logo);
                companyName2 = null;
                companyId2 = 0;
                tvCompanyName2.setText("");
                ivDelete2.setVisibility(View.GONE);
                selectedCount--;
                updatePkCountHint();
                break;
            case R.id.tvSave:
                // Both slots must be filled; for example, with one company chosen selectedCount is
                // 1 and only a toast appears.
                if(selectedCount!=2){
                    showToast("至少填入两家公司~");
                }else{
                    //请求数据
                    showPorgressDailog("",true);
                    Params<String,Object> params = new Params<>();
                    params.put("companyId1",companyId1);
                    params.put("companyId2",companyId2);
                    // The progress dialog shown above is dismissed on both failure and success.
                    HttpClient.getInstance().request("publishCompanyPk", params, new HttpCallback<ApiResult<Object>>() {
                        @Override
                        public void onHttpFail(int httpStatus, String msg) {
                            StartPKActivity.this.dismissProgressDialog();
                        }

                        @Override
                        public void onHttpSuccess(ApiResult<Object> result) {
                            StartPKActivity.this.dismissProgressDialog();
                            StartPKActivity.this.showToast("发起Pk成功");
                            // Finishing is posted to the app's main handler with a 500 ms delay
                            // instead of happening at once.
                            App.Companion.getInstance().getMainHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    StartPKActivity.this.finish();
                                }
                            }, 500);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Renders the count as an HTML fragment; for example, selectedCount 1 gives (1/2) inside the
     * font span.
     */
    private void updatePkCountHint() {
        tvAddPkCompany.setText(Html.fromHtml("请添加pk公司 <font color=#50d27d> (" + selectedCount + "/2)</font>"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled search leaves both slots and the count unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:     //跳转到搜索
                switch (currentSlot) {
                    case 0: {
                        String name = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                        String logo = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_LOGO");
                        long id = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID",0);
                        // Rejects the same company in both slots; returning here, before any field
                        // changes, keeps slot 1 as it was.
                        if(id == companyId2){
                            showToast("不能选择同一家公司进行pk");
                            return;
                        }
                        companyName1 = name;
                        logoUrl1 = logo;
                        companyId1 = id;
                        // a replaced company does not count twice
                        boolean slotWasEmpty = ivDelete1.getVisibility() != View.VISIBLE;
                        tvCompanyName1.setText(companyName1);
                        ivCompanyIcon1.setUrl(logoUrl1);
                        ivDelete1.setVisibility(View.VISIBLE);
                        flHeader.setBackgroundResource(R.drawable.image_background_gray_line2);
                        if (slotWasEmpty) {
                            selectedCount++;
                        }
                        updatePkCountHint();
                        break;
                    }
                    case 1: {
                        String name = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                        String logo = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_LOGO");
                        long id = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID",0);
                        // Same check and flow as slot 1, applied to the second slot's fields and
                        // views.
                        if(companyId1 == id){
                            showToast("不能选择同一家公司进行pk");
                            return;
                        }
                        companyName2 = name;
                        logoUrl2 = logo;
                        companyId2 = id;
                        // a replaced company does not count twice
                        boolean slotWasEmpty = ivDelete2.getVisibility() != View.VISIBLE;
                        tvCompanyName2.setText(companyName2);
                        ivCompanyIcon2.setUrl(logoUrl2);
                        ivDelete2.setVisibility(View.VISIBLE);
                        f2Header.setBackgroundResource(R.drawable.image_background_gray_line2);
                        if (slotWasEmpty) {
                            selectedCount++;
                        }
                        updatePkCountHint();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Starts this screen with an explicit intent built on the application instance; startActivity
     * is called on the object that a_2.b() returns.
     */
    public static void intent() {
        Intent intent = new Intent(App.Companion.getInstance(), StartPKActivity.class);
        com.blankj.utilcode.util.a_2.b().startActivity(intent);
    }



}
