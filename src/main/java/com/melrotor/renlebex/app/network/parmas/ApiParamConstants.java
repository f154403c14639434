/*
 * Names the request keys for position-code and industry-code arrays.
 */
package com.melrotor.renlebex.app.network.parmas;

public class ApiParamConstants {

    public final static String POSITION_CODE_ARRAY = "positionCodes";
    public final static String INDUSTRY_CODE_ARRAY = "industryCodes";
}
