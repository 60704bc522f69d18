/*
 * Per-session greenDAO wiring for the one entity. The constructor copies the RESULT_CODE config
 * that DaoMaster registered and gives the copy its own identity scope. It then builds
 * ResultCodeDao over that copy and registers it for ResultCode, so generic session calls find it.
 */
package com.velmedex.project.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Written by hand in the form greenDAO's generator gives.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig resultCodeDaoConfig;
    private final ResultCodeDao resultCodeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The lookup relies on DaoMaster having registered ResultCodeDao. Cloning keeps this
        // session's identity scope apart from the shared config.
        resultCodeDaoConfig = daoConfigMap.get(ResultCodeDao.class).clone();
        resultCodeDaoConfig.initIdentityScope(type);

        resultCodeDao = new ResultCodeDao(resultCodeDaoConfig, this);

        registerDao(ResultCode.class, resultCodeDao);
    }

    public ResultCodeDao getResultCodeDao() {
        return resultCodeDao;
    }
}
