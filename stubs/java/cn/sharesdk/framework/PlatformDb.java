/*
 * Stand-in for ShareSDK's per-platform account store (cn.sharesdk.framework): the account this stand-in signs the
 * user in with on one platform, made once (a numeric user id, a token, a nickname; no picture) and kept in the
 * app's SharedPreferences, and whether it is signed in now.
 */
package cn.sharesdk.framework;

import android.content.SharedPreferences;

import java.util.Random;
import java.util.UUID;

public class PlatformDb {
    private final String name;
    private final String label;

    PlatformDb(String name, String label) {
        this.name = name;
        this.label = label;
    }

    private SharedPreferences prefs() {
        return ShareSDK.context.getSharedPreferences("sharesdk_" + name, 0);
    }

    public String getUserId() {
        return prefs().getString("userId", "");
    }

    public String getToken() {
        return prefs().getString("token", "");
    }

    public String getUserName() {
        return prefs().getString("userName", "");
    }

    /** the account's picture address: the stand-in's accounts have none */
    public String getUserIcon() {
        return "";
    }

    boolean isValid() {
        return prefs().getBoolean("valid", false);
    }

    /**
     * The account is made up on first sign-in; the real store holds what the platform returns.
     */
    void signIn() {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor edit = prefs.edit().putBoolean("valid", true);
        if (!prefs.contains("userId")) {
            String id = String.valueOf(1000000000L + (new Random().nextLong() & Long.MAX_VALUE) % 9000000000L);
            edit.putString("userId", id)
                    .putString("token", UUID.randomUUID().toString().replace("-", ""))
                    .putString("userName", label + "用户" + id.substring(id.length() - 4));
        }
        edit.commit();
    }

    void signOut() {
        prefs().edit().putBoolean("valid", false).commit();
    }
}
