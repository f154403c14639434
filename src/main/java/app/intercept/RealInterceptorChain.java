/*
 * Runs registered interceptors in insertion order as a single Interceptor. Each step receives a
 * callback: its onNext recurses to the next interceptor on a shared iterator, and its onComplete
 * ends the chain by passing the code to the caller's callback. Once the list is exhausted, the
 * caller's onNext fires.
 */
package app.intercept;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class RealInterceptorChain implements Interceptor {

    private final List<Interceptor> interceptors = new LinkedList<>();

    /**
     * Null interceptors are ignored rather than stored, so proceed never meets one.
     */
    public void addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            this.interceptors.add(interceptor);
        }
    }

    @Override
    public void intercept(final Invocation invocation, final ChainCallback callback) {
        proceed(interceptors.iterator(), invocation, callback);
    }

    private void proceed(final Iterator<Interceptor> iterator, final Invocation invocation, final ChainCallback callback) {
        if (iterator.hasNext()) {
            Interceptor interceptor = iterator.next();
            // At verbose level each step is logged through warn, naming the interceptor class and
            // the invocation.
            if (Logger.isVerboseEnabled()) {
                Logger.warn("    %s: intercept, request = %s", interceptor.getClass().getSimpleName(), invocation);
            }
            interceptor.intercept(invocation, new ChainCallback() {
                @Override
                public void onNext() {
                    proceed(iterator, invocation, callback);
                }

                @Override
                public void onComplete(int code) {
                    callback.onComplete(code);
                }
            });
        } else {
            // Also reached at once for an empty list, so an empty chain simply continues.
            callback.onNext();
        }
    }


}
