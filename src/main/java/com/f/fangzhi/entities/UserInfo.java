/*
 * Holds a user's profile and account values as String fields behind getters and setters, and
 * clean() resets every field to a blank or placeholder value. Each accessor, clean() and the
 * no-argument constructor first read the static $change hook; when it is non-null, the call is
 * forwarded to the loaded patch under a method-descriptor key and the local body is skipped.
 * access$super and the private super* helpers let a patch reach Object's methods on an instance,
 * while dispatchInit and redirectInit run a patched constructor in two steps. The only state
 * shared between instances is $change.
 */
package com.f.fangzhi.entities;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Declares no equals or hashCode of its own, so two instances holding identical field values are
 * still unequal unless they are the same object.
 */
public class UserInfo {
  // Instant Run hook; when set, every call is routed to the loaded patch.
  public transient static volatile IncrementalChange $change;

  /**
   * With no patch loaded, dispatchInit does nothing and every field stays null until a setter or
   * clean() assigns it.
   */
  public UserInfo() {
    dispatchInit();
  }

  /**
   * Receives a constructor-selection array: args[1] must be a String whose hash matches a case in
   * redirectInit, otherwise an InstantReloadException is thrown from here.
   */
  UserInfo(Object[] args, InstantReloadException e) {
    redirectInit(args, e);
  }
  
  /**
   * Every field is a String, including counts and amounts such as age, balance and fans, so
   * callers parse them themselves; each is null until set, and after clean() none is null.
   */
  private String userId;
  private String userAccount;
  private String userNick;
  private String userPassWord;
  private String userToken;
  private String userSecret;
  private String iconUrl;
  private String Email;
  private String mobilePhone;
  private String gender;
  private String birthday;
  private String age;
  private String area;
  private String balance;
  private String attention;
  private String fans;
  private String CurrentUserKey;
  private String note;
  private String collect;
  private String readNum;
  private String bookNum;
  
  /**
   * Reads $change once into a local so the null test and the dispatch use the same hook even if
   * another thread replaces the volatile field between them; the key
   * "getNote.()Ljava/lang/String;" names a method with no parameters and a String result.
   */
  public String getNote() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      // The cast assumes the patch returns a String or null; any other object fails here with
	      // ClassCastException.
	      return (String)localIncrementalChange.access$dispatch("getNote.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.note;
	  }
	  
	  public void setNote(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      // For a setter the descriptor ends in V for a void result and the argument array is this
	      // followed by the value, e.g. setNote("x") sends { this, "x" }.
	      localIncrementalChange.access$dispatch("setNote.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      // Returning here leaves note untouched, so while a patch is loaded only the patched body
	      // decides what is stored.
	      return;
	    }
	    // Stores the reference as given; null is accepted and no trimming or validation is done.
	    this.note = paramString;
	  }
	  
