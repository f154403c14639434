/*
 * Lets an interceptor either pass control onward or end the chain with a code.
 */
package app.intercept;

public interface ChainCallback {

    void onNext();

    void onComplete(int code);
}
