/*
 * Generic view contract: receive loaded data of type T, or learn loading failed.
 */
package com.melrotor.renlebex.app.module.iview;

public interface IBaseView<T> {

    void showData(T result);

    void getDataFail();
}
