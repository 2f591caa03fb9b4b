package syvania.comm;

import syvania.beans.Response;

/**
 * Callbacks for requests that never produced a parsed response.
 */
public interface RequestCallback<T extends Response> {

    void onFailure(int statusCode);
    void onError2(Throwable throwable);

    void handleResponse(T response);

    /** A request canceled before its answer reports nothing unless the callback says otherwise. */
    default void onCancel2() {
    }


}
