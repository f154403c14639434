/*
 * View callbacks for a bind: names on success, code and message on failure.
 */
package com.melrotor.renlebex.app.module.iview;

public interface IBindView {

    void bindSuccess(String userName, String nickName);

    void bindFail(int errorCode, String errorMessage);
}
