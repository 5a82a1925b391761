/*
 * Handles taps on an action sheet shown by UserDataFragment, turning the tapped position into a
 * call to GetPhotoFromAlbum.ChooseWay with the fragment's getKf value and one of two request
 * codes. Every method first reads the static $change field; when a replacement implementation is
 * installed there, the call is forwarded through access$dispatch and the local body is skipped.
 * access$super is the reverse path, letting that replacement reach the Object methods of this
 * instance through the private super$ helpers, and rethrow$ lets their checked exceptions escape
 * unwrapped.
 */
package com.f.fangzhi.fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.f.fangzhi.utils.GetPhotoFromAlbum;
import com.f.fangzhi.wig.ActionSheet;

public class UserDataFragment$5 implements ActionSheet.ActionSheetListener {
    /**
     * Shared by all instances and read once into a local at the start of each method, so one call
     * takes a single path even if the field changes meanwhile.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Fragment that created the listener; its getKf value is what ChooseWay receives.
     */
    public final UserDataFragment this$0;

    public UserDataFragment$5(UserDataFragment fragment) {
        IncrementalChange change = $change;
        this.this$0 = fragment;
        // The field is set before dispatch, so the replacement constructor body already sees the
        // fragment. init$args gets a null slot, the fragment and an empty array, and returns an
        // array whose first element becomes the argument array for init$body once its slot 0 holds
        // this.
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = null;
            args[1] = fragment;
            args[2] = new Object[0];
            Object[] args1 = (Object[]) ((Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/fragment/UserDataFragment$5;Lcom/f/fangzhi/fragment/UserDataFragment;[Ljava/lang/Object;)Ljava/lang/Object;", args))[0];
            args1[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/fragment/UserDataFragment$5;Lcom/f/fangzhi/fragment/UserDataFragment;[Ljava/lang/Object;)V", args1);
        }
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int position) {
        IncrementalChange change = $change;
        if (change != null) {
            // Position is boxed because access$dispatch takes Object arguments.
            change.access$dispatch("onOtherButtonClick.(Lcom/f/fangzhi/wig/ActionSheet;I)V", this, actionSheet, new Integer(position));
        } else if (position == 0) {
            // Only position 0 passes 12323; every other position, negative values included, takes
            // the else branch with 12321.
            GetPhotoFromAlbum.ChooseWay(UserDataFragment.getKf(this$0), 12323);
        } else {
            GetPhotoFromAlbum.ChooseWay(UserDataFragment.getKf(this$0), 12321);
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {
        // Dismissal or cancel does nothing locally; isCancle is only forwarded when a replacement
        // is installed.
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onDismiss.(Lcom/f/fangzhi/wig/ActionSheet;Z)V", this, actionSheet, new Boolean(isCancle));
        }
    }

    // Routes calls to superclass methods, selected by the hash of their signature
    public static Object access$super(UserDataFragment$5 o, String s, Object... os) {
        // Only the eleven Object methods below are reachable; any other signature string lands in
        // default and throws InstantReloadException naming the string, its hash and this class.
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    // Primitive results are boxed so every branch yields an Object.
                    result = new Integer(o.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "com/f/fangzhi/fragment/UserDataFragment$5"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any Throwable from a super$ helper, checked or not, leaves through rethrow$
            // unchanged rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original exception is thrown as is while the
     * compiler sees no checked exception; the RuntimeException return type only lets callers write
     * throw rethrow$(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
