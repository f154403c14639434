// Stand-in for the obretor push SDK (host SDK, not served): its plugin loader. It creates the
// named implementation class through its no-argument constructor and returns null when the class
// is not in the app (the SDK's plugin is not shipped), so the shells do nothing.
package com.obretor.pushsdk.a;

import android.content.Context;

public class a_2 {
    public static Object a(Context context, String className) {
        try {
            return Class.forName(className, true, context.getClassLoader()).newInstance();
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
