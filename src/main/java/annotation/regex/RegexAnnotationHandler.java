/*
 * Starts a scan worker each time an invocation passes through, then continues the normal
 * interceptor chain. The worker's scan posts this handler to EventBus listeners registered under
 * the RegexHandler type, and reset stops the worker.
 */
package annotation.regex;

import app.intercept.ChainCallback;
import app.intercept.CompositeInterceptor;
import app.intercept.Invocation;

import event.EventBus;

import task.ScanTask;

public class RegexAnnotationHandler extends CompositeInterceptor {

    private final ScanTask worker = new ScanTask("RegexAnnotationHandler") {
        @Override
        protected void scan() {
            dispatchRegex();
        }
    };

    @Override
    public void intercept(Invocation invocation, ChainCallback callback) {
        worker.start();
        super.intercept(invocation, callback);
    }

    protected void dispatchRegex() {
        EventBus.post(this, RegexHandler.class);
    }

    public void reset() {
        worker.stop();
    }

    @Override
    public String toString() {
        return "RegexAnnotationHandler";
    }
}
