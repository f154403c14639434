package com.melrotor.renlebex.app.module.contract;

/** A screen that submits and is told the result. */
public interface SignView<T> {
    void onSubmitSuccess(T response);
    void onSubmitFail();
}
