// Stand-in for the maker's APM SDK event store writer: inserts an analytics event into the SDK's greenDAO session.
package util;

import analytics.storage.DaoSessionManager;
import db.DaoSession;
import model.AnalyzerEvent;

public final class EventSaver {

    private EventSaver() {
    }

    /** False when the store is not open or the insert fails. */
    public static boolean save(AnalyzerEvent event) {
        DaoSession session = DaoSessionManager.getInstance().getSession();
        if (session == null) {
            return false;
        }
        try {
            session.getApmAnalyzerBeanDao().insert(event);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
