/*
 * Gathers the server addresses the app calls: one base host, a store page address and one endpoint
 * per server action. Each endpoint is built by joining host with a path. Because every piece is a
 * literal, each joined value is a compile-time constant. Most paths end in "?", so callers append
 * their query parameters directly. The routing code below the constants, built around $change,
 * only matters when an instance is created.
 */
package com.f.fangzhi.utils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Urls {
	/**
	 * Read only by the constructors through dispatchConstructor; the static constants never touch
	 * it.
	 */
	public static transient volatile IncrementalChange $change;
	
	public Urls(){
		dispatchConstructor();
	}

	Urls(Object[] args, InstantReloadException reloadException) {
		resolveConstructor(args, reloadException);
	}
	
	/**
	 * Every endpoint below is built on this base. Changing it moves all of them except storeurl,
	 * which is a separate full address.
	 */
	public static final String host = "http://www.bookshelf.example/app/mobilereader/";

    /**
     * Page length shared by list requests, 20 items per page.
     */
    public static final int pageSize = 20;

    /**
     * Not built on host; it already carries a query part, so extra parameters would need "&"
     * rather than "?".
     */
    public static final String storeurl = "http://www.bookshelf.example/app/index.jhtml?app=1";
	/**
	 * Example: appending "a=1&b=2" gives host + "login.do?a=1&b=2". The trailing "?" means no
	 * separator is needed.
	 */
	public static final String userloginUrl = host + "login.do?";

    //注册
	public static final String userregisterUrl = host + "register.do?";

    //修改用户信息
	public static final String modifyuserinfoUrl = host + "modifyuserinfo.do?";

    //找回密码
    public static final String forgetPassWord = host + "forgetPassWord.do?";

    //第三方登录
    public static final String ohterLogin = host + "otherLogin.do?";

	/**
	 * The split across lines still joins at compile time into one constant.
	 */
	public static final String useractivitylistUrl = host
			+ "useractivitylist.do?";
	public static final String replylistUrl = host + "replylist.do?";
	public static final String replyUrl = host + "reply.do?";

	public static final String modifycartUrl = host + "modifycart.do?";

	public static final String cartlistUrl = host + "cartlist.do?";

	public static final String modifyrelationUrl = host + "modifyrelation.do?";

	public static final String relationlistUrl = host + "relationlist.do?";
	/**
	 * It is the only endpoint without a trailing "?", so anything appended needs its own "?".
	 */
	public static final String uploadiconUrl = host + "avatarUpload.do";

	public static final String replysmiledealUrl = host
			+ "replysmiledeal.do?";

	public static final String replysmilelistUrl = host
			+ "replysmilelist.do?";

	/**
	 * Like most entries here, the path is fixed and only the query part varies per call.
	 */
	public static final String collectionUrl = host + "collectbook.do?";

	public static final String myExperience = host + "myExperience.do?";

	public static final String addShelfUrl = host + "addshelf.do?";

	public static final String deleteInshelfUrl = host
			+ "deleteInshelf.do?";

	/**
	 * The bookshelf list comes from booklist.do, not from a path containing shelf.
	 */
	public static final String bookShelfUrl = host + "booklist.do?";

	public static final String addrecordUrl = host + "addrecord.do?";

	public static final String addBorrowUrl = host + "addBorrowRead.do?";

	/**
	 * Named for the user's borrow list; the path points at the lend-and-borrow result action.
	 */
	public static final String userBorrowListUrl = host
			+ "resultLendAndBorrow.do?";

	public static final String whetherBorrowUrl = host
			+ "resultAcceptAndRefuse.do?";

    /**
     * This group and those below follow the same host + path + "?" pattern.
     */
    public static final String peoeleNearBy=host+"nearbyMemberList.do?";
    public static final String allAddShareUrl=host+"addCrowdfundShare.do?";

    public static final String allChipCommtentUrl=host+"crowdfundReplyList.do?";
    public static final String allChipDerailUrl=host+"crowdfundingInfo.do?";
    public static final String allChipListUrl=host+"crowdfundingList.do?";

    //根据userid查看这个人的用户信息，有关注；
    public static final String friendInfoAndStateUrl=host+"friendInfoAndState.do?";

    public static final String favoritesListUrl=host+"favoritesList.do?";

    //添加留言；
    public static final String allAddCommtentUrl=host+"addCrowdfundReply.do?";

    //参加点赞 ；
    public static final String allAddCrowUrl=host+"addPointCrow.do?";

    //取消借书 ；
    public static final String cancelBorrowUrl=host+"cancelBorrow.do?";

    //购买记录
    public static final String userBuyListUrl=host+"buyList.do?";

    //去购买图书
    public static final String buyBookUrl=host+"buyBook.do?";

    //购买记录；
    public static final String buyRecords=host+"buyRecords.do?";

    //免费借阅；
    public static final String crowdfundingFree=host+"crowdfundingFree.do?";

    /**
     * Book detail endpoint; callers append the book's query parameters after "?".
     */
    public static final String bookdetealUrl=host+"bookinfo.do?";

    /**
     * Plain user info lookup; friendInfoAndStateUrl above is the variant that also returns follow
     * state.
     */
    public static final String userinfo=host+"userinfo.do?";

	// Lets a reloaded class call the Object methods of an instance
	public static Object access$super(Urls target, String methodKey, Object... args) {
		try {
			Object result;
			// Only the hash code of methodKey decides the branch. Each case runs the matching
			// inherited Object method on target, and void ones yield null.
			switch (methodKey.hashCode()) {
				case -2128160755:
					result = target.superToString();
					break;
				case -1600833221:
					// The wait arguments arrive boxed, so both must be Number instances or the
					// cast throws.
					target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -1554832987:
					target.superFinalize();
					result = null;
					break;
				case -1166127280:
					target.superNotify();
					result = null;
					break;
				case -1021472056:
					target.superWait(((Number) args[0]).longValue());
					result = null;
					break;
				case -712101345:
					target.superNotifyAll();
					result = null;
					break;
				case 201261558:
					result = target.superGetClass();
					break;
				case 244142972:
					target.superWait();
					result = null;
					break;
				case 1403628309:
					result = new Integer(target.superHashCode());
					break;
				case 1814730534:
					result = new Boolean(target.superEquals(args[0]));
					break;
				case 2025021518:
					result = target.superClone();
					break;
				default:
					// The message carries the key, its hash and this class's path, so an unmatched
					// key can be traced.
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							methodKey, methodKey.hashCode(), "com/f/fangzhi/utils/Urls"));
			}
			return result;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Does nothing while $change is null. Otherwise it gets body arguments from init$args,
	 * resolves the constructor key, sets slot 0 to this and runs init$body.
	 */
	private void dispatchConstructor() {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] args = new Object[]{null, new Object[0]};
			Object[] result = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/utils/Urls;[Ljava/lang/Object;)Ljava/lang/Object;", args);
			Object[] bodyArgs = (Object[]) result[0];
			// This has to precede init$body, since an unknown key must throw before the body runs
			// on a half-built instance.
			resolveConstructor(result, null);
			bodyArgs[0] = this;
			change.access$dispatch("init$body.(Lcom/f/fangzhi/utils/Urls;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	// Picks the constructor chosen by the reloaded class from its signature key
	private void resolveConstructor(Object[] args, InstantReloadException reloadException) {
		try {
			// This is the key returned in slot 1 by init$args. One known key ends the choice, and
			// the other re-enters dispatchConstructor.
			String constructorKey = (String) args[1];
			switch (constructorKey.hashCode()) {
				case -1968665286:
					break;
				case 884491272:
					dispatchConstructor();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							constructorKey, constructorKey.hashCode(), "com/f/fangzhi/utils/Urls"));
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Throws any Throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Nothing is ever returned; the declared RuntimeException return type only lets callers
		// put the call after "throw".
		throw (T) thrown;
	}

	/**
	 * Gives access$super a way to call Object.toString, and likewise for the helpers below, since
	 * a static method cannot call super on another object.
	 */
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
		// Object.clone throws CloneNotSupportedException here because the class does not implement
		// Cloneable; access$super passes that through rethrow.
		return super.clone();
	}
}
