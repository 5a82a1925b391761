/*
 * Collects a new password twice for an account passed in through the fragment arguments, validates
 * it, and registers the account with a remote service. Clicking next runs check, which only calls
 * register once every validation passes. register sends an asynchronous GET through xUtils and
 * keeps the returned handler so that onDestroyView can cancel a request still in flight. A
 * successful reply swaps the host activity's content to the success screen; any failure is shown
 * as a toast.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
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

public class RegisterPassFragment extends FragmentBase {
    /**
     * Host activity, set in onAttach and used for back navigation and for switching to the next
     * screen.
     */
    KindsFragmentActivity kf;
    private View rootView;
    private Button next;
    private EditText et_pass, et_passagain;
    private ImageButton back;
    private HttpHandler<String> handler;
    private String account;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a KindsFragmentActivity, otherwise this cast throws ClassCastException.
        this.kf = (KindsFragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.registerpassfragment, container, false);
        initUI();
        return this.rootView;
    }


    private void initUI() {
        // The fragment must be created with an arguments bundle; without one getArguments returns
        // null and this line throws.
        account = getArguments().getString("account");
        back = (ImageButton) rootView.findViewById(R.id.registerpassback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kf.onBackPressed();
            }
        });
        et_pass = (EditText) rootView.findViewById(R.id.et_pass);
        et_passagain = (EditText) rootView.findViewById(R.id.et_passagain);
        next = (Button) rootView.findViewById(R.id.registpassbtn);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
    }

    /**
     * 验证是否有效
     */
    final void check() {
        // Both fields are trimmed first, so " abc " and "abc" count as the same password.
        String pass = et_pass.getText().toString().trim();
        String passagain = et_passagain.getText().toString().trim();
        // Checks run in order (empty, mismatch, format), and the first failure shows its toast and
        // stops, e.g. "abc" and "abd" only report the mismatch.
        if (TextUtils.isEmpty(pass) || TextUtils.isEmpty(passagain)) {
            Util.showToast(getActivity(), "密码不能为空");
            return;
        }
        if (!pass.equals(passagain)) {
            Util.showToast(getActivity(), "两次输入密码不一致");
            return;
        }
        if (!Util.passWordVerify(pass)) {
            Util.showToast(getActivity(), "密码格式不符");
            return;
        }

        // Only reached after all three checks pass.
        register(pass);
    }

    /**
     * 注册
     */
    private void register(String password) {
        boolean isonline = Util.isNetworkAvailable(getActivity());
        if (isonline) {
            // Account and password are URI-encoded into the query string so characters such as &
            // or = cannot break the parameters.
            String uri = "http://www.register-service.example/app/mobilereader/register.do?loginName=" + Uri.encode(account) + "&passWord=" + Uri.encode(password);
            HttpUtils http = new HttpUtils();
            handler = http.send(HttpRequest.HttpMethod.GET,
                    uri,
                    new RequestCallBack<String>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            showProgress("注册中...");
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                // A null result from checkError is treated as a failed
                                // registration, and the message left in the static errorMsg field
                                // is shown instead.
                                JSONObject jobj = (JSONObject) JsonParser.checkError(responseInfo.result);
                                if (jobj != null) {//注册成功
                                    kf.switchContent(new RegisterSuccessFragment());
                                } else {//注册失败
                                    Util.showToast(getActivity(), "注册失败 " + JsonParser.errorMsg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Sits after the catch block, so the progress dialog closes even when
                            // the reply cannot be parsed.
                            closeProgress();

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            closeProgress();
                            Util.showToast(getActivity(), "网络错误");
                        }
                    });
        } else {
            Util.showToast(getActivity(), "网络不可用");
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending request so its callbacks do not run against a view that no longer
        // exists.
        if (handler != null && !handler.isCancelled())
            handler.cancel();
        super.onDestroyView();
    }
}
