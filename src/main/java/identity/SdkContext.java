/*
 * Static state shared by IdentityManager, plus a helper that prefers the application context.
 */
package identity;

import android.content.Context;

public class SdkContext {
    /**
     * Returns the given context unchanged when it is null or has no application context.
     */
    public static Context getAppContext(Context context){
        if (context==null||context.getApplicationContext()==null)
            return context;
        return context.getApplicationContext() ;
    }

    public static boolean trackingLimited =false;
    public static boolean initialized =false;
}
