package com.melrotor.renlebex.app.module.contract;

import com.melrotor.renlebex.app.network.result.ParticipleResult;
import com.melrotor.renlebex.app.network.result.RandomRequestBean;

/** Writing an appeal: the check, the commit and a random request. */
public interface AppealView {
    void checkSuccess();
    void checkFail();
    void commitAppealSuccess(ParticipleResult result);
    void commitAppealFail(int code, String message);
    void getRandomSuccess(RandomRequestBean requestBean);
    void updateSuccsss();
    void updateFail(int code, String message);
}
