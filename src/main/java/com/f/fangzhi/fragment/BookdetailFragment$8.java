/*
 * Handles the reply to a favourite request made from BookdetailFragment. When the JSON reply
 * carries "msg", the favourite icon is set to the collected or uncollected image. The current
 * user's collect count, kept as a string in UserManager, is moved up or down by one, and the
 * message is shown as a toast. A reply without "msg" changes nothing.
 */
package com.f.fangzhi.fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.f.fangzhi.R;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class BookdetailFragment$8 extends RequestCallBack<String> {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final BookdetailFragment fragment;

    public BookdetailFragment$8(BookdetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("onSuccess.(Lcom/lidroid/xutils/http/ResponseInfo;)V", new Object[]{this, responseInfo});
            return;
        }
        try {
            JSONObject jsonObject = (JSONObject) JsonParser.checkError(responseInfo.result);
            if (jsonObject != null && jsonObject.has("msg")) {
                String message = jsonObject.getString("msg");
                // Read before the branch so both paths adjust the same count, which is stored as a
                // string on the shared current user.
                int collect = Integer.parseInt(UserManager.currentUserInfo.getCollect());
                if ("收藏成功".equals(message)) {
                    BookdetailFragment.getIvFavorte(fragment).setImageResource(R.drawable.collections);
                    // A successful collect raises the count, e.g. 0 to 1 or 3 to 4.
                    if (collect >= 0) {
                        UserManager.currentUserInfo.setCollect(String.valueOf(collect + 1));
                    }
                } else {
                    // Any message other than the exact success text is treated as an uncollect.
                    BookdetailFragment.getIvFavorte(fragment).setImageResource(R.drawable.collection);
                    // This guard keeps the count from going below zero: 1 becomes 0, while 0 stays
                    // 0.
                    if (collect > 0) {
                        UserManager.currentUserInfo.setCollect(String.valueOf(collect - 1));
                    }
                }
                // The toast context comes from the fragment's static accessor rather than its
                // activity, and "msg" is read again here.
                Util.showToast(BookdetailFragment.getContext(fragment), jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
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
        // On network failure the icon and the stored count are left unchanged, and only a fixed
        // error toast is shown.
        Util.showToast(BookdetailFragment.getContext(fragment), "请求数据错误");
    }
}
