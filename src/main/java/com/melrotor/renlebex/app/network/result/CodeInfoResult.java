/*
 * Typed API result whose payload type is LoginData, not CodeInfo.
 */
package com.melrotor.renlebex.app.network.result;

public class CodeInfoResult extends ApiResult<LoginData> {

}
