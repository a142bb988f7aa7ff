/*
 * Gives typed access to one private preferences file through a lazily created singleton, and every
 * write goes through apply(). Lists are stored as Gson JSON strings. They are read back through
 * fromJson with an anonymous TypeToken subclass, which keeps the element type that generic erasure
 * would otherwise lose. clear() removes keys one by one, keeping the server address and the backup
 * keys.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixbefen.base.App;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.River;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored settings: one SharedPreferences file; lists are kept as Gson JSON strings.
 */
public class ConfigStore {

    public static final String PREFS_NAME = "config";
    /** Base address ("http://host:port") every request is sent to; see VolleyManager. */
    public static final String KEY_SERVER_ADDRESS = "server_address";
    public static final String KEY_USER_LIST = "user_list";
    public static final String KEY_RIVER_LIST = "river_list";

    public static ConfigStore instance;

    public final SharedPreferences prefs;
    public final Gson gson = new Gson();

    /**
     * Opens the same named file as the singleton, so any instance sees the same values.
     */
    public ConfigStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore(App.getContext());
        }
        return instance;
    }

    public String getString(String key) {
        // A missing key reads as the empty string, never null; the other getters default to false,
        // 0 and 0L.
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() makes the value visible to later reads at once and writes it to disk in the
        // background.
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    /**
     * Removes everything stored except the server address, which belongs to the install, and the
     * values SessionManager keeps under "BACKUP_KEY_" names (consent, first run, login, user).
     */
    public void clear() {
        // All removals share one editor and one apply, so the keys go in a single commit.
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            // For example, with server_address, BACKUP_KEY_a and user_list stored, only user_list
            // is removed.
            if (!key.equals(KEY_SERVER_ADDRESS) && !key.startsWith("BACKUP_KEY_")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** Boundary points stored under a district or river name; null when none are stored. */
    public ArrayList<HLatLng> getLatLngList(String key) {
        // The null default lets a missing key reach fromJson, which returns null, so callers must
        // handle null here.
        return fromJson(prefs.getString(key, null), new TypeToken<ArrayList<HLatLng>>() { });
    }

    public void putLatLngList(String key, List<HLatLng> list) {
        putString(key, gson.toJson(list));
    }

    /** The roles of the logged-in account; empty when none are stored. */
    public ArrayList<BaseUser.User> getUserList() {
        ArrayList<BaseUser.User> users = fromJson(prefs.getString(KEY_USER_LIST, null),
                new TypeToken<ArrayList<BaseUser.User>>() { });
        // Unlike getLatLngList, a missing list becomes a new empty list.
        return users == null ? new ArrayList<BaseUser.User>() : users;
    }

    public void saveUserList(ArrayList<BaseUser.User> users) {
        putString(KEY_USER_LIST, gson.toJson(users));
    }

    /** The rivers of the logged-in user; empty when none are stored. */
    public ArrayList<River> getRiverList() {
        ArrayList<River> rivers = fromJson(prefs.getString(KEY_RIVER_LIST, null),
                new TypeToken<ArrayList<River>>() { });
        return rivers == null ? new ArrayList<River>() : rivers;
    }

    public void saveRivers(ArrayList<River> rivers) {
        putString(KEY_RIVER_LIST, gson.toJson(rivers));
    }

    public <T> T fromJson(String json, TypeToken<T> type) {
        // Input that StringUtils.isEmpty accepts returns null without calling Gson.
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        // Malformed JSON makes Gson throw JsonSyntaxException to the caller.
        return gson.fromJson(json, type.getType());
    }
}
