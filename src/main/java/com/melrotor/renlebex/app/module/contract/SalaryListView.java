package com.melrotor.renlebex.app.module.contract;

import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** A company's salary list with its summary. */
public interface SalaryListView<T> extends IRefreshView<T> {
}
