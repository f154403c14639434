/*
 * Binds the generic API result to a LoginData payload for registration and adds nothing else.
 */
package com.melrotor.renlebex.app.network.result;

public class RegisterResult extends ApiResult<LoginData> {
}
