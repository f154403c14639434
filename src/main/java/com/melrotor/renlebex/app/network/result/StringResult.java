/*
 * Binds the generic API result to a plain String payload and adds nothing else.
 */
package com.melrotor.renlebex.app.network.result;

public class StringResult extends ApiResult<String> {
}
