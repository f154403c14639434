/*
 * Collects a real name, an ID number and photos of both sides of an ID card, then submits them
 * through IDCardAuthViewModel. Text watchers copy trimmed input into the view model, and tapping a
 * photo slot records the side before opening the base class's gallery-or-camera dialog. Chosen
 * paths return through handleSelectResults and are uploaded. The two LiveData observers set up in
 * onCreate handle the results: an upload fills that side's image and URL entries, and an auth
 * state is passed to AuthPolicy before the screen closes.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.base.BaseSelectPicActivity
import com.melrotor.renlebex.app.network.result.AuthStateResult
import com.melrotor.renlebex.app.network.result.UploadImgResult
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.image.FastImageView

class IDCardAuthActivity : BaseSelectPicActivity() {
    /**
     * Assigned in onCreate before initViews, because every listener and observer set up afterwards
     * reads it.
     */
    lateinit var mViewModel: IDCardAuthViewModel;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_idcard_auth)

        // ViewModelProviders scopes the view model to this activity, so its fields outlive a
        // configuration change.
        mViewModel = ViewModelProviders.of(this)[IDCardAuthViewModel::class.java]

        ActivityHelper.initActivity(this)

        initViews()

        mViewModel.authStateResult.observe(this, object : Observer<AuthStateResult> {
            override fun onChanged(result: AuthStateResult) {
                handleAuthState(result)
            }
        })

        mViewModel.uploadResult.observe(this, object : Observer<ApiResult2<UploadImgResult>?> {
            override fun onChanged(result: ApiResult2<UploadImgResult>?) {
                handleUploadResult(result)
            }
        })
    }

    /**
     * Only the first item of listData is used, and the slot it fills is chosen by isFrontSide at
     * the time the result arrives, meaning whichever photo slot was tapped last.
     */
    private fun handleUploadResult(result: ApiResult2<UploadImgResult>?) {
        dismissProgressDialog()
        result?.apply {
            data?.apply {
                if (listData.isNotEmpty()) {
                    val bean = listData[0]
                    var isNewSide: Boolean
                    if (mViewModel.isFrontSide) {
                        findViewById<FastImageView>(R.id.ivFrontSide).setUrl(bean.imgUrl)
                        mViewModel.imageUrls.put("frontTinyUrl", bean.imgThumbFileUrl)
                        // put returns the previous value, so null means this side had no upload
                        // yet; replacing a photo leaves the count alone. Example: front uploaded
                        // twice gives count 1 then still 1, and a back upload then gives 2.
                        isNewSide = mViewModel.imageUrls.put("frontLargeUrl", bean.imgUrl) == null
                    } else {
                        findViewById<FastImageView>(R.id.ivBackSide).setUrl(bean.imgUrl)
                        mViewModel.imageUrls.put("backTinyUrl", bean.imgThumbFileUrl)
                        isNewSide = mViewModel.imageUrls.put("backLargeUrl", bean.imgUrl) == null
                    }
                    // Count each side once, at most two (front and back)
                    if (isNewSide && mViewModel.selectCount < 2) {
                        mViewModel.selectCount++
                    }
                    updateSelectNumber()
                    updateSubmitButton()
                }
            }
        }
    }

    /**
     * Any emitted auth state closes the progress dialog shown on submit, routes by auth, caIdCard
     * and caPosition, and finishes this screen.
     */
    private fun handleAuthState(result: AuthStateResult) {
        dismissProgressDialog()
        AuthPolicy.dispatchAuthResult(
            this@IDCardAuthActivity, result.auth, result.caIdCard, result.caPosition
        )
        finish()
    }


    private fun initViews() {
        findViewById<TextView>(R.id.tvTitle).setText(R.string.real_name_auth)
        ViewUtils.show(findViewById<ImageView>(R.id.ivBack))
        ViewUtils.adjustTopPadding(findViewById<ImageView>(R.id.ivBack))

        // Html.fromHtml styles the side word in the hint with the given font color.
        findViewById<TextView>(R.id.tvFrontSideHint).setText(
            Html.fromHtml("拍摄身份证<font color=\'#50d27d\'>正面</font>照片")
        )
        findViewById<TextView>(R.id.tvBackSideHint).setText(
            Html.fromHtml("拍摄身份证<font color=\'#50d27d\'>背面</font>照片")
        )

        (findViewById<EditText>(R.id.etIDCard)).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // String.trim() strips Unicode whitespace from both ends, so padded input does not
                // count as a filled field.
                val text = s.toString().trim()
                mViewModel.idCard = text
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<EditText>(R.id.etRealName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Trims only characters at or below the space code, unlike the ID field's trim.
                val name = s.toString().trim { it <= ' ' }
                mViewModel.realName = name
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<FastImageView>(R.id.ivFrontSide).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Must be set before the dialog opens, since handleUploadResult reads it to pick
                // the slot.
                mViewModel.isFrontSide = true
                showGalleryOrCameraDialog(1, this@IDCardAuthActivity)
            }
        })

        findViewById<FastImageView>(R.id.ivBackSide).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                mViewModel.isFrontSide = false
                showGalleryOrCameraDialog(1, this@IDCardAuthActivity)
            }
        })

        findViewById<TextView>(R.id.tvSubmit).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The progress dialog stays up until handleAuthState dismisses it.
                showPorgressDailog("", true)
                mViewModel.submit()
            }
        })
    }

    /**
     * Enabled only when both texts are non-empty and both sides are counted. Example: idCard
     * "123", realName "A" and selectCount 1 leave the button disabled.
     */
    private fun updateSubmitButton() {
        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        if (TextUtils.isEmpty(mViewModel.idCard) || TextUtils.isEmpty(mViewModel.realName)
            || mViewModel.selectCount < 2
        ) {
            ViewUtils.disable(tvSubmit)
        } else {
            ViewUtils.enable(tvSubmit)
        }
    }

    private fun updateSelectNumber() {
        val tvNumber = findViewById<TextView>(R.id.tvSelectNumber)
        // Shows selectCount out of 2, for example 1/2 after the first side uploads.
        tvNumber.text = "上传身份证照片（" + mViewModel.selectCount + "/2）";
    }

    /**
     * The upload progress dialog opened here is dismissed in handleUploadResult, and the view
     * model receives a mutable copy of the paths.
     */
    override fun handleSelectResults(picList: List<String>) {
        picList?.apply {
            showPorgressDailog("上传中", true)
            mViewModel.uploadImages(picList.toMutableList())
        }
    }
}
