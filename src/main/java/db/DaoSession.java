package db;

import com.mitera.apm.event.ApmAnalyzerBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import model.AnalyzerEvent;

/**
 * Session of the APM SDK's analytics schema (greenDAO generated code, written by hand).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig apmAnalyzerBeanDaoConfig;
    private final ApmAnalyzerBeanDao apmAnalyzerBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        apmAnalyzerBeanDaoConfig = daoConfigMap.get(ApmAnalyzerBeanDao.class).clone();
        apmAnalyzerBeanDaoConfig.initIdentityScope(type);

        apmAnalyzerBeanDao = new ApmAnalyzerBeanDao(apmAnalyzerBeanDaoConfig, this);

        registerDao(AnalyzerEvent.class, apmAnalyzerBeanDao);
    }

    public ApmAnalyzerBeanDao getApmAnalyzerBeanDao() {
        return apmAnalyzerBeanDao;
    }
}
