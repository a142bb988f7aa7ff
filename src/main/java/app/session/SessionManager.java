/*
 * Keeps the current user, token and login flag in one lazily created shared instance. Agreement,
 * first-run, login and user data are also written to ConfigStore keys, so restoreSession can
 * rebuild the session after a restart. clear only drops the in-memory user and token and leaves
 * the stored values in place. isInServiceArea checks the current user's area code against a stored
 * list of area codes.
 */
package app.session;

import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.Token;

import app.util.Logger;
import app.util.ConfigStore;
import app.util.StringUtils;

public class SessionManager {
    
    public static SessionManager instance;
    
    public BaseUser.User user;
    public Token token;
    public boolean loggedIn;
    public boolean needRefresh;
    
    public boolean ready = true;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public synchronized static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }
    
    public void init() {
    }

    public void clear() {
        user = null;
        token = null;
    }
    
    public BaseUser.User getUser() {
        return user;
    }

    public boolean needsAgreement() {
        Logger.debug("AppDebug", "agree===" + ConfigStore.getInstance().getBoolean("BACKUP_KEY_IS_AGREE"));
        // Returns true until BACKUP_KEY_IS_AGREE has been stored as true through setAgreed.
        return (!ConfigStore.getInstance().getBoolean("BACKUP_KEY_IS_AGREE"));
    }

    public boolean needsFirstRun() {
        return (!ConfigStore.getInstance().getBoolean("BACKUP_KEY_IS_FIRST_RUN"));
    }
    
    public boolean isLoggedIn() {
        return loggedIn;
    }

    // tAreaCode holds a comma-separated list of area codes; empty means no restriction
    public boolean isInServiceArea() {
        String areaStr = ConfigStore.getInstance().getString("tAreaCode");
        if (StringUtils.isEmpty(areaStr)) {
            return true;
        }
        // This exact value lets every user through without looking at the user's area code.
        if (areaStr.equals("320100")) {
            return true;
        }
        String[] areaList = areaStr.split(",");
        for (int i = 0; i < areaList.length; i++) {
            // Uses a substring match and needs a logged-in user with an area code. For example, a
            // list of "3201,3202" and a user code of "320105" match on the first entry.
            if (getInstance().getUser().getAreaCode().contains(areaList[i])) {
                return true;
            }
        }
        return false;
    }
    
    public void restoreSession() {
        loggedIn = ConfigStore.getInstance().getBoolean("BACKUP_KEY_IS_LOGIN");
        if (loggedIn) {
            // Fills only fields that are still null, so values already set in memory take priority
            // over stored ones.
            if (user == null) {
                String u = ConfigStore.getInstance().getString("BACKUP_KEY_USER");
                if (!StringUtils.isEmpty(u)) {
                    user = BaseUser.User.fromJson(u);
                }
                // A restored user with no name is treated as if no user had been saved.
                if (user != null && StringUtils.isEmpty(user.getName())) {
                    user = null;
                }
            }
            if (token == null) {
                String t =  ConfigStore.getInstance().getString("BACKUP_KEY_TOKEN");
                if (!StringUtils.isEmpty(t)) {
                    token = Token.fromJson(t);
                }
            }
        }
    }

    public void setAgreed(boolean agreed) {
        ConfigStore.getInstance().putBoolean("BACKUP_KEY_IS_AGREE", agreed);
    }

    public void setFirstRun(boolean b) {
        ConfigStore.getInstance().putBoolean("BACKUP_KEY_IS_FIRST_RUN", b);
    }

    public void setLoggedIn(boolean login) {
        loggedIn = login;
        ConfigStore.getInstance().putBoolean("BACKUP_KEY_IS_LOGIN", loggedIn);
    }

    public void setUser(BaseUser.User user) {
        this.user = user;
        // A null user or a user with no name is held in memory but not saved, so the previously
        // stored user stays in ConfigStore.
        if (this.user != null && !StringUtils.isEmpty(this.user.getName())) {
            ConfigStore.getInstance().putString("BACKUP_KEY_USER", user.toJson());
        }
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
