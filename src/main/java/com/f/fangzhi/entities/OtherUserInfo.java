/*
 * Holds one user's profile as mostly string fields, plus a followed flag and a list of
 * CommentEntity objects, behind getters and setters. Each accessor first reads the shared static
 * $change hook. When a hot-swap patch is installed, it forwards the call with its name and type
 * descriptor and returns the patch's result; otherwise it reads or writes the field. Construction
 * takes the same route through init and initDispatch, and access$super lets patched code reach the
 * Object methods of an instance. Values are neither checked nor converted.
 */
package com.f.fangzhi.entities;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.List;

public class OtherUserInfo {
	
	/**
	 * Shared by every instance and read first in each accessor and in init. Volatile, so a patch
	 * installed on another thread is seen by later calls; transient, so Java serialization skips
	 * it. Null means the plain field code runs.
	 */
	public static transient volatile IncrementalChange $change;
	
	private String userId;//用户id
	private String userName;//用户名
	private String mobileNo;//手机号
	private String email;//邮箱
	/**
	 * Counts, rank and experience stay strings exactly as set; nothing here parses them, so
	 * callers handle null or non-numeric text.
	 */
	private String bookNum;//藏书量
	private String avatar;//头像
	private String userNick;//用户昵称
	private String collect;//总收藏数
	private String fans;//总粉丝数
	private String attention;//总关注数
	private String user_rank;//等级
	private String experience;//经验
	private String introduction;//用户简介
	private String borrow;//借阅
	private String note;//摘记
	private String gender;//性别
	/**
	 * Read by isAttention() and written by setAttention(boolean); it is separate from the
	 * attention count string above, which shares the setter name.
	 */
	private boolean isAttention;//是否已关注
	/**
	 * getComments and setComments pass this list reference through unchanged, so edits made
	 * through either side are seen by both.
	 */
	private List<CommentEntity> comments;
	/**
	 * Pattern for every accessor: the dispatch key is the method name plus its JVM descriptor and
	 * must match exactly. The patch receives this as its first argument, and its result is cast
	 * back to the field type.
	 */
	public String getBookNum() {
		if($change!=null){
			return ((String) $change.access$dispatch("getBookNum.()Ljava/lang/String;", new Object[]{this}));
		}
		return bookNum;
	}
	public void setBookNum(String bookNum) {
		if($change!=null){
			$change.access$dispatch("setBookNum.(Ljava/lang/String;)V", new Object[]{this,bookNum});return;
		}
		this.bookNum = bookNum;
	}
	public void setUser_rank(String user_rank) {
		if($change!=null){
			$change.access$dispatch("setUser_rank.(Ljava/lang/String;)V", new Object[]{this,user_rank});return;
		}
		this.user_rank = user_rank;
	}
	public String getUser_rank() {
		if($change!=null){
			return ((String) $change.access$dispatch("getUser_rank.()Ljava/lang/String;", new Object[]{this}));
		}
		return user_rank;
	}
	public void setIntroduction(String introduction) {
		if($change!=null){
			$change.access$dispatch("setIntroduction.(Ljava/lang/String;)V", new Object[]{this,introduction});return;
		}
		this.introduction = introduction;
	}
	public String getIntroduction() {
		if($change!=null){
			return ((String) $change.access$dispatch("getIntroduction.()Ljava/lang/String;", new Object[]{this}));
		}
		return introduction;
	}
	public void setEmail(String email) {
		if($change!=null){
			$change.access$dispatch("setEmail.(Ljava/lang/String;)V", new Object[]{this,email});return;
		}
		this.email = email;
	}
	public String getEmail() {
		if($change!=null){
			return ((String) $change.access$dispatch("getEmail.()Ljava/lang/String;", new Object[]{this}));
		}
		return email;
	}
	public void setMobileNo(String mobileNo) {
		if($change!=null){
			$change.access$dispatch("setMobileNo.(Ljava/lang/String;)V", new Object[]{this,mobileNo});return;
		}
		this.mobileNo = mobileNo;
	}
	public String getMobileNo() {
		if($change!=null){
			return ((String) $change.access$dispatch("getMobileNo.()Ljava/lang/String;", new Object[]{this}));
		}
		return mobileNo;
	}
	public void setGender(String gender) {
		if($change!=null){
			$change.access$dispatch("setGender.(Ljava/lang/String;)V", new Object[]{this,gender});return;
		}
		this.gender = gender;
	}
	public String getGender() {
		if($change!=null){
			return ((String) $change.access$dispatch("getGender.()Ljava/lang/String;", new Object[]{this}));
		}
		return gender;
	}
	public void setUserId(String userId) {
		if($change!=null){
			$change.access$dispatch("setUserId.(Ljava/lang/String;)V", new Object[]{this,userId});return;
		}
		this.userId = userId;
	}
	public String getUserId() {
		if($change!=null){
			return ((String) $change.access$dispatch("getUserId.()Ljava/lang/String;", new Object[]{this}));
		}
		return userId;
	}
	public void setAvatar(String avatar) {
		if($change!=null){
			$change.access$dispatch("setAvatar.(Ljava/lang/String;)V", new Object[]{this,avatar});return;
		}
		this.avatar = avatar;
	}
	public String getAvatar() {
		if($change!=null){
			return ((String) $change.access$dispatch("getAvatar.()Ljava/lang/String;", new Object[]{this}));
		}
		return avatar;
	}
	public void setUserName(String userName) {
		if($change!=null){
			$change.access$dispatch("setUserName.(Ljava/lang/String;)V", new Object[]{this,userName});return;
		}
		this.userName = userName;
	}
	public String getUserName() {
		if($change!=null){
			return ((String) $change.access$dispatch("getUserName.()Ljava/lang/String;", new Object[]{this}));
		}
		return userName;
	}
	public void setUserNick(String userNick) {
		if($change!=null){
			$change.access$dispatch("setUserNick.(Ljava/lang/String;)V", new Object[]{this,userNick});return;
		}
		this.userNick = userNick;
	}
	public String getUserNick() {
		if($change!=null){
			return ((String) $change.access$dispatch("getUserNick.()Ljava/lang/String;", new Object[]{this}));
		}
		return userNick;
	}
	public void setCollect(String collect) {
		if($change!=null){
			$change.access$dispatch("setCollect.(Ljava/lang/String;)V", new Object[]{this,collect});return;
		}
		this.collect = collect;
	}
	public String getCollect() {
		if($change!=null){
			return ((String) $change.access$dispatch("getCollect.()Ljava/lang/String;", new Object[]{this}));
		}
		return collect;
	}
	public void setFans(String fans) {
		if($change!=null){
			$change.access$dispatch("setFans.(Ljava/lang/String;)V", new Object[]{this,fans});return;
		}
		this.fans = fans;
	}
	public String getFans() {
		if($change!=null){
			return ((String) $change.access$dispatch("getFans.()Ljava/lang/String;", new Object[]{this}));
		}
		return fans;
	}
	/**
	 * Sets the follow count; a boolean argument picks the overload below, which sets the followed
	 * flag instead.
	 */
	public void setAttention(String attention) {
		if($change!=null){
			$change.access$dispatch("setAttention.(Ljava/lang/String;)V", new Object[]{this,attention});return;
		}
		this.attention = attention;
	}
	public String getAttention() {
		if($change!=null){
			return ((String) $change.access$dispatch("getAttention.()Ljava/lang/String;", new Object[]{this}));
		}
		return attention;
	}
	public void setExperience(String experience) {
		if($change!=null){
			$change.access$dispatch("setExperience.(Ljava/lang/String;)V", new Object[]{this,experience});return;
		}
		this.experience = experience;
	}
	public String getExperience() {
		if($change!=null){
			return ((String) $change.access$dispatch("getExperience.()Ljava/lang/String;", new Object[]{this}));
		}
		return experience;
	}	
		public void setNote(String note) {
			if($change!=null){
				$change.access$dispatch("setNote.(Ljava/lang/String;)V", new Object[]{this,note});return;
			}
			this.note = note;
		}
		public String getNote() {
			if($change!=null){
				return ((String) $change.access$dispatch("getNote.()Ljava/lang/String;", new Object[]{this}));
			}
			return note;
		}
		public void setBorrow(String borrow) {
			if($change!=null){
				$change.access$dispatch("setBorrow.(Ljava/lang/String;)V", new Object[]{this,borrow});return;
			}
			this.borrow = borrow;
		}
		public String getBorrow() {
			if($change!=null){
				return ((String) $change.access$dispatch("getBorrow.()Ljava/lang/String;", new Object[]{this}));
			}
			return borrow;
		}
		public boolean isAttention() {
			if($change!=null){
				return ((Boolean) $change.access$dispatch("isAttention.()Z", new Object[]{this})).booleanValue();
			}
			return isAttention;
		}
		public void setAttention(boolean isAttention) {
			if($change!=null){
				// The primitive is boxed because access$dispatch takes an Object array; the (Z)V
				// descriptor keeps this apart from the String overload.
				$change.access$dispatch("setAttention.(Z)V", new Object[]{this,new Boolean(isAttention)});return;
			}
			this.isAttention = isAttention;
		}
		public List<CommentEntity> getComments() {
			if($change!=null){
				return ((List<CommentEntity>) $change.access$dispatch("getComments.()Ljava/util/List;", new Object[]{this}));
			}
			return comments;
		}
		public void setComments(List<CommentEntity> comments) {
			if($change!=null){
				$change.access$dispatch("setComments.(Ljava/util/List;)V", new Object[]{this,comments});return;
			}
			this.comments = comments;
		}

