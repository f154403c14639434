/*
 * Static access to the AUID, the OUID and a tracking-limited flag, with the ids read through
 * CategoryProvider.instance using the application context. init must run first: it caches the flag
 * in SdkContext and sets initialized, and every other method throws a RuntimeException until then.
 */
package identity;

import android.content.Context;

/**
 * to app for open identifier api
 */
public class IdentityManager {
    public static String getAuid(Context context)  {
        if (!SdkContext.initialized){
            throw new RuntimeException("SDK Need Init First!");
        }
        return CategoryProvider.instance.getId(SdkContext.getAppContext(context),"AUID");
    }

    /**
     * 是否支持限制追踪
     */
    public static boolean isTrackingLimited() {
        if (!SdkContext.initialized){
            throw new RuntimeException("SDK Need Init First!");
        }
        // Returns the value cached by init, not a freshly read one.
        return SdkContext.trackingLimited;
    }

    public static String getOuid(Context context) {
        if (!SdkContext.initialized){
            throw new RuntimeException("SDK Need Init First!");
        }
        return CategoryProvider.instance.getId(SdkContext.getAppContext(context),"OUID");
    }
    public static void init(Context context){
        SdkContext.trackingLimited = CategoryProvider.instance.isTrackingLimited(SdkContext.getAppContext(context));
        SdkContext.initialized=true;
    }
}
