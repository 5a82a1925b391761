/*
 * Stand-in for a ShareSDK platform (cn.sharesdk.framework; a sign-in service): authorize() and showUser() sign
 * the user in with the account its PlatformDb keeps (getDb()) and tell the listener onComplete on the main
 * thread; removeAccount() signs out (the account is kept).
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db;
    private final String label;
    private PlatformActionListener listener;

    Platform(String name, String label) {
        this.name = name;
        this.label = label;
        this.db = new PlatformDb(name, label);
    }

    public String getName() {
        return name;
    }

    /** the name a share sheet shows */
    public String getLabel() {
        return label;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void removeAccount() {
        db.signOut();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** no platform client app runs here, so there is no single sign-on to turn off or on */
    public void SSOSetting(boolean disable) {
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    /** the signed-in user's own profile when account is null */
    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    /**
     * This always succeeds; a real platform may also end in onError or onCancel.
     */
    private void signIn(final int action) {
        db.signIn();
        final PlatformActionListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onComplete(Platform.this, action, new HashMap<String, Object>());
                }
            }
        });
    }
}
