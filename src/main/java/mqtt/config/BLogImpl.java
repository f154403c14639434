package mqtt.config;

import com.melrotor.renlebex.app.utils.log.LL;
import com.lordera.mms.utils.BLog;

/**
 * Bridges the messaging library's logger to LL.
 */
public class BLogImpl implements BLog.LogImp {

    @Override
    public void logV(String tag, String log) {
        log(tag, log);
    }

    @Override
    public void logI(String tag, String log) {
        log(tag, log);
    }

    @Override
    public void logD(String tag, String log) {
        log(tag, log);
    }

    @Override
    public void logW(String tag, String log) {
        log(tag, log);
    }

    @Override
    public void logE(String tag, String log) {
        log(tag, log);
    }

    @Override
    public void logF(String tag, String log) {
        log(tag, log);
    }

    /**
     * All six levels end up here and go out through LL.e, so the level a caller picks does not
     * change the output call.
     */
    private void log(String tag, String log) {
        LL.e(tag, log);
    }

    @Override
    public void flush() {

    }

    @Override
    public int getLogLevel() {
        // A fixed level, whatever the build or runtime state.
        return 1;
    }

}
