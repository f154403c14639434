/*
 * Posts a Runnable to the handler returned by the App instance's getMainHandler.
 */
package mqtt.bussiness.utils;

import com.melrotor.renlebex.app.base.App;

public class MqttUiExcutor {

    public static void post(Runnable runnable) {
        App.Companion.getInstance().getMainHandler().post(runnable);
    }
}
