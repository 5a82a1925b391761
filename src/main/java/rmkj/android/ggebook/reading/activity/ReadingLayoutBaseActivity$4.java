/*
 * Runnable that shows a chapter name: it holds the enclosing activity and the name captured at
 * construction, and when run it puts that name into the activity's chapter-name view. If the
 * activity has no such view, run does nothing. When the static $change hook holds an
 * IncrementalChange, construction and run are handed to it, and the remaining members let that
 * hot-swap runtime create instances and call this object's Object methods.
 */
package rmkj.android.ggebook.reading.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ReadingLayoutBaseActivity$4 implements Runnable {
    /**
     * Hook shared by every instance; null means run executes its own body. Volatile, so a hook
     * installed on one thread is seen by later calls elsewhere.
     */
    public static transient volatile IncrementalChange $change;
    public final ReadingLayoutBaseActivity this$0;
    /**
     * Text to display, fixed at construction; each later run shows this same value, whatever the
     * activity holds by then.
     */
    public final String val$chapterName;

    public ReadingLayoutBaseActivity$4(ReadingLayoutBaseActivity readingLayoutBaseActivity, String chapterName) {
        IncrementalChange incrementalChange = $change;
        // Both finals are assigned before the hook check so they are set on every path.
        this.this$0 = readingLayoutBaseActivity;
        this.val$chapterName = chapterName;
        if (incrementalChange != null) {
            // The runtime receives the activity and name with slot 0 empty, returns an array of
            // locals, and slot 0 is set to this before the replacement constructor body is
            // dispatched.
            Object[] objArr = new Object[]{null, readingLayoutBaseActivity, chapterName, new Object[0]};
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$4;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            Object[] locals = (Object[]) initArgs[0];
            locals[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$4;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;Ljava/lang/String;[Ljava/lang/Object;)V", locals);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // With a hook installed the replacement does the work and the view check below is
            // skipped.
            incrementalChange.access$dispatch("run.()V", this);
        } else if (ReadingLayoutBaseActivity.getChapterNameView(this.this$0) != null) {
            // The view is fetched again rather than cached, and setText must run on the thread
            // that owns the view.
            ReadingLayoutBaseActivity.getChapterNameView(this.this$0).setText(this.val$chapterName);
        }
    }

    // Constructor used by the hot-swap runtime; the selector in args[1] picks the constructor to run.
    ReadingLayoutBaseActivity$4(Object[] args, InstantReloadException marker) {
        try {
            String constructorName = (String) args[1];
            // The hash of the selector string picks the case: one leaves both fields null, the
            // other takes the activity from args[2] and the name from args[3]. Any other selector
            // raises an InstantReloadException naming the string, its hash and this class.
            switch (constructorName.hashCode()) {
                case -1968665286:
                    this.this$0 = null;
                    this.val$chapterName = null;
                    break;
                case -784600778:
                    this.this$0 = (ReadingLayoutBaseActivity) args[2];
                    this.val$chapterName = (String) args[3];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructorName, constructorName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$4"));
            }
        } catch (Throwable undeclared) {
            // Any failure propagates through rethrow$ unchanged.
            throw rethrow$(undeclared);
        }
    }

    // Lets swapped-in code call the Object methods of this instance.
    public static Object access$super(ReadingLayoutBaseActivity$4 instance, String methodName, Object... args) {
        try {
            Object result;
            // Selects the Object method by the hash of its name; wait arguments come boxed and are
            // unboxed via Number, void methods give null, and an unknown name raises an
            // InstantReloadException.
            switch (methodName.hashCode()) {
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
                case 1403628309:
                    // Boxing makes every branch return an Object.
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$4"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to T lets checked throwables escape undeclared; the method never returns, and
        // its RuntimeException type exists only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * The super$ helpers call Object's methods directly so the static access$super can reach them.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeoutMillis, int nanos) throws InterruptedException {
        super.wait(timeoutMillis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeoutMillis) throws InterruptedException {
        super.wait(timeoutMillis);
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
