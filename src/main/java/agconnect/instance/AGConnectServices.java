/*
 * Holds one eagerly created a_2 object and declares a no-argument completion callback.
 */
package agconnect.instance;

public abstract class AGConnectServices {
    private static final AGConnectServices SERVICE = new com.huawei.agconnect.core.a.a_2();

    public interface InitCallback {
        void onComplete();
    }
}
