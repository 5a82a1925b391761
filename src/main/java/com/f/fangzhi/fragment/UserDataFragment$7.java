/*
 * Receives the date chosen in a DatePickerDialog and writes it back into UserDataFragment: it
 * stores the year, month and day through the fragment's static setters and fills the birthday
 * field with a year-month-day text whose month and day are padded to two digits. The picker's
 * month is zero-based and is shifted by one for storage and display, then reset to the raw value
 * once the text is built. Each method first checks the static $change and forwards to an installed
 * replacement instead; access$super and the super$ helpers give that replacement access to this
 * instance's Object methods.
 */
package com.f.fangzhi.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class UserDataFragment$7 implements DatePickerDialog.OnDateSetListener {
    public static transient volatile IncrementalChange $change;
    public final UserDataFragment this$0;

    public UserDataFragment$7(UserDataFragment fragment) {
        IncrementalChange change = $change;
        this.this$0 = fragment;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = null;
            args[1] = fragment;
            args[2] = new Object[0];
            Object[] args1 = (Object[]) ((Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/fragment/UserDataFragment$7;Lcom/f/fangzhi/fragment/UserDataFragment;[Ljava/lang/Object;)Ljava/lang/Object;", args))[0];
            args1[0] = this;
            // The replacement body receives this in slot 0 of the array returned by init$args,
            // after the fragment field is already set.
            change.access$dispatch("init$body.(Lcom/f/fangzhi/fragment/UserDataFragment$7;Lcom/f/fangzhi/fragment/UserDataFragment;[Ljava/lang/Object;)V", args1);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onDateSet.(Landroid/widget/DatePicker;III)V", this, view, new Integer(year), new Integer(monthOfYear), new Integer(dayOfMonth));
            return;
        }
        String sMonth;
        String sDay;
        // Each value is stored in the fragment before being read back through its getter, so the
        // text below is built from the fragment's fields, not directly from the parameters.
        UserDataFragment.setYear(this.this$0, year);
        // monthOfYear is zero-based, so below 9 the shown month is 1 to 9 and needs a leading
        // zero: 8 is stored as 9 and shown as 09, while 9 becomes 10 with no padding.
        if (monthOfYear < 9) {
            UserDataFragment.setMonth(this.this$0, monthOfYear + 1);
            sMonth = "0" + UserDataFragment.getMonth(this.this$0);
        } else {
            UserDataFragment.setMonth(this.this$0, monthOfYear + 1);
            sMonth = String.valueOf(UserDataFragment.getMonth(this.this$0));
        }
        // Days are one-based, so padding applies below 10: 7 becomes 07, while 12 stays 12.
        if (dayOfMonth < 10) {
            UserDataFragment.setDay(this.this$0, dayOfMonth);
            sDay = "0" + UserDataFragment.getDay(this.this$0);
        } else {
            UserDataFragment.setDay(this.this$0, dayOfMonth);
            sDay = String.valueOf(UserDataFragment.getDay(this.this$0));
        }
        // The year is written unpadded; for year y, monthOfYear 8 and day 7 the text is y-09-07.
        UserDataFragment.getEtBirthday(this.this$0).setText(new StringBuilder().append(String.valueOf(UserDataFragment.getYear(this.this$0))).append("-").append(sMonth).append("-").append(sDay).toString());
        // Runs after the text is built and replaces the stored one-based month with the raw
        // monthOfYear, so the fragment's month field ends in the picker's zero-based numbering
        // while the shown text stays one-based.
        UserDataFragment.setMonth(this.this$0, monthOfYear);
    }

    // Routes calls to superclass methods, selected by the hash of their signature
    public static Object access$super(UserDataFragment$7 o, String s, Object... os) {
        // Only the eleven Object methods are reachable here; any other signature string throws
        // InstantReloadException with the string, its hash and this class.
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
                            s, s.hashCode(), "com/f/fangzhi/fragment/UserDataFragment$7"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Whatever a super$ helper throws, including InterruptedException or
            // CloneNotSupportedException, is rethrown unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The erased cast lets a checked exception be thrown without being declared; the return type
     * exists only so callers can write throw.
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
