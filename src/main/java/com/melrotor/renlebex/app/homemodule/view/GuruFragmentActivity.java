/*
 * Marked deprecated, this shell activity hosts a GuruFragment. It supplies an empty title and
 * leaves configTitle empty, so event messages never change the title.
 */
package com.melrotor.renlebex.app.homemodule.view;

import androidx.fragment.app.Fragment;

import com.melrotor.renlebex.app.module.activity.guru.GuruFragment;
import com.melrotor.renlebex.app.module.base.CommonFragmentActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;

/**
 * 大牛页
 */
@Deprecated
public class GuruFragmentActivity extends CommonFragmentActivity {

    @Override
    public Fragment createFragment() {
        return new GuruFragment();
    }

    @Override
    public CharSequence getTitleText() {
        return "";
    }

    @Override
    public void configTitle(EventMessage eventMessage) {

    }
}
