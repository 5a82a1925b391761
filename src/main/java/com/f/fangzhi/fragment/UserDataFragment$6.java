/*
 * Callback for the head-icon upload request started by UserDataFragment, holding the image path
 * that was uploaded. onStart opens a progress indicator on the fragment, and onSuccess or
 * onFailure close it: a response that JsonParser.checkError accepts loads the scaled image from
 * the path into the fragment's head icon view and records the same path as the current user's icon
 * URL, while a rejected response or a transport failure shows a failure toast. Each method first
 * checks the static $change and forwards to an installed replacement instead; access$super and the
 * super$ helpers give that replacement access to the RequestCallBack and Object methods of this
 * instance.
 */
package com.f.fangzhi.fragment;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.f.fangzhi.utils.CameraUtil;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDataFragment$6 extends RequestCallBack<String> {
    public static transient volatile IncrementalChange $change;
    public final UserDataFragment this$0;
    /**
     * Path passed to CameraUtil.fitSizeImg to redraw the icon and also stored as the user's icon
     * URL on success.
     */
    public final String val$path;

    public UserDataFragment$6(UserDataFragment fragment, String str) {
        IncrementalChange change = $change;
        this.this$0 = fragment;
        this.val$path = str;
        // Same forwarding as the other constructors, with four slots: null placeholder, fragment,
        // path and an empty array; slot 0 of the returned array is replaced by this before
        // init$body runs.
        if (change != null) {
            Object[] args = new Object[4];
            args[0] = null;
            args[1] = fragment;
            args[2] = str;
            args[3] = new Object[0];
            Object[] args1 = (Object[]) ((Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/fragment/UserDataFragment$6;Lcom/f/fangzhi/fragment/UserDataFragment;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", args))[0];
            args1[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/fragment/UserDataFragment$6;Lcom/f/fangzhi/fragment/UserDataFragment;Ljava/lang/String;[Ljava/lang/Object;)V", args1);
        }
    }

    @Override
    public void onStart() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onStart.()V", this);
            return;
        }
        // super.onStart runs before the progress indicator is shown; the replacement path returns
        // before either.
        super.onStart();
        this.this$0.showProgress("上传中...");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onSuccess.(Lcom/lidroid/xutils/http/ResponseInfo;)V", this, responseInfo);
        } else {
            try {
                // checkError returning null means the response was rejected, which leads to the
                // failure toast; a JSONException skips both toasts and only prints the stack
                // trace.
                if (((JSONObject) JsonParser.checkError(responseInfo.result)) != null) {
                    // The icon is redrawn from the stored path, not from anything in the response,
                    // so the image at that path must still be readable when the response arrives.
                    UserDataFragment.getHeadicon(this.this$0).setImageBitmap(CameraUtil.fitSizeImg(this.val$path));
                    // currentUserInfo is a static field, so any code reading the icon URL
                    // afterwards sees this path.
                    UserManager.currentUserInfo.setIconUrl(this.val$path);
                    Log.e("tag", "path======" + UserManager.currentUserInfo.getIconUrl());
                    Util.showToast(UserDataFragment.getKf(this.this$0), "上传成功");
                } else {
                    Util.showToast(UserDataFragment.getKf(this.this$0), "头像上传失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached whether the response was accepted, rejected or failed to parse as JSON, so
            // the progress opened in onStart is closed in each of those cases; an unchecked
            // exception in the try would skip it.
            this.this$0.closeProgress();
        }
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onFailure.(Lcom/lidroid/xutils/exception/HttpException;Ljava/lang/String;)V", this, e, msg);
            return;
        }
        // Closes the progress first, then shows the same failure message used for a rejected
        // response; e and msg are not used locally.
        this.this$0.closeProgress();
        Util.showToast(UserDataFragment.getKf(this.this$0), "头像上传失败");
    }

    // Routes calls to superclass methods, selected by the hash of their signature
    public static Object access$super(UserDataFragment$6 o, String s, Object... os) {
        // Besides the Object methods, these cases reach RequestCallBack's rate, request URL, user
        // tag, onStart, onLoading and onCancelled; an unmatched string throws
        // InstantReloadException.
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1795973424:
                    result = new Integer(o.super$getRate());
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1139962781:
                    result = o.super$getRequestUrl();
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 566591929:
                    o.super$onCancelled();
                    result = null;
                    break;
                case 1015908211:
                    o.super$setRequestUrl((String) os[0]);
                    result = null;
                    break;
                case 1353733616:
                    o.super$setUserTag(os[0]);
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(o.super$hashCode());
                    break;
                case 1689402258:
                    result = o.super$getUserTag();
                    break;
                case 1708421178:
                    o.super$setRate(((Number) os[0]).intValue());
                    result = null;
                    break;
                case 1814730534:
                    result = new Boolean(o.super$equals(os[0]));
                    break;
                case 1942646640:
                    // os[2] is cast to Boolean and unboxed, so a null third argument throws
                    // NullPointerException, which the catch below rethrows unchanged.
                    o.super$onLoading(((Number) os[0]).longValue(), ((Number) os[1]).longValue(), (Boolean) os[2]);
                    result = null;
                    break;
                case 2025021518:
                    result = o.super$clone();
                    break;
                case 2133689546:
                    o.super$onStart();
                    result = null;
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, s.hashCode(), "com/f/fangzhi/fragment/UserDataFragment$6"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as InterruptedException from the wait helpers pass through
            // here without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unchecked, erased cast: the given Throwable is thrown as is and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private int super$getRate() {
        return super.getRate();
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

    private String super$getRequestUrl() {
        return super.getRequestUrl();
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

    private void super$onCancelled() {
        super.onCancelled();
    }

    private void super$setRequestUrl(String requestUrl) {
        super.setRequestUrl(requestUrl);
    }

    private void super$setUserTag(Object userTag) {
        super.setUserTag(userTag);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Object super$getUserTag() {
        return super.getUserTag();
    }

    private void super$setRate(int rate) {
        super.setRate(rate);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private void super$onLoading(long total, long current, boolean isUploading) {
        super.onLoading(total, current, isUploading);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void super$onStart() {
        super.onStart();
    }
}
