package cn.sharesdk.onekeyshare;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.sharesdk.onekeyshare";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";

  public static transient volatile IncrementalChange $change;
  public BuildConfig() {
    init();
  }

  BuildConfig(Object[] $init$args, InstantReloadException $_instantReloadException) {
    initFromArgs($init$args, $_instantReloadException);
  }

  /** Dispatches a superclass method, selected by the hash of its signature key. */
  public static Object access$super(BuildConfig config, String methodKey, Object... args) {
    try {
      Object result;
      switch (methodKey.hashCode()) {
        case -2128160755:
        result = config.super$toString();
        break;
        case -1600833221:
        config.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
        result = null;
        break;
        case -1554832987:
        config.super$finalize();
        result = null;
        break;
        case -1166127280:
        config.super$notify();
        result = null;
        break;
        case -1021472056:
        config.super$wait(((Number) args[0]).longValue());
        result = null;
        break;
        case -712101345:
        config.super$notifyAll();
        result = null;
        break;
        case 201261558:
        result = config.super$getClass();
        break;
        case 244142972:
        config.super$wait();
        result = null;
        break;
        case 1403628309:
        result = new Integer(config.super$hashCode());
        break;
        case 1814730534:
        result = new Boolean(config.super$equals(args[0]));
        break;
        case 2025021518:
        result = config.super$clone();
        break;
        default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodKey, methodKey.hashCode(), "cn/sharesdk/onekeyshare/BuildConfig"));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  private void init() {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] argsRequest = new Object[2];
      argsRequest[0] = null;
      argsRequest[1] = new Object[0];
      Object[] $init$args = (Object[]) change.access$dispatch("init$args.([Lcn/sharesdk/onekeyshare/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", argsRequest);
      Object[] bodyArgs = (Object[]) $init$args[0];
      initFromArgs($init$args, null);
      bodyArgs[0] = this;
      change.access$dispatch("init$body.(Lcn/sharesdk/onekeyshare/BuildConfig;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  private void initFromArgs(Object[] $init$args, InstantReloadException $_instantReloadException) {
    try {
      String constructorKey = (String) $init$args[1];
      switch (constructorKey.hashCode()) {
        case -1968665286:
        break;
        case -182486018:
        init();
        break;
        default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructorKey, constructorKey.hashCode(), "cn/sharesdk/onekeyshare/BuildConfig"));
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /** Rethrows any throwable without declaring it. */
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
