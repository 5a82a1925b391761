/*
 * Forgotten-password screen. It shows a captcha image and checks the account and captcha on the
 * device, then sends a GET request for the account. On success it asks the host activity to
 * replace this fragment with LosepassSuccessFragment. The host is cast in onAttach, and the
 * request handle is kept so onDestroyView can cancel it.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.utils.BPUtil;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * description：忘记密码界面
 */
public class LosePassWordFragment extends FragmentBase implements View.OnClickListener {
    /**
     * Host activity, used for back navigation and for switching the shown fragment.
     */
    KindsFragmentActivity kf;
    private ImageButton back;
    private ImageView imageSign;
    private EditText et_account, et_sign;
    private View rootView;
    /**
     * Handle of the most recent request; each sendEmail call overwrites it, so onDestroyView can
     * cancel only the latest one.
     */
    private HttpHandler<String> handler;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        this.kf = (KindsFragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.losepasswordfragment, container, false);
        // initUI looks views up in rootView, so it must run after the inflation above.
        initUI();
        return rootView;
    }

    /**
     * 初始化
     */
    private void initUI() {
        back = (ImageButton) rootView.findViewById(R.id.losepassback);
        back.setOnClickListener(this);
        rootView.findViewById(R.id.losepassnext).setOnClickListener(this);
        imageSign = (ImageView) rootView.findViewById(R.id.picsign);
        // The image and the code checked in sendEmail both come from the BPUtil singleton, so the
        // check uses whatever image was created last.
        imageSign.setImageBitmap(BPUtil.getInstance().createBitmap());
        imageSign.setOnClickListener(this);
        et_account = (EditText) rootView.findViewById(R.id.et_account);
        et_sign = (EditText) rootView.findViewById(R.id.et_password);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.losepassback:
                kf.onBackPressed();
                break;
            case R.id.picsign:
                // Tapping the image creates a new one, so a code typed for the old image no longer
                // matches.
                imageSign.setImageBitmap(BPUtil.getInstance().createBitmap());
                break;

            case R.id.losepassnext:
                sendEmail();
                break;
            default:
                break;
        }
    }

    /**
     * 发送邮件的方法
     */
    private void sendEmail() {
        String acc = et_account.getText().toString().trim();
        String sig = et_sign.getText().toString().trim();
        // Checks run in order and the first failure shows its toast and stops. The captcha check
        // lowercases both sides with Locale.CHINA, so "aB3d" matches "AB3D".
        if (TextUtils.isEmpty(acc)) {
            Util.showToast(getActivity(), "账户名不能为空");
        } else if (TextUtils.isEmpty(sig)) {
            Util.showToast(getActivity(), "验证码不能为空");
        } else if (!BPUtil.getInstance().getCode().toLowerCase(Locale.CHINA)
                .equals(sig.toLowerCase(Locale.CHINA))) {
            Util.showToast(getActivity(), "验证码输入错误");
        } else if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(getActivity(), "网络不可用");
        } else {
            // the account name goes into the query string, so it is encoded
            String loginName;
            try {
                // Encoding keeps reserved characters from breaking the query, e.g. "a b@c" becomes
                // "a+b%40c".
                loginName = URLEncoder.encode(acc, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // If UTF-8 is not supported, the raw account text is used unencoded.
                loginName = acc;
            }
            String url = "https://www.service.example/app/mobilereader/forgetPassWord.do?loginName=" + loginName;
            HttpUtils http = new HttpUtils();
            // Expiry 0 turns off the HTTP cache, so each tap sends a real request.
            http.configCurrentHttpCacheExpiry(0L);
            handler = http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showProgress("加载中...");
                }

                @Override
                public void onSuccess(ResponseInfo<String> response) {
                    try {
                        // When checkError returns null, the message shown below is read from
                        // JsonParser.errorMsg.
                        JSONObject job = (JSONObject) JsonParser.checkError(response.result);
                        if (job != null) {
                            // Success is the string "1"; a JSON number 1 would not be equal and
                            // would count as failure.
                            if ("1".equals(job.get("isSuccess"))) {
                                kf.switchContent(new LosepassSuccessFragment());
                            } else {
                                Util.showToast(getActivity(), "找回失败");
                            }
                        } else {
                            Util.showToast(getActivity(), JsonParser.errorMsg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs after any branch, including a JSONException, so the progress dialog is
                    // closed on every success response.
                    closeProgress();
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    closeProgress();
                    Util.showToast(getActivity(), "请求数据错误");
                }
            });

        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the callbacks from touching views and the activity after the view is
        // gone.
        if (handler != null && !handler.isCancelled())
            handler.cancel();
        rootView = null;
        super.onDestroyView();
    }
}
