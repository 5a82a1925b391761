package com.f.fangzhi;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public  BuildConfig() {
    init$0();
  }
  
 BuildConfig( java.lang.Object[] init$args,  com.android.tools.fd.runtime.InstantReloadException init$body) {
    init$1(init$args,init$body);
  }
  private void init$1( java.lang.Object[] init$args,  com.android.tools.fd.runtime.InstantReloadException init$body) {
    try {
switch (((String) init$args[1]).hashCode()) {
          case -1968665286: 
          break;
          case -571679048: 
            init$0();
          break;
          default:
            throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",((String) init$args[1]),((String) init$args[1]).hashCode(),"com/f/fangzhi/BuildConfig"));
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  private void init$0() {
    IncrementalChange change = $change;
    if(change!=null) {
      Object[] initArgs = new java.lang.Object[]{null, new Object[0]};
      Object[] result = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;",(Object[]) initArgs);
      Object[] initBody = (Object[]) result[0];
      init$1(result, null);
      initBody[0] = this;
      change.access$dispatch("init$body.(Lcom/f/fangzhi/BuildConfig;[Ljava/lang/Object;)V",(Object[]) initBody);
    }
    
  }

  // Calls the Object implementation of a method on the given instance.
  public static Object access$super(BuildConfig config, String name, Object... args) {
    try {
      switch (name.hashCode()) {
        case -2128160755:
          return config.super$toString();
        case -1600833221:
          config.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          return null;
        case -1554832987:
          config.super$finalize();
          return null;
        case -1166127280:
          config.super$notify();
          return null;
        case -1021472056:
          config.super$wait(((Number) args[0]).longValue());
          return null;
        case -712101345:
          config.super$notifyAll();
          return null;
        case 201261558:
          return config.super$getClass();
        case 244142972:
          config.super$wait();
          return null;
        case 1403628309:
          return new Integer(config.super$hashCode());
        case 1814730534:
          return new Boolean(config.super$equals(args[0]));
        case 2025021518:
          return config.super$clone();
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/f/fangzhi/BuildConfig"));
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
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

  public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
  
  public static final String APPLICATION_ID = "com.f.fangzhi";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.2";
  // Fields from build type: debug
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
