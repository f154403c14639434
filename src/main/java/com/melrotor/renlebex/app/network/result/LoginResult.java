/*
 * Fixes ApiResult's type argument to LoginData and adds no members.
 */
package com.melrotor.renlebex.app.network.result;

public class LoginResult extends ApiResult<LoginData> {
}
