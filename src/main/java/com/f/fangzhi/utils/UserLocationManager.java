/*
 * Stores a user's latitude and longitude in the "user_location" preferences file, and a login
 * token and name in the "other_login" file, passing both as maps of strings. Getters return empty
 * strings for keys that were never set. Setters read their values from the given map and commit
 * them. clearinfo empties only the location file. Each method first checks $change and, if it is
 * set, forwards the call with its signature instead of running its own body.
 */
package com.f.fangzhi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.HashMap;
import java.util.Map;

public class UserLocationManager {
    public static final String PREFERENCES_NAME = "user_location";
    /**
     * The stored key is spelled "Lontitude" and the methods use the same literal, so existing data
     * is found only under this exact spelling.
     */
    public static final String PREFERENCES_LON = "Lontitude";
    public static final String PREFERENCES_LAT = "Latitude";
    public static final String OTHER_LOGIN = "other_login";
    public static final String LOGIN_TOKEN = "token";
    public static final String LOGIN_NAME = "name";
    // Instant Run hook; when set, calls are dispatched to the patched implementation
    public static transient volatile IncrementalChange $change;

    public static Map<String,Object> getLocation(Context activity) {
        IncrementalChange change = $change;
        if (change != null) {
            return (Map<String,Object>)change.access$dispatch(
                          "getLocation.(Landroid/content/Context;)Ljava/util/Map;", new Object[] { activity });
        }
        Map<String,Object> map = new HashMap();
        SharedPreferences preferences = activity.getSharedPreferences("user_location", 0);
        // Values come back as Strings even though the map is typed Object. A missing key yields ""
        // rather than null, so callers cannot tell an unset value from an empty one.
        map.put("Latitude",preferences.getString("Latitude", ""));
        map.put("Lontitude",preferences.getString("Lontitude", ""));
        return map;
    }


    public static void setLocation(Context context,Map<String,Object> map) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("setLocation.(Landroid/content/Context;Ljava/util/Map;)V", new Object[] { context, map });
            return;
        }else{
            SharedPreferences preferences = context.getSharedPreferences("user_location",context.MODE_PRIVATE);
            // Each key is written with its own synchronous commit. map.get(...).toString() throws
            // NullPointerException if "Latitude" is absent, and then nothing is written. If only
            // "Lontitude" is absent, the latitude is already saved before the throw.
            preferences.edit().putString(PREFERENCES_LAT,map.get("Latitude").toString()).commit();
            preferences.edit().putString(PREFERENCES_LON,map.get("Lontitude").toString()).commit();
        }
    }

    public static Map<String,Object> getOtherInfo(Context context)
    {
        IncrementalChange change = $change;
        if (change != null) {
            return (Map<String,Object>)change.access$dispatch(
                    "getOtherInfo.(Landroid/content/Context;)Ljava/util/Map;", new Object[] { context });
        }

        Map<String,Object> map = new HashMap();
        SharedPreferences sp = context.getSharedPreferences("other_login", 0);
        map.put("token", sp.getString("token", ""));
        map.put("name", sp.getString("name", ""));
        return map;
    }

    public static void setOtherInfo(Context context, Map<String,Object> map)
    {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch(
                    "setOtherInfo.(Landroid/content/Context;Ljava/util/Map;)V", new Object[] { context, map });

        }
        else  {
            SharedPreferences sp = context.getSharedPreferences("other_login",context.MODE_PRIVATE);
            // Both "token" and "name" must be in the map; a missing one throws before its own
            // write.
            sp.edit().putString("token",map.get("token").toString()).commit();
            sp.edit().putString("name",map.get("name").toString()).commit();
        }
    }

    public static void clearinfo(Context context) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch(
                    "clearinfo.(Landroid/content/Context;)V", new Object[] { context });
        }
        else {
            // Only the location file is cleared; the token and name under "other_login" remain.
            SharedPreferences preferences = context.getSharedPreferences("user_location", context.MODE_APPEND);
            SharedPreferences.Editor editor = preferences.edit();
            // clear only marks every key for removal; the file changes when commit runs.
            editor.clear();
            editor.commit();
        }
    }
}
