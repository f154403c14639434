/*
 * Test screen that implements the picture-selection contract with empty upload and dialog
 * callbacks. onCreate loads a sample image with only its left corners rounded and makes a tap on
 * etInput start image selection, with this activity as the host.
 */
package com.melrotor.renlebex.app.kotlin

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import image.CornerStyle
import app.ui.extensions.setStatusBarLight
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.pictureselector.PictureSelectContract
import com.melrotor.renlebex.app.network.result.UploadImgResult

class TestListActivity : BaseActivity(), PictureSelectContract {

    /** ==================  图片选择 的其余方法统一在 Kotlin 对应的接口中统一处理了  */

    override fun showOrDismissDialogWhenUploadImage(show: Boolean) {
    }

    override fun onUploadImageCallback(isVideo: Boolean, listData: List<UploadImgResult.ListDataBean>) {

    }


    /**
     * Hands the contract this activity as the context the selection flow works in.
     */
    override fun getShareContext(): FragmentActivity {
        return this
    }

    /**
     * The qualified super call sends the result to BaseActivity's implementation specifically.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<BaseActivity>.onActivityResult(requestCode, resultCode, data)
    }

    /** 以上为   PictureSelectContract 中必须实现的方法， 如果自己亲自处理图片选择的话 ，请自己处理好  ! 推荐 直接使用 */

    var index: Int = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_list_layout)
        setStatusBarLight()
        // Radius 8, applied to the left-side corners only.
        findViewById<ImageView>(R.id.iv1)
            .loadRoundedUrl("https://img.example/a/1/26997/1.jpg", 8, CornerStyle.CornerSide.LEFT)

        findViewById<ImageView>(R.id.iv1).setOnSafeClick {
        }


        // selectImages is not defined in this class; it runs the inherited implementation with
        // this activity as the second argument.
        findViewById<SuperTextView>(R.id.etInput)
            .setOnSafeClick { selectImages(12, this, true) }

    }

}
