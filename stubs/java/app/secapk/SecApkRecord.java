// Stand-in for the maker's APM SDK key answer: the id and public key the server hands out for encrypted reports.
package app.secapk;

import app.apm.net.ApmResponse;

public class SecApkRecord extends ApmResponse {
    public long id;
    public String key;
}
