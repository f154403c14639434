package com.melrotor.renlebex.app.network.callback;

import com.melrotor.renlebex.app.network.result.ApiResult;

/**
 * HttpCallBack under the spelling some screens use.
 */
public abstract class HttpCallback<RESULT extends ApiResult> extends HttpCallBack<RESULT> {
}
