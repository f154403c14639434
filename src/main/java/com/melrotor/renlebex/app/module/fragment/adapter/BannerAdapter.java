package com.melrotor.renlebex.app.module.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melrotor.renlebex.app.network.result.BannerBean;
import com.melrotor.renlebex.view.image.FastImageView;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/** The pages of a BannerView: one image a banner; a tap reports the banner and its position. */
public class BannerAdapter extends PagerAdapter {
    private final List<BannerBean> datas;
    private final OnBannerListener<BannerBean> listener;

    public BannerAdapter(List<BannerBean> datas, OnBannerListener<BannerBean> listener) {
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final BannerBean bean = datas.get(position);
        FastImageView image = new FastImageView(container.getContext());
        image.setImageURI(bean.getImgUrl());
        image.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnBannerClick(bean, position);
            }
        });
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
