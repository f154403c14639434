package com.melrotor.renlebex.app.module.contract;

/** A screen that handles the back key itself. */
public interface BackPressAware {
    void onBackPressed();
}
