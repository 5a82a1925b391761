/*
 * Holds a static table that turns an RMFileType ordinal into a case number: EPUB_ZIP 1, EPUB_RZP
 * 2, EPUB 3, TXT 4, and 0 for any other constant. The table is filled once when the class
 * initializes. The file declares just one constructor, taking the hook's argument array, plus
 * access$super and the super$ helpers that reach Object's methods by name hash.
 */
package rmkj.lib.read.widget;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import rmkj.lib.read.global.RMFileType;

public class RMZoomImageViewActivity$1 {

  public static transient volatile IncrementalChange $change;

  /**
   * Sized by RMFileType.values() at class initialization, so every ordinal of the enum as loaded
   * at runtime is a valid index; unlisted ones keep the default 0.
   */
  public static final int[] $SwitchMap$rmkj$lib$read$global$RMFileType = new int[RMFileType.values().length];

  static {
    // Each entry has its own try, so a constant missing from the enum at runtime raises
    // NoSuchFieldError only for that entry. Its slot stays 0 and the rest are still filled.
    try {
      $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.EPUB_ZIP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.EPUB_RZP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.EPUB.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.TXT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }

  /**
   * Accepts only the one signature hash in args[1] and returns without doing anything. Any other
   * signature throws InstantReloadException, which rethrow$ passes on unchanged.
   */
  RMZoomImageViewActivity$1(Object[] args, InstantReloadException e) {
    try {
      String signature = (String) args[1];
      switch (signature.hashCode()) {
        case -1968665286:
          return;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  new Object[]{signature, signature.hashCode(), "rmkj/lib/read/widget/RMZoomImageViewActivity$1"}));
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Dispatches on the hash of name to a super$ helper that calls the Object method, boxing int and
   * boolean results; an unknown hash throws.
   */
  public static Object access$super(RMZoomImageViewActivity$1 target, String name, Object... args) {
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = target.super$toString();
          break;
        case -1600833221:
          target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          target.super$finalize();
          result = null;
          break;
        case -1166127280:
          target.super$notify();
          result = null;
          break;
        case -1021472056:
          target.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          target.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = target.super$getClass();
          break;
        case 244142972:
          target.super$wait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = target.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = target.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = target.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  new Object[]{name, name.hashCode(), "rmkj/lib/read/widget/RMZoomImageViewActivity$1"}));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * The erased cast lets checked Throwables escape without a throws clause.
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

  /**
   * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException.
   */
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
