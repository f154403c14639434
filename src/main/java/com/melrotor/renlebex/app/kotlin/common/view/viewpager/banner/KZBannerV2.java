package com.melrotor.renlebex.app.kotlin.common.view.viewpager.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The app's banner in the company pages: the served Banner, taking any adapter and data type, as
 * its binders set them.
 */
@SuppressWarnings("rawtypes")
public class KZBannerV2 extends Banner {

    public KZBannerV2(Context context) {
        super(context);
    }

    public KZBannerV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KZBannerV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
