/*
 * Stores one string, the other user's name, under key "index" in the private preferences file
 * "other_user_name", reads it back, or wipes that file. Each static method first reads $change.
 * When a replacement is installed there, the call goes to access$dispatch with a signature string
 * and the boxed arguments instead of running the local body. Construction takes the same route:
 * the public constructor calls dispatchInit, which uses reloadInit and then the replacement's
 * init$body. access$super lets replacement code call Object's methods on an instance.
 */
package com.f.fangzhi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Keeps the other user's name in shared preferences.
 */
public class OtherUserManager{
    /**
     * Null means every method runs its own body. It is volatile, so a replacement written by one
     * thread is seen by all others.
     */
    public static transient volatile IncrementalChange $change;
    private static final String INDEX = "index";
    /**
     * All three static methods open preferences by this name, so they share one file.
     */
    public static final String PREFERENCES_NAME="other_user_name";

    public OtherUserManager() {
        dispatchInit();
    }

    public static String getOtherUserName(Context context) {
        // Read once into a local, so the null check and the dispatch use the same value even if
        // another thread swaps it.
        IncrementalChange change = $change;
        if (change != null)
            return (String) change.access$dispatch("getOtherUserName.(Landroid/content/Context;)Ljava/lang/String;", new Object[]{context});
        else
        {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // Returns null if no name has been stored or after clearinfo has run.
            return preferences.getString(INDEX,null);
        }

    }

    public static void setOtherUserName(Context context,String name) {

        IncrementalChange change = $change;
        if (change != null)
            change.access$dispatch("setOtherUserName.(Landroid/content/Context;Ljava/lang/String;)V", new Object[]{context, name});
        else
        {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // commit writes to disk before returning, unlike apply. By the SharedPreferences
            // contract, a null name removes the key.
            preferences.edit().putString(INDEX,name).commit();
        }

    }

    public static void clearinfo(Context context) {

        IncrementalChange change = $change;
        if (change != null)
            change.access$dispatch("clearinfo.(Landroid/content/Context;)V", new Object[]{context});
        else
        {
            // Opens the same file by name as the other methods, here with MODE_APPEND.
            SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME,Context.MODE_APPEND);
            SharedPreferences.Editor editor = sp.edit();
            // Removes every key in the file, not only INDEX.
            editor.clear();
            editor.commit();
        }

    }

    /**
     * Lets the runtime create an instance through reloadInit without running the public
     * constructor's path.
     */
    OtherUserManager(Object[] args, InstantReloadException marker) {
        reloadInit(args, marker);
    }

    // Routes a super call, selected by the hash code of its signature, for reloaded code
    public static Object access$super(OtherUserManager manager, String methodName, Object... args) {
        try {
            Object result;
            // The case values and helpers match those in LocalBookOperator$1, since both come from
            // Object.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = manager.superToString();
                    break;
                case -1600833221:
                    manager.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    manager.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    manager.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    manager.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    manager.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = manager.superGetClass();
                    break;
                case 244142972:
                    manager.superWait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = manager.superHashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = manager.superEquals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = manager.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "com/f/fangzhi/utils/OtherUserManager"}));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets a reloaded class take over construction when one is installed
    private void dispatchInit() {
        IncrementalChange change = $change;
        if (change != null) {
            // Returns an array whose slot 0 holds the arguments for init$body and whose slot 1
            // holds the constructor name that reloadInit switches on.
            Object[] initResult = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/utils/OtherUserManager;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initResult[0];
            // Runs the chosen constructor path on this instance before the body runs.
            reloadInit(initResult, null);
            // init$body needs the new instance, so this goes into slot 0 only after reloadInit has
            // finished.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/utils/OtherUserManager;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void reloadInit(Object[] args, InstantReloadException marker) {
        try {
            // An unknown name, a null or a non-String throws, and the catch rethrows it unchanged.
            String constructorName = (String) args[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case -1587081002:
                    // Re-enters dispatchInit, which does nothing if $change is null by then.
                    dispatchInit();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{constructorName, Integer.valueOf(constructorName.hashCode()), "com/f/fangzhi/utils/OtherUserManager"}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the throw pass the throwable on as it is. The return type only lets
        // callers write throw rethrow(x).
        throw (T) thrown;
    }

    private String superToString() {
        // Each super helper reaches Object's own implementation, because this class extends only
        // Object.
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
