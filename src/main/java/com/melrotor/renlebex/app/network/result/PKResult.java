/*
 * Binds ApiResult to the nested PKData, whose only field is a public list of PKBean.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class PKResult extends ApiResult<PKResult.PKData> {
    public static class PKData {
        public List<PKBean> list;
    }
}
