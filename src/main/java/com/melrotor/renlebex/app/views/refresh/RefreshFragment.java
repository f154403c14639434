/*
 * Plays a frame animation in the bound ImageView. initView reads resource ids from an array
 * resource, passes them to a FrameAnimator along with two fixed settings, and starts it with a
 * listener whose callbacks are all empty.
 */
package com.melrotor.renlebex.app.views.refresh;

import android.content.res.TypedArray;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;

public class RefreshFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    FrameLayout refreshLayout;

    @BindView(R.id.iv_animation)
    ImageView ivAnimation;

    @Override
    public void initView() {
        FrameAnimator frameAnimator = new FrameAnimator(ivAnimation, getResourceIds(R.array.refresh_animation),
                110, true);
        frameAnimator.start(new FrameAnimator.FrameAnimatorListener() {
            @Override
            public void onStart() {
                // 动画启动时
            }

            @Override
            public void onEnd() {
                // 动画结束时
            }

            @Override
            public void onRepeat() {
                // 动画重播时

            }
        });
    }

    @Override
    public int getContentLayoutId() {
        // This layout must contain both refresh_layout and iv_animation, since the generated
        // binding requires each of them.
        return R.layout.a_test;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {

    }

    /**
     * Turns an array resource of references into resource ids in array order; an entry that is not
     * a resource reference comes back as -1. Example: a three-item array yields an int array of
     * length three.
     */
    private int[] getResourceIds(int arrayResId) {
        TypedArray array = this.getResources().obtainTypedArray(arrayResId);
        int len = array.length();
        int[] intArray = new int[array.length()];

        for(int i = 0; i < len; ++i) {
            intArray[i] = array.getResourceId(i, -1);
        }
        // Recycling has to wait until after the loop, because a recycled TypedArray can no longer
        // be read.
        array.recycle();
        return intArray;
    }
}
