/*
 * Lets the user pick a company and a position, then hands both back to the caller. Tapping a row
 * opens a picker activity for a result. onActivityResult copies the picked id and name into the
 * shared selection object and swaps that row's arrow for a completion icon. Save sends ApiRequest
 * 119 with the two ids, puts selection in the result intent and finishes with RESULT_OK. Back
 * finishes without setting a result, so the caller gets Android's default RESULT_CANCELED.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.personal.certification.SelectPositionCategoryActivity;
import com.melrotor.renlebex.app.module.activity.search.MySimpleSearchActivity;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.request.ApiRequest;

import java.io.Serializable;

/**
 * Screen for choosing a company and a position. Save returns the choice as a SelectionData under
 * "com.melrotor.renlebex.bundle_OBJECT" with RESULT_OK.
 */
public class AppealEditDimensionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.titleDivider)
    View titleDivider;
    @BindView(R.id.tvPosition)
    CTextView tvPosition;
    @BindView(R.id.imgPositionArrow)
    ImageView imgPositionArrow;
    @BindView(R.id.rlPosition)
    RelativeLayout rlPosition;
    @BindView(R.id.tvCompany)
    CTextView tvCompany;
    @BindView(R.id.imgCompanyArrow)
    ImageView imgCompanyArrow;
    @BindView(R.id.rlCompany)
    RelativeLayout rlCompany;

    /**
     * Holds the picks made so far. It starts with ids 0 and null names and is returned as it
     * stands on save, so a row never picked keeps those defaults.
     */
    SelectionData selection = new SelectionData();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_appeal_edit_dimension;
    }

    @Override
    public void initView() {
        tvTitle.setText("求助");
        ivBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        rlPosition.setOnClickListener(this);
        rlCompany.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, or with any code other than RESULT_OK (for example the user
        // backing out of a picker), leaves selection unchanged.
        if (data != null && Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    // A missing id extra gives 0. The arrow becomes the completion icon only when
                    // a name came back, and nothing here turns it back.
                    selection.companyId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0);
                    selection.companyName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
                    if (selection.companyName != null) {
                        imgCompanyArrow.setImageResource(R.mipmap.ic_complete);
                    }
                    break;
                // Matches the request code used when SelectPositionCategoryActivity is opened from
                // the position row.
                case 5:
                    selection.positionId = data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0);
                    selection.positionName = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY");
                    if (selection.positionName != null) {
                        imgPositionArrow.setImageResource(R.mipmap.ic_complete);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                // The request goes out before the result is set. It carries whatever ids selection
                // holds at that moment, which is 0 for a row never picked.
                ApiRequest.send(119, null, selection.companyId,
                        selection.positionId, null);
                Intent intent = new Intent();
                // SelectionData has to be Serializable for putExtra to accept it and for the
                // caller to read it back with getSerializableExtra.
                intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", selection);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.rlPosition:
                startActivityForResult(new Intent(this,
                        SelectPositionCategoryActivity.class), 5);
                break;
            case R.id.rlCompany:
                MySimpleSearchActivity.start(this, 2,
                        1, false, false);
                break;

        }
    }

    @Override
    public void handleEventOnMainThread(EventMessage msg) {

    }

    /**
     * Plain value holder whose package-private fields this activity reads and writes directly.
     */
    static public class SelectionData implements Serializable {
        long companyId;
        String companyName;
        long positionId;
        String positionName;
    }
}
