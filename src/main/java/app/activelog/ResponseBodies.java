package app.activelog;

import okhttp3.e0_2;
import okhttp3.f0_2;

public class ResponseBodies {

    /**
     * A direct delegate, with no null check on pair.
     */
    public static f0_2 responseBody(e0_2 pair) {
        return pair.e();
    }

}
