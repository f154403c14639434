package app.intercept;

/**
 * The chain stalls unless each implementation eventually calls onNext or onComplete.
 */
public interface Interceptor {

    /**
     * 重要回调，外部拦截器执行完自身逻辑时需要回调
     *
     * @param invocation Invocation
     * @param callback   ChainCallback
     */
    void intercept(Invocation invocation, ChainCallback callback);

}
