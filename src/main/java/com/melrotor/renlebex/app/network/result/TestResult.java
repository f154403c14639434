/*
 * Binds the generic API result to an org.json JSONObject payload.
 */
package com.melrotor.renlebex.app.network.result;

import org.json.JSONObject;

public class TestResult extends ApiResult<JSONObject> {
}
