/*
 * IdSupplier that reports results from IdentityManager. init stores the context and callback and
 * initializes IdentityManager. requestIds starts a thread that sleeps one second and then calls
 * the callback with the tracking flag and both ids. Any exception there, including the
 * RuntimeException thrown when init was not called, yields onResult(false, null, null), and the
 * callback always runs on that background thread.
 */
package identity;

import android.content.Context;

import idsupplier.IdResultListener;
import idsupplier.IdSupplier;

public class OpenIdProvider implements IdSupplier {
    @Override
    public void init(Context context, IdResultListener callback) {
        this.context=context;
        this.callback =callback;
        IdentityManager.init(context);
    }

    private Context context = null;
    private IdResultListener callback = null;
    @Override
    public String getAuid() {
        // The id getters return "" without reading IdentityManager; ids arrive only through
        // requestIds.
        return "";
    }

    @Override
    public String getOuid() {
        return "";
    }

    @Override
    public void requestIds() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    if (callback!=null){
                        callback.onResult(IdentityManager.isTrackingLimited(),IdentityManager.getAuid(context),IdentityManager.getOuid(context));
                    }
                } catch (Exception e) {
                  if (callback!=null){
                      callback.onResult(false,null,null);
                  }
                  e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public boolean isTrackingLimited() {
        return IdentityManager.isTrackingLimited();
    }

    @Override
    public void release() {

    }
}
