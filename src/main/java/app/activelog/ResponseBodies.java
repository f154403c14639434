/*
 * Returns the body that OkHttp's Response.body() gives for the response.
 */
package app.activelog;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseBodies {

    public static ResponseBody responseBody(Response pair) {
        return pair.body();
    }

}
