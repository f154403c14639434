/*
 * Forwards an invocation either plainly or together with an error code.
 */
package app.intercept;

public interface RequestDispatcher {

    void dispatch(Invocation invocation);

    void dispatchWithCode(Invocation invocation, int errorCode);
}
