package com.melrotor.renlebex.app.network.request;

import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.utils.PointPrinter;

/**
 * PointPrinter's numeric point reports under the names the screens call.
 */
public class ApiRequest {

    public static void report(int type, Object p1, Object p2, Object p3) {
        PointPrinter.pointPoint(type, p1, p2, p3);
    }

    public static void report(int type, Object p1, Object p2, Object p3, Object p4) {
        PointPrinter.pointPoint(type, p1, p2, p3, p4);
    }

    public static void send(int type, Object p1, Object p2, Object p3) {
        PointPrinter.pointPoint(type, p1, p2, p3);
    }

    public static void send(int type, Object p1, Object p2, Object p3, Object p4) {
        PointPrinter.pointPoint(type, p1, p2, p3, p4);
    }

    public static void request(int type, Object p1, Object p2, Object p3) {
        PointPrinter.pointPoint(type, p1, p2, p3);
    }

    public static void sendAction(int type, Object p1, Object p2, Object p3) {
        PointPrinter.pointPoint(type, p1, p2, p3);
    }

    public static void reportEvent(int type, Object p1, Object p2, Object p3, Object p4) {
        PointPrinter.pointPoint(type, p1, p2, p3, p4);
    }

    public static void submit(Params<String, Object> params) {
        PointPrinter.printPoint(params);
    }
}
