package com.melrotor.renlebex.app.module.view;

/** One salary's detail. */
public interface SalaryDetailView {
    void stopRefresh();
}
