package com.melrotor.renlebex.app.module.contract;

/** A menu filled from the server's menu config. */
public interface MenuConfigView {
    void clearMenuItems();
}
