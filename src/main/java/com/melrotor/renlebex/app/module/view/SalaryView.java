package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** A company's salary list with its summary. */
public interface SalaryView<T> extends IRefreshView<T> {
}