	  public String getCollect() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getCollect.()Ljava/lang/String;", new Object[] { this });
	    }
	    // collect, like note, readNum and bookNum, is reset to "--" rather than "" by clean().
	    return this.collect;
	  }
	  
	  public void setCollect(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setCollect.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.collect = paramString;
	  }
	  
	  public String getReadNum() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getReadNum.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.readNum;
	  }
	  
	  public void setReadNum(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setReadNum.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.readNum = paramString;
	  }
	  
	  public String getBookNum() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getBookNum.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.bookNum;
	  }
	  
	  public void setBookNum(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setBookNum.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.bookNum = paramString;
	  }
	  
	  /**
	   * Resets all 21 fields through their setters rather than by direct assignment, so a patched
	   * setter still takes part in each reset. The 17 identity and profile fields get "" while
	   * note, collect, readNum and bookNum get "--", and no getter returns null afterwards.
	   */
	  public void clean()
	  {
	    IncrementalChange localIncrementalChange = $change;
	    // With a patch loaded the whole reset is delegated and none of the setters below run from
	    // here.
	    if (localIncrementalChange != null) {
	      localIncrementalChange.access$dispatch("clean.()V", new Object[] { this });
	    } else {
	      setUserId("");
	      setUserAccount("");
	      setUserNick("");
	      setUserPassWord("");
	      setUserSecret("");
	      setUserToken("");
	      setIconUrl("");
	      setAge("");
	      setArea("");
	      setGender("");
	      setBalance("");
	      setBirthday("");
	      setEmail("");
	      setMobilePhone("");
	      setAttention("");
	      setFans("");
	      setCurrentUserKey("");
	      // These four use "--" instead of ""; code that tests for an empty value to detect a
	      // cleared record has to accept both forms.
	      setNote("--");
	      setCollect("--");
	      setReadNum("--");
	      setBookNum("--");
	    }
	  }
	  
	  public String getAge() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getAge.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.age;
	  }
	  
	  public void setAge(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setAge.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.age = paramString;
	  }
	  
	  /**
	   * Backed by the capitalised field CurrentUserKey; clean() sets it to "", like the other
	   * identity fields.
	   */
	  public String getCurrentUserKey() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getCurrentUserKey.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.CurrentUserKey;
	  }
	  
	  public void setCurrentUserKey(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setCurrentUserKey.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.CurrentUserKey = paramString;
	  }
	  
	  public String getUserId() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getUserId.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.userId;
	  }
	  
	  public void setUserId(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setUserId.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.userId = paramString;
	  }
	  
	  public String getUserAccount() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getUserAccount.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.userAccount;
	  }
	  
	  public void setUserAccount(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setUserAccount.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.userAccount = paramString;
	  }
	  
	  public String getUserNick() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getUserNick.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.userNick;
	  }
	  
	  public void setUserNick(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setUserNick.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.userNick = paramString;
	  }
	  
	  public String getUserPassWord() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getUserPassWord.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.userPassWord;
	  }
	  
	  public void setUserPassWord(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setUserPassWord.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.userPassWord = paramString;
	  }
	  
	  public String getUserToken() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getUserToken.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.userToken;
	  }
	  
	  public void setUserToken(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setUserToken.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.userToken = paramString;
	  }
	  
	  public String getUserSecret() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getUserSecret.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.userSecret;
	  }
	  
	  public void setUserSecret(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setUserSecret.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.userSecret = paramString;
	  }
	  
	  public String getIconUrl() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getIconUrl.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.iconUrl;
	  }
	  
	  public void setIconUrl(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setIconUrl.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.iconUrl = paramString;
	  }
	  
	  /**
	   * Reads the field Email, whose capitalised name differs from the accessor's casing.
	   */
	  public String getEmail() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getEmail.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.Email;
	  }
	  
	  public void setEmail(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setEmail.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.Email = paramString;
	  }
	  
	  public String getMobilePhone() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getMobilePhone.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.mobilePhone;
	  }
	  
	  public void setMobilePhone(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setMobilePhone.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.mobilePhone = paramString;
	  }
	  
	  public String getGender() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getGender.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.gender;
	  }
	  
	  public void setGender(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setGender.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.gender = paramString;
	  }
	  
	  public String getBirthday() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getBirthday.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.birthday;
	  }
	  
	  public void setBirthday(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setBirthday.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.birthday = paramString;
	  }
	  
	  public String getArea() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getArea.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.area;
	  }
	  
	  public void setArea(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setArea.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.area = paramString;
	  }
	  
	  /**
	   * Returns the stored text as is, so after clean() it is "" rather than a zero amount;
	   * callers that parse it must handle the empty string.
	   */
	  public String getBalance() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getBalance.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.balance;
	  }
	  
	  public void setBalance(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setBalance.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.balance = paramString;
	  }
	  
	  public String getAttention() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getAttention.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.attention;
	  }
	  
	  public void setAttention(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setAttention.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.attention = paramString;
	  }
	  
	  /**
	   * Like attention, the count comes back as text and is "" after clean(), so a numeric parse
	   * needs a fallback.
	   */
	  public String getFans() {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	      return (String)localIncrementalChange.access$dispatch("getFans.()Ljava/lang/String;", new Object[] { this });
	    }
	    return this.fans;
	  }
	  
	  public void setFans(String paramString) {
	    IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    {
	      localIncrementalChange.access$dispatch("setFans.(Ljava/lang/String;)V", new Object[] { this, paramString });
	      return;
	    }
	    this.fans = paramString;
	  }

  // Lets a patch call Object's methods on this instance, keyed by the hash of the method signature.
  public static Object access$super(UserInfo info, String name, Object... args) {
    // The switch key is name.hashCode() compared against fixed values; each case unboxes its
    // arguments from args and boxes any primitive result, e.g. an identity hash of 42 comes back
    // as an Integer, while void methods yield null.
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = info.superToString();
          break;
        case -1600833221:
          // args[0] and args[1] may be any Number; they are narrowed with longValue and intValue,
          // so an Integer timeout is accepted where a long is needed.
          info.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          info.superFinalize();
          result = null;
          break;
        case -1166127280:
          info.superNotify();
          result = null;
          break;
        case -1021472056:
          info.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          info.superNotifyAll();
          result = null;
          break;
        case 201261558:
          result = info.superGetClass();
          break;
        case 244142972:
          info.superWait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = info.superHashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = info.superEquals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          // UserInfo does not implement Cloneable, so Object.clone throws
          // CloneNotSupportedException here, which the catch below passes on unchanged.
          result = info.superClone();
          break;
        default: {
          // Unknown names end here; the message carries the name, its hash and the class path so
          // the mismatch can be traced.
          String message = String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "com/f/fangzhi/entities/UserInfo" });
          throw new InstantReloadException(message);
        }
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Runs the patched constructor when a patch is loaded.
  private void dispatchInit() {
    // Without a patch this does nothing, so the plain constructor leaves all fields null.
    IncrementalChange change = $change;
    if (change != null) {
      // init$args is given null in place of the instance and an empty argument array; it returns
      // an array whose element 0 holds the arguments for init$body and whose element 1 is the
      // constructor-selection name read by redirectInit.
      Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/entities/UserInfo;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
      Object[] bodyArgs = (Object[]) initArgs[0];
      // Constructor selection runs before the body, so the patched body executes on an instance
      // that has already passed its constructor chain.
      redirectInit(initArgs, null);
      // Slot 0 of the body arguments was left for the instance and is filled with this only after
      // selection has run.
      bodyArgs[0] = this;
      change.access$dispatch("init$body.(Lcom/f/fangzhi/entities/UserInfo;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  // Picks the super or this constructor the patch asked for, by the hash of its signature.
  private void redirectInit(Object[] args, InstantReloadException e) {
    try {
      // args[1] must be a String; a null array, a short array or another type throws, and the
      // catch rethrows that unchanged.
      String name = (String) args[1];
      switch (name.hashCode()) {
        case -1968665286:
          // Returning with no action leaves the instance as the implicit super constructor call
          // left it.
          break;
        case -484085489:
          // The other recognised name re-enters dispatchInit, which reads $change again.
          dispatchInit();
          break;
        default: {
          String message = String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "com/f/fangzhi/entities/UserInfo" });
          throw new InstantReloadException(message);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so this cast is not checked at run time and the original throwable is thrown as
    // is; the RuntimeException return type is never produced and only lets callers write throw
    // rethrow(...) so the compiler sees the path end.
    throw (T) thrown;
  }

  /**
   * Each super* helper calls Object's implementation through super so access$super can invoke it
   * by name; UserInfo overrides none of these methods, so the results match calling them directly.
   */
  private String superToString() {
    return super.toString();
  }

  /**
   * As with any Object.wait, this throws IllegalMonitorStateException unless the caller holds this
   * instance's monitor.
   */
  private void superWait(long timeout, int nanos) throws InterruptedException {
    super.wait(timeout, nanos);
  }

  private void superFinalize() throws Throwable {
    super.finalize();
  }

  /**
   * Needs the caller to hold this instance's monitor, like notifyAll below.
   */
  private void superNotify() {
    super.notify();
  }

  private void superWait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private void superNotifyAll() {
    super.notifyAll();
  }

  /**
   * Returns the runtime class, which is UserInfo or a subclass of it.
   */
  private Class superGetClass() {
    return super.getClass();
  }

  private void superWait() throws InterruptedException {
    super.wait();
  }

  /**
   * Object's identity hash, consistent with superEquals being true only for the same instance.
   */
  private int superHashCode() {
    return super.hashCode();
  }

  /**
   * Object.equals compares references, so this is true only when other is this exact instance.
   */
  private boolean superEquals(Object other) {
    return super.equals(other);
  }

  private Object superClone() throws CloneNotSupportedException {
    return super.clone();
  }
}
