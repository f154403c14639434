/*
 * Fragment that only hands the fragment_setting layout to BaseFragment; its view setup and event
 * handling are empty.
 */
package com.melrotor.renlebex.app.module.fragment;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;

public class SettingFragment extends BaseFragment {
    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }
}
