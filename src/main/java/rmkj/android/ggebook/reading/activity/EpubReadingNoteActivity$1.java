/*
 * Click handler bound to an EpubReadingNoteActivity that saves a note only when the note edit
 * field holds non-whitespace text, and otherwise shows a toast. The constructor stores the
 * activity and then, if an Instant Run IncrementalChange is installed in $change, hands
 * construction over to it. On every click, onClick checks $change first and forwards the whole
 * call to it when present, skipping the local logic. access$super lets a replacement
 * implementation reach this object's inherited Object methods by a method key.
 */
package rmkj.android.ggebook.reading.activity;

import android.text.TextUtils;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.f.fangzhi.utils.Util;

public class EpubReadingNoteActivity$1 implements View.OnClickListener {

    // Replacement implementation installed at runtime, if any
    public static transient volatile IncrementalChange $change;
    /**
     * Owning activity, read on every click to fetch the note field and to call the save.
     */
    public final EpubReadingNoteActivity this$0;

    public EpubReadingNoteActivity$1(EpubReadingNoteActivity epubReadingNoteActivity) {
        // Assigned before the $change check, so the field is set even when a replacement
        // constructor body runs.
        this.this$0 = epubReadingNoteActivity;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] initArgs = new Object[]{null, epubReadingNoteActivity, new Object[0]};
            // The init$args dispatch returns an array whose first element is the argument array
            // for init$body; slot 0 is then replaced with this, so the body runs against the new
            // instance.
            Object[] bodyArgs = (Object[]) ((Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/EpubReadingNoteActivity$1;Lrmkj/android/ggebook/reading/activity/EpubReadingNoteActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs))[0];
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/EpubReadingNoteActivity$1;Lrmkj/android/ggebook/reading/activity/EpubReadingNoteActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        // With a replacement installed, the arguments are packed as this followed by the view, and
        // the return skips the local body entirely.
        if (incrementalChange != null) {
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = this;
            dispatchArgs[1] = view;
            incrementalChange.access$dispatch("onClick.(Landroid/view/View;)V", dispatchArgs);
            return;
        }
        // Whitespace is trimmed before the emptiness test, so a note of three spaces counts as
        // empty, while "abc" passes through to doSave.
        if (TextUtils.isEmpty(EpubReadingNoteActivity.getNoteEdit(this.this$0).getText().toString().trim())) {
            // Shows a toast on the activity and returns without saving.
            Util.showToast(this.this$0, "\u7b14\u8bb0\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // Reached only for a note with at least one non-whitespace character.
        this.this$0.doSave();
    }

    // Invokes the Object methods of this class on behalf of a replacement implementation
    public static Object access$super(EpubReadingNoteActivity$1 instance, String methodKey, Object... args) {
        try {
            Object result;
            // Each case label is the String hashCode of a method key; the matching super$ helper
            // is called with its arguments unboxed through Number, and void methods yield null.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    // Primitive results are boxed so every branch returns an Object.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // An unmatched key fails with InstantReloadException naming the key, its hash
                    // and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, methodKey.hashCode(), "rmkj/android/ggebook/reading/activity/EpubReadingNoteActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any Throwable, including checked ones from wait or finalize, leaves through rethrow$
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the cast lets a checked exception
     * escape without a throws clause; the RuntimeException return type exists only so callers can
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper forwards to the inherited Object method, giving access$super one private
     * target per key.
     */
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
