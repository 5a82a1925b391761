/*
 * Keeps a static, ordered registry of activities so the app can find the most recent one or close
 * them all and end its process. Activities are held through SoftReferences in one lazily created
 * list. The list is shared by addActivity, removeActivity, getLastActivity and exitSystem. An
 * activity is normally added when it starts and removed when it ends, so the newest entry sits at
 * the end. Every static method first checks $change and, when it is set, forwards the call
 * instead.
 */
package com.f.fangzhi.utils;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.lang.ref.SoftReference;
import java.util.LinkedList;
import java.util.List;

public class SystemExit {

	/**
	 * Stays null until the first addActivity; every reader checks for null first. Cleared
	 * references are never removed, so entries whose activity was collected remain in the list.
	 */
	private static List<SoftReference<Activity>> list;
    public static transient volatile IncrementalChange $change;

    public  SystemExit(){
        dispatchConstructor();
    }

    SystemExit(Object[] args, InstantReloadException reloadException) {
        resolveConstructor(args, reloadException);
    }

	/**
	 * Appends to the end of the list, so the last entry is always the most recently added one.
	 */
	public static void addActivity(Activity act) {
        if($change!=null){
            Object[] args=new Object[]{act};
            $change.access$dispatch("addActivity.(Landroid/app/Activity;)V",args);
        }else{
		// Created on first use only; removeActivity, getLastActivity and exitSystem return early
		// or return null before this happens.
		if (list == null)
			list = new LinkedList<SoftReference<Activity>>();
		SoftReference<Activity> sr = new SoftReference<Activity>(act);
		// Duplicates are not checked. Adding the same activity twice gives two entries, and each
		// one needs its own removeActivity call.
		list.add(sr);
    }
	}

	/**
	 * Removes at most one entry per call, the newest entry whose activity is the same object as
	 * act (compared by identity, not equals).
	 */
	public static void removeActivity(Activity act) {
        if($change!=null){
            Object[] args=new Object[]{act};
            $change.access$dispatch("removeActivity.(Landroid/app/Activity;)V",args);
        }else{
		if (list == null)
			return;

		// Scanning from the end finds the most recent registration first. Example: with entries A,
		// B, A, removing A drops the third entry and leaves A, B.
		for (int i = list.size() - 1; i >= 0; i--) {
			SoftReference<Activity> sr = list.get(i);
			// A reference the collector has cleared returns null, so removeActivity(null) removes
			// the newest cleared entry.
			if (sr.get() == act) {
				list.remove(i);
				return;
			}
		}

    }
	}

	/**
	 * Returns null when nothing was ever added or the list is empty. Otherwise it returns the last
	 * added activity still held.
	 */
	public static Activity getLastActivity() {
        if($change!=null){
           return  (Activity) $change.access$dispatch("getLastActivity.()Landroid/app/Activity;",new Object[]{});

        }else{
		if (list == null || list.isEmpty())
			return null;
		// This can be null even for a non-empty list, when the newest activity's reference has
		// been cleared.
		return list.get(list.size() - 1).get();

        }
	}

	/**
	 * Finishes every activity still reachable, then kills the current process. The list is not
	 * emptied first, because the process ends anyway.
	 */
	public static void exitSystem() {
        if($change!=null){
            Object[] args=new Object[]{};
            $change.access$dispatch("exitSystem.()V",args);
        }else{
		if (list == null)
			return;
		// Goes newest first, so activities are finished in reverse order of registration; cleared
		// entries are skipped.
		for (int i = list.size() - 1; i >= 0; i--) {
			SoftReference<Activity> sr = list.get(i);
			if (null != sr.get()) {
				sr.get().finish();
			}
		}

		// killProcess on the process's own pid ends it here; System.exit(0) follows as a second
		// way to stop the VM.
		android.os.Process.killProcess(android.os.Process.myPid());

		System.exit(0);
		System.gc();

    }
	}

    // Lets a reloaded class call the Object methods of an instance
    public static Object access$super(SystemExit target, String methodKey, Object... args) {
        try {
            Object result;
            // Branches are chosen by the hash code of methodKey only; unknown hashes throw
            // InstantReloadException, and any Throwable leaves through rethrow.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = target.superToString();
                    break;
                case -1600833221:
                    target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    target.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    target.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.superGetClass();
                    break;
                case 244142972:
                    target.superWait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(target.superHashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.superEquals(args[0]));
                    break;
                case 2025021518:
                    result = target.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, methodKey.hashCode(), "com/f/fangzhi/utils/SystemExit"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * With $change set, it builds a body argument array through init$args, resolves the
     * constructor key in slot 1, puts this in body slot 0 and then runs init$body.
     */
    private void dispatchConstructor() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[]{null, new Object[0]};
            Object[] result = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/utils/SystemExit;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) result[0];
            resolveConstructor(result, null);
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/utils/SystemExit;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Picks the constructor chosen by the reloaded class from its signature key
    private void resolveConstructor(Object[] args, InstantReloadException reloadException) {
        try {
            // args[1] must be a String; a null key throws NullPointerException at hashCode, and
            // that passes on through rethrow.
            String constructorKey = (String) args[1];
            switch (constructorKey.hashCode()) {
                case -1968665286:
                    break;
                case -1252789039:
                    dispatchConstructor();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorKey, constructorKey.hashCode(), "com/f/fangzhi/utils/SystemExit"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so checked exceptions pass out of
        // methods that do not declare them.
        throw (T) thrown;
    }

    private String superToString() {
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
