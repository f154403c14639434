/*
 * Collects settings for a CategoryProvider and hands them to a CategoryProviderImpl, together with
 * the Context supplied at build time.
 */
package agconnect.instance;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.CategoryProviderImpl;
import interceptor.Interceptor;

public final class InstanceBuilder {
    private String appName;
    /**
     * Defaults to UNSPECIFIED rather than null, so build always passes a region object.
     */
    private Region2 region = Region2.UNSPECIFIED;
    private InputStream inputStream;
    private final Map<String, String> extras = new HashMap();
    private final List<Interceptor> interceptors = new ArrayList();

    /**
     * Passes the current field values in a fixed order, with null as the last argument.
     */
    public CategoryProvider build(Context context) {
        return new CategoryProviderImpl(context, this.appName, this.region, this.inputStream, this.extras, this.interceptors, null);
    }

    /**
     * Returns this so the call can be chained before build.
     */
    public InstanceBuilder setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }
}
