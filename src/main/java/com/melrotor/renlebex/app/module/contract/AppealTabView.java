package com.melrotor.renlebex.app.module.contract;

/** The tabs of the user's appeals and claims. */
public interface AppealTabView {
    void selectTab(int position);
}
