/*
 * Builds a greenDAO session over one database that owns a single DAO for UserChatState rows, with
 * its own copy of that DAO's configuration and identity cache; callers get the DAO from the
 * session, and clear() empties that cache.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.bean.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 代表一个对象图会话。
 * 会话负责管理实体的IdentityScope以及绑定到它们的表映射。
 * <p>
 * DaoSession是AbstractDaoSession的子类。
 * 这个类帮助我们新增插入或修改UserChatState,或其它表的操作！！！！！！
 * DaoSession就像是在指挥官一样，去执行CRUD操作！！！
 */
public class DaoSession extends AbstractDaoSession {

    //用户会话状态Dao
    private final UserChatStateDao userChatStateDao;

    //UserChatStateDao的配置信息
    private final DaoConfig userChatStateDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache separate from the shared configuration
        // template in the map.
        userChatStateDaoConfig = daoConfigMap.get(UserChatStateDao.class).clone();
        userChatStateDaoConfig.initIdentityScope(type);

        userChatStateDao = new UserChatStateDao(userChatStateDaoConfig, this);

        // Registration lets the base session route generic entity calls to this DAO by the
        // entity's class.
        registerDao(UserChatState.class, userChatStateDao);
    }

    //清空身份缓存
    public void clear() {
        userChatStateDaoConfig.clearIdentityScope();

    }

    //获取用户会话状态Dao对象，供外界进行调用
    public UserChatStateDao getUserChatStateDao() {
        return userChatStateDao;
    }

}
