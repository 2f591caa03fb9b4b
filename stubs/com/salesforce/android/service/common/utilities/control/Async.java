// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: an operation that is settled with a result or an
// error; handlers added before or after that are called once with it.
package com.salesforce.android.service.common.utilities.control;

public class Async<T> {

    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    public interface ErrorHandler {
        void handleError(Async<?> operation, Throwable error);
    }

    private boolean settled;
    private T result;
    private Throwable error;
    private ResultHandler<? super T> resultHandler;
    private ErrorHandler errorHandler;

    public static <T> Async<T> result(T value) {
        Async<T> async = new Async<>();
        async.settle(value, null);
        return async;
    }

    public static <T> Async<T> error(Throwable error) {
        Async<T> async = new Async<>();
        async.settle(null, error);
        return async;
    }

    private synchronized void settle(T value, Throwable failure) {
        settled = true;
        result = value;
        error = failure;
        dispatch();
    }

    public synchronized Async<T> onResult(ResultHandler<? super T> handler) {
        resultHandler = handler;
        dispatch();
        return this;
    }

    public synchronized Async<T> onError(ErrorHandler handler) {
        errorHandler = handler;
        dispatch();
        return this;
    }

    private void dispatch() {
        if (!settled) {
            return;
        }
        if (error == null && resultHandler != null) {
            ResultHandler<? super T> handler = resultHandler;
            resultHandler = null;
            handler.handleResult(this, result);
        } else if (error != null && errorHandler != null) {
            ErrorHandler handler = errorHandler;
            errorHandler = null;
            handler.handleError(this, error);
        }
    }
}
