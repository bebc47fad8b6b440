// Stand-in for RongCloud IMKit's RongUserInfoManager.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-memory user info cache. Unknown users are asked of the app's provider once, until the app
 * refreshes them.
 */
public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);
    }

    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private final Set<String> requested = new HashSet<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserInfoProvider provider;
    private boolean cacheProvided = true;
    private UserInfo currentUserInfo;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo info = cache.get(userId);
        if (info != null || provider == null) {
            return info;
        }
        synchronized (requested) {
            if (!requested.add(userId)) {
                return null;
            }
        }
        info = provider.getUserInfo(userId);
        if (info != null && cacheProvided) {
            cache.put(userId, info);
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) {
            return;
        }
        cache.put(info.getUserId(), info);
        synchronized (requested) {
            requested.remove(info.getUserId());
        }
        for (UserDataObserver observer : observers) {
            observer.onUserUpdate(info);
        }
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void setCurrentUserInfo(UserInfo info) {
        this.currentUserInfo = info;
    }

    public void addUserDataObserver(UserDataObserver observer) {
        if (observer != null) observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
