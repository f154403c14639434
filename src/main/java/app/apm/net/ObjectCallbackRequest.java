package app.apm.net;

import log.Logger;

public interface ObjectCallbackRequest<R extends ApmResponse> extends RequestSpec<R>, ResponseCallback<R> {
    String TAG = Logger.createTag("ObjectRequestCallbackSpec");

    /**
     * Returns the CallbackRequest2 that the client actually enqueues for this request.
     */
    CallbackRequest2 getCallback();
}
