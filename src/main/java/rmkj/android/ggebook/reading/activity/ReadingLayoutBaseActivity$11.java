/*
 * Handles the night-mode switch. On each change it stores the new state in the shared
 * ReadingSetting, reads back that setting's theme, repaints the activity's background and font
 * colours from it, and then passes the state with the activity's customView to
 * onBrightnessNightMode. The theme is read only after setNightMode has stored the state. When the
 * static $change hook is set, construction and the change event go to the hook, and access$super
 * with the private super$ wrappers exposes Object's methods on an instance.
 */
package rmkj.android.ggebook.reading.activity;

import android.widget.CompoundButton;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import rmkj.android.ggebook.reading.data.ReadingSetting;

public class ReadingLayoutBaseActivity$11 implements CompoundButton.OnCheckedChangeListener{
    public static transient volatile IncrementalChange $change;
    /**
     * The outer activity, whose colour and brightness methods the change handler calls; it is set
     * before the hook check.
     */
    public final ReadingLayoutBaseActivity this$0;

    public ReadingLayoutBaseActivity$11(ReadingLayoutBaseActivity activity){
        this.this$0 = activity;
        IncrementalChange change = $change;
        //存在热替换实现时，交由其执行构造
        if(change != null) {
            // The hook's first call returns the body-step arguments in element 0, and slot 0 of
            // that array is set to this before init$body.
            Object[] localVars = (Object[])change.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$11;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[])localVars[0];
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$11;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        IncrementalChange change = $change;
        if(change != null) {
            // isChecked is boxed into a Boolean because dispatch takes an Object array, and with
            // the hook set nothing below runs.
            change.access$dispatch("onCheckedChanged.(Landroid/widget/CompoundButton;Z)V", new Object[]{this, buttonView, new Boolean(isChecked)});
        } else {
            // The state is stored first, because the next line reads the theme from the same
            // shared setting.
            ReadingSetting.sharedInstance().setNightMode(isChecked);
            // getTheme is called once for each colour, and both calls come after setNightMode.
            this$0.setViewBackgroupAndFontColor(ReadingSetting.sharedInstance().getTheme().backgroundColor, ReadingSetting.sharedInstance().getTheme().fontColor);
            // Brightness is adjusted for the new mode on customView after the colours change.
            this$0.onBrightnessNightMode(this$0.customView, isChecked);
        }
    }

    //供热替换实现调用的构造
    ReadingLayoutBaseActivity$11(Object[] args, InstantReloadException unused) {
        try {
            String methodName = (String)args[1];
            // The hash of the name in args[1] selects the branch: one leaves this$0 null, the
            // other takes the activity from args[2], and any other name raises
            // InstantReloadException.
            switch(methodName.hashCode()) {
                case -1968665286:
                    this$0 = null;
                    break;
                case -1204280330:
                    this$0 = (ReadingLayoutBaseActivity)args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$11"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Routes a named Object method to the matching super$ wrapper by the hash of methodName. Boxed
     * numeric arguments are unboxed through Number, primitive results are boxed, void calls return
     * null and unknown names raise InstantReloadException.
     */
    public static Object access$super(ReadingLayoutBaseActivity$11 instance, String methodName, Object... args) {
        try {
            Object result;
            switch(methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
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
                    instance.super$wait(((Number)args[0]).longValue());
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
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$11"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, is passed on unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    //不声明即抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast sends the original throwable out as is, so the declared
        // RuntimeException return never happens.
        throw (T)thrown;
    }

    /**
     * Each wrapper forwards to Object's implementation, which the static access$super cannot reach
     * through super itself.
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