	/**
	 * Without a patch, init does nothing, so every field starts null or false until set.
	 */
	public OtherUserInfo(){
		init();
	}
	/**
	 * Package-private entry for patched constructor code; data carries the selector checked by
	 * initDispatch, and $ir is not read.
	 */
	OtherUserInfo(Object[] data,InstantReloadException $ir){
		initDispatch(data,$ir);
	}

	// Lets hot-swapped code call the Object methods of an instance by their hashed signature.
	public static Object access$super(OtherUserInfo info, String methodName, Object... args) {
		try {
			switch (methodName.hashCode()) {
			case -2128160755: return info.super$toString();
			// Arguments arrive boxed as Number and are unboxed to long and int, with args[0] as
			// the timeout and args[1] as the nanos.
			case -1600833221: info.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue()); return null;
			case -1554832987: info.super$finalize(); return null;
			case -1166127280: info.super$notify(); return null;
			case -1021472056: info.super$wait(((Number) args[0]).longValue()); return null;
			case -712101345: info.super$notifyAll(); return null;
			case 201261558: return info.super$getClass();
			case 244142972: info.super$wait(); return null;
			// Primitive results are boxed to fit the Object return type; void methods give back
			// null.
			case 1403628309: return new Integer(info.super$hashCode());
			case 1814730534: return new Boolean(info.super$equals(args[0]));
			case 2025021518: return info.super$clone();
			// An unknown name reports the name, its hash and the class path, so a mismatched patch
			// fails on its first call.
			default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName,methodName.hashCode(),"com/f/fangzhi/entities/OtherUserInfo"}));
			}
		} catch (Throwable undeclared) {
			// Any Throwable, including InterruptedException from wait, leaves unwrapped.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Reads the selector name from data[1], so data needs at least two entries. One listed hash
	 * returns with no work, another runs init, and any other name throws InstantReloadException,
	 * passed on unchanged by rethrow$.
	 */
	private void initDispatch(Object[] data,InstantReloadException $ir){
		try {
			String methodName=(String)data[1];switch (methodName.hashCode()){case -1968665286: return;case 1832555969:init();return;default:throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName,methodName.hashCode(),"com/f/fangzhi/entities/OtherUserInfo"}));}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	// Constructor body; when a patch is loaded, construction is delegated to it.
	private void init(){
		// Copied once so both construction phases use the same patch even if the volatile field
		// changes mid-way.
		IncrementalChange change = $change;
		if (change != null) {
			// First phase asks the patch for constructor arguments before this is handed over, so
			// the instance slot is null and the argument list is empty.
			Object[] args = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/entities/OtherUserInfo;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
			// args[0] is the array handed to the body phase; args[1] is the name initDispatch
			// reads.
			Object[] localArgs = (Object[]) args[0];
			initDispatch(args, null);
			// The instance goes into slot 0 only now, so the body phase runs against this object.
			localArgs[0] = this;
			// Second phase runs the patched constructor body; fields it sets replace the defaults.
			change.access$dispatch("init$body.(Lcom/f/fangzhi/entities/OtherUserInfo;[Ljava/lang/Object;)V", localArgs);
		}
	}

	// Throws any Throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original Throwable, checked or not, is
		// thrown unchanged. The RuntimeException return type is never produced; it only lets
		// callers write throw rethrow$(...).
		throw (T) thrown;
	}

	/**
	 * Each super$ helper calls the Object implementation directly, so access$super can reach it
	 * from patched code.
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

	/**
	 * Object.clone throws CloneNotSupportedException for any class that does not implement
	 * Cloneable, and this class does not declare it.
	 */
	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
