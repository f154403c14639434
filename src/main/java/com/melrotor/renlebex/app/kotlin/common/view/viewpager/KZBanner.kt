/*
 * Binds the banner view to BannerItem data and BannerImageAdapter, and provides the three standard
 * view constructors so layouts can inflate it.
 */
package com.melrotor.renlebex.app.kotlin.common.view.viewpager

import android.content.Context
import android.util.AttributeSet
import com.melrotor.renlebex.app.views.banner.BannerImageAdapter
import com.melrotor.renlebex.app.views.banner.BannerItem
import com.youth.banner.Banner

class KZBanner : Banner<BannerItem, BannerImageAdapter> {

    @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null,defStyleAttr:Int=0): super(context,attrs,defStyleAttr)

}
