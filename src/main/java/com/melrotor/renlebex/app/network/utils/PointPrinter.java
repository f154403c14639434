/*
 * Sends analytics points to the "appActiveLog" API as fire-and-forget POSTs. The pointPoint
 * overloads pack a type and up to five positional values into Params, and printPoint posts them
 * with an HttpCallBack whose success and failure hooks are empty. Failures still pass through
 * HttpCallBack's showFail, so ErrorHanlder and tracking still see them.
 */
package com.melrotor.renlebex.app.network.utils;

import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

import org.json.JSONObject;

public class PointPrinter {

    public static void printPoint(Params<String,Object> parms){
        ApiClient.getInstance().post("appActiveLog", parms,new HttpCallBack<ApiResult<JSONObject>>() {
            @Override
            public void onHttpSuccess(ApiResult<JSONObject> result) {

            }

            @Override
            public void onHttpFail(int code, String msg) {

            }
        });
    }

    /**
     * Passes null as p4, so no p4 key is added.
     */
    public static void pointPoint(int type, Object p1, Object p2, Object p3){
        pointPoint(type, p1, p2, p3, null);
    }

    /**
     * The keys type, p1, p2 and p3 are always put, even when a value is null; p4 is added only
     * when non-null.
     */
    public static void pointPoint(int type, Object p1, Object p2, Object p3, Object p4){
        Params<String,Object> parms = new Params<>();
        parms.put("type",type);
        parms.put("p1",p1);
        parms.put("p2",p2);
        parms.put("p3",p3);
        if(p4 != null){
            parms.put("p4",p4);
        }
        printPoint(parms);
    }
    /**
     * Same layout, with p4 and p5 each added only when non-null.
     */
    public static void pointPoint(int type,Object p1,Object p2,Object p3,Object p4,Object p5){
        Params<String,Object> parms = new Params<>();
        parms.put("type",type);
        parms.put("p1",p1);
        parms.put("p2",p2);
        parms.put("p3",p3);
        if(p4 != null){
            parms.put("p4",p4);
        }
        if(p5 != null){
            parms.put("p5",p5);
        }
        printPoint(parms);
    }
}
