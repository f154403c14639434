/*
 * Declares an abstract instance that exposes a Context and a CategoryProvider. Each static method
 * hands its work straight to a method of b_2, so lookup and setup happen there.
 */
package agconnect.instance;

import android.content.Context;
import android.util.Log;

public abstract class AGConnectInstance {
    public abstract Context getContext();
    public abstract CategoryProvider getOptions();
    public static AGConnectInstance getInstance(CategoryProvider categoryProvider) {
        return com.huawei.agconnect.core.a.b_2.h(categoryProvider);
    }

    public static AGConnectInstance getDefaultInstance() {
        return com.huawei.agconnect.core.a.b_2.f();
    }

    /**
     * Synchronized on the class, so concurrent initialize calls reach j one at a time.
     */
    public static synchronized void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        com.huawei.agconnect.core.a.b_2.j(context);
    }
}
