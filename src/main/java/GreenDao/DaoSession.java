/*
 * Gives one session its own AppUserDao. The constructor copies the master's AppUser config, sets
 * up an identity scope of the requested type on the copy, and registers the DAO under
 * AppUser.class so generic session calls reach it. clear empties only that scope.
 */
package GreenDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.obmetra.newshipoener.bean.AppUser;

/**
 * greenDAO session (generated-code form, greenDAO 3.3.0): holds one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appUserDaoConfig;

    private final AppUserDao appUserDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the master's config and from
        // other sessions.
        appUserDaoConfig = daoConfigMap.get(AppUserDao.class).clone();
        appUserDaoConfig.initIdentityScope(type);

        appUserDao = new AppUserDao(appUserDaoConfig, this);

        registerDao(AppUser.class, appUserDao);
    }

    public void clear() {
        // Drops the cached entities, so later loads read from the database again.
        appUserDaoConfig.clearIdentityScope();
    }

    public AppUserDao getAppUserDao() {
        return appUserDao;
    }
}
