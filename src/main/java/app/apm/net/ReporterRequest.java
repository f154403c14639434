/*
 * Options a log report adds: mode, pkId, ba and host key.
 */
package app.apm.net;

public interface ReporterRequest extends RequestOptions {
    int getMode();

    String getPkId();

    String getBa();

    String getHostKey();

}
