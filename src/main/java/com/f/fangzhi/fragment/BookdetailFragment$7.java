/*
 * Handles the server reply to an add-to-cart request made from BookdetailFragment. The reply is
 * parsed as JSON, and any "msg" it carries is shown as a toast. The cart icon is then set to the
 * added image or the default image depending on that message. A failed request shows a fixed error
 * toast.
 */
package com.f.fangzhi.fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.f.fangzhi.R;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class BookdetailFragment$7 extends RequestCallBack<String> {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * Owning fragment, used for its activity as the toast context and, through the static
     * accessor, for its cart ImageView.
     */
    public final BookdetailFragment fragment;

    public BookdetailFragment$7(BookdetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Throwable e;
        // The hook is read into a local once, so the null check and the dispatch use the same
        // value.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("onSuccess.(Lcom/lidroid/xutils/http/ResponseInfo;)V", new Object[]{this, responseInfo});
            return;
        }
        try {
            // Stays null when the reply has no "msg", so the comparison below fails and the
            // default icon is set.
            String message = null;
            JSONObject jsonObject = (JSONObject) JsonParser.checkError(responseInfo.result);
            if (jsonObject != null && jsonObject.has("msg")) {
                message = jsonObject.getString("msg");
                Util.showToast(fragment.getActivity(), message);
            }
            // Only an exact match of this success text marks the item as in the cart; any other
            // message, or none, resets the icon to the default image.
            if ("添加购物车成功".equals(message)) {
                BookdetailFragment.getIvCart(fragment).setImageResource(R.drawable.cartalready);
            } else {
                BookdetailFragment.getIvCart(fragment).setImageResource(R.drawable.give);
            }
        } catch (JSONException e2) {
            // A JSON error is only logged, so the icon keeps whatever image it had before.
            e = e2;
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException httpException, String str) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("onFailure.(Lcom/lidroid/xutils/exception/HttpException;Ljava/lang/String;)V", new Object[]{this, httpException, str});
            return;
        }
        // On transport failure the icon is left unchanged and only a fixed message is shown.
        Util.showToast(fragment.getActivity(), "请求数据错误");
    }
}
