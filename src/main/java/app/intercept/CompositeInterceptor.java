/*
 * Runs a group of child interceptors as one interceptor, in the order the PriorityList iterator
 * yields them. onHandle shares a single iterator across the walk. A child's onNext advances to the
 * next child, and any onComplete stops the walk and forwards its code outward. When every child
 * has passed, the outer onNext fires.
 */
package app.intercept;

import app.collection.PriorityList;

import java.util.Iterator;

public class CompositeInterceptor extends AbstractInterceptor {

    private final PriorityList<AbstractInterceptor> interceptors = new PriorityList<>();

    @Override
    protected void onHandle(final Invocation invocation, final ChainCallback callback) {
        proceed(interceptors.iterator(), invocation, callback);
    }

    /**
     * Each onNext re-enters here with the same iterator, so a child calling onNext twice skips
     * ahead a child.
     */
    private void proceed(final Iterator<AbstractInterceptor> iterator, final Invocation invocation, final ChainCallback callback) {
        if (iterator.hasNext()) {
            AbstractInterceptor interceptor = iterator.next();
            interceptor.handle(invocation, new ChainCallback() {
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
            callback.onNext();
        }
    }

    @Override
    protected boolean shouldHandle(Invocation invocation) {
        return !interceptors.isEmpty();
    }

    public CompositeInterceptor addInterceptor(AbstractInterceptor interceptor, int priority) {
        interceptors.add(interceptor, priority);
        return this;
    }

}
