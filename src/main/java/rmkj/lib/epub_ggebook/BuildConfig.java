package rmkj.lib.epub_ggebook;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "rmkj.lib.epub_ggebook";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0";
// INSTANT RUN
  public static transient volatile IncrementalChange $change;

  // END INSTANT RUN
  public BuildConfig() {
    initSelf();
  }

  private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
    throw (T) t;
  }

  // INSTANT RUN
  BuildConfig(Object[] args, InstantReloadException irexc) {
    initWith(args, irexc);
  }

  // Dispatches calls to Object's methods on behalf of reloaded code
  public static Object access$super(BuildConfig config, String name, Object... args) {
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = config.superToString();
          break;
        case -1600833221:
          config.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          config.superFinalize();
          result = null;
          break;
        case -1166127280:
          config.superNotify();
          result = null;
          break;
        case -1021472056:
          config.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          config.superNotifyAll();
          result = null;
          break;
        case 201261558:
          result = config.superGetClass();
          break;
        case 244142972:
          config.superWait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = config.superHashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = config.superEquals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = config.superClone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{ name, name.hashCode(), "rmkj/lib/epub_ggebook/BuildConfig"}));
      }
      return result;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private void initWith(Object[] args, InstantReloadException irexc) {
    try {
      String cv = (String) args[1];
      switch (cv.hashCode()) {
        case -1968665286:
          break;
        case 53174958:
          initSelf();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{ cv, cv.hashCode(), "rmkj/lib/epub_ggebook/BuildConfig"}));
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private void initSelf() {
    IncrementalChange cb = $change;
    if (cb != null) {
      // Inspect what version we are given
      Object[] data = (Object[]) cb.access$dispatch("init$args.([Lrmkj/lib/epub_ggebook/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{ null, new Object[0] });
      Object[] args = (Object[]) data[0];

      initWith(data, null);

      args[0] = this;
      cb.access$dispatch("init$body.(Lrmkj/lib/epub_ggebook/BuildConfig;[Ljava/lang/Object;)V", args);
    }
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
