/*
 * Adapts the MMSLog printer interface by routing every level, verbose through fatal, to LL.e
 * through one private method.
 */
package mqtt.config;

import com.melrotor.renlebex.app.utils.log.LL;
import app.lanlevik.MMSLog;

public class BLogImpl implements MMSLog.LogPrinter {

    public void logV(String tag, String log) {
        log(tag, log);
    }

    @Override
    public void info(String tag, String log) {
        log(tag, log);
    }

    @Override
    public void debug(String tag, String log) {
        log(tag, log);
    }

    public void logW(String tag, String log) {
        log(tag, log);
    }

    @Override
    public void error(String tag, String log) {
        log(tag, log);
    }

    public void logF(String tag, String log) {
        log(tag, log);
    }

    private void log(String tag, String log) {
        LL.e(tag, log);
    }

    /**
     * Messages go straight to LL.e without buffering here, so flush has no work.
     */
    @Override
    public void flush() {

    }

    @Override
    public int getLevel() {
        // A fixed value that no method in this class consults for filtering.
        return 1;
    }

}
