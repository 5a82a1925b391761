/*
 * Runs a sign-up screen that checks the form fields, sends a registration request and then logs in
 * with the same credentials. onClick sends button taps to checkAndRegister, which validates the
 * fields in a fixed order and passes them to register. A callback object is given this fragment
 * and can call onRegisterSuccess, which starts checkAndLogin. Both requests keep their HttpHandler
 * in one shared field, so onDestroyView can cancel whichever request was sent last.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.utils.BPUtil;
import com.f.fangzhi.utils.UserLocationManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Locale;
import java.util.Map;

import rmkj.lib.utils.RMDeviceUtils;

/**
 * 类 名 称： RegisterFragment
 * 类 描 述： 注册Fragment类
 */
public class RegisterFragment extends FragmentBase implements View.OnClickListener {
    private View rootView;
    private ImageButton back;
    private TextView mAgreement, mPrivacy;
    private Button registbtn;
    private KindsFragmentActivity kf;
    /**
     * The field-name comments in initUI give each widget's role; these fields are package-visible,
     * unlike the other views.
     */
    EditText et_account, et_sign, et_pass, et_passagain, et_lostemail;
    /**
     * Set in initUI to the same widgets as et_account, et_lostemail and et_passagain; they hold no
     * separate input.
     */
    EditText et_acc, et_person, et_passsec;
    private ImageView imageSign;
    /**
     * Holds only the most recent request, since register and checkAndLogin both overwrite it.
     */
    private HttpHandler<String> handler;

    public RegisterFragment() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a KindsFragmentActivity; any other host throws
        // ClassCastException here.
        kf = (KindsFragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.registerfragment, container, false);
        // Must run after rootView is assigned, because initUI finds every widget through it.
        initUI();
        return rootView;
    }

    private void initUI() {
        back = (ImageButton) rootView.findViewById(R.id.registerback);
        et_account = (EditText) rootView.findViewById(R.id.et_account);//账号
        et_sign = (EditText) rootView.findViewById(R.id.et_sign);//验证码
        et_pass = (EditText) rootView.findViewById(R.id.et_pass);//密码
        et_passagain = (EditText) rootView.findViewById(R.id.et_passagain);//确认密码
        et_lostemail = (EditText) rootView.findViewById(R.id.et_lostemail);//密保邮箱
        mAgreement = (TextView) rootView.findViewById(R.id.user_agree);//用户协议
        mPrivacy = (TextView) rootView.findViewById(R.id.user_privacy);
        registbtn = (Button) rootView.findViewById(R.id.registbtn);
        imageSign = (ImageView) rootView.findViewById(R.id.picsign);//验证码
        et_acc = et_account;
        et_person = et_lostemail;
        et_passsec = et_passagain;

        // A captcha image is drawn as soon as the view is built; tapping it runs onClick, which
        // replaces the image.
        imageSign.setImageBitmap(BPUtil.getInstance().createBitmap());
        imageSign.setOnClickListener(this);
        back.setOnClickListener(this);
        registbtn.setOnClickListener(this);
        mAgreement.setOnClickListener(this);
        mPrivacy.setOnClickListener(this);
        // The shared listener is already set here because field initializers run during
        // construction, before onCreateView.
        et_pass.setOnFocusChangeListener(listener);
        et_passagain.setOnFocusChangeListener(listener);
        et_account.setOnFocusChangeListener(listener);
        et_sign.setOnFocusChangeListener(listener);
    }

    private View.OnFocusChangeListener listener = new RegisterFragmentFocusListener(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.registerback:
                kf.onBackPressed();
                break;
            case R.id.picsign:
                imageSign.setImageBitmap(BPUtil.getInstance().createBitmap());
                break;
            case R.id.registbtn:
                checkAndRegister();
                break;
            default:
                break;
        }
    }

    private void checkAndRegister() {
        // Every field is trimmed, so input made only of spaces counts as empty.
        String acc = et_account.getText().toString().trim();
        String sig = et_sign.getText().toString().trim();
        String pass = et_pass.getText().toString().trim();
        String pass1 = et_passagain.getText().toString().trim();
        String email = et_lostemail.getText().toString().trim();
        // Only the first failing check shows a toast. For example, account "abc" passes the empty
        // check but fails both the phone and mail checks, so the format message shows and the
        // later checks never run.
        if (TextUtils.isEmpty(acc)) {
            Util.showToast(getActivity(), "账户名不能为空");
        } else if (!Util.mobileMumVerify(acc) && !Util.mailAddressVerify(acc)) {
            Util.showToast(getActivity(), "邮箱或手机格式不正确");
        } else if (TextUtils.isEmpty(pass) || TextUtils.isEmpty(pass1)) {
            Util.showToast(getActivity(), "密码不能为空");
        } else if (!Util.passWordVerify(pass)) {
            Util.showToast(getActivity(), "密码格式不符");
        } else if (!pass.equals(pass1)) {
            Util.showToast(getActivity(), "两次输入密码不一致");
        } else if (TextUtils.isEmpty(email)) {
            Util.showToast(getActivity(), "密保邮箱不能为空");
        } else if (!Util.mailAddressVerify(email)) {
            Util.showToast(getActivity(), "密保邮箱格式不正确");
        } else if (TextUtils.isEmpty(sig)) {
            Util.showToast(getActivity(), "验证码不能为空");
        } else if (!BPUtil.getInstance().getCode().toLowerCase(Locale.CHINA).equals(sig.toLowerCase(Locale.CHINA))) {
            Util.showToast(getActivity(), "验证码输入错误");
        } else {
            register(acc, pass, email);
        }
    }

    private void register(final String account, final String pass, final String email) {
        // Without a network only a toast is shown, and handler keeps its previous value.
        boolean isonline = Util.isNetworkAvailable(getActivity());
        if (isonline) {
            String url = "http://www.app-server.example/app/mobilereader/register.do?loginName=" + Util.ChangeCode(account) + "&passWord=" + Util.ChangeCode(pass) + "&email=" + Util.ChangeCode(email);
            HttpUtils http = new HttpUtils();
            // This fragment is passed to the callback so that a successful reply can lead to
            // onRegisterSuccess.
            handler = http.send(HttpRequest.HttpMethod.GET, url, new RegisterFragmentRequestCallback(this));
        } else {
            Util.showToast(getActivity(), "网络不可用");
        }
    }

    /**
     * 注册成功后自动登录
     */
    void onRegisterSuccess() {
        checkAndLogin();
    }

    /**
     * 登录
     */
    final void checkAndLogin() {
        // Account and password are read again from the fields, not taken from register's
        // arguments, so any edits made meanwhile are what get sent.
        String account = et_account.getText().toString().trim();
        String pwd = et_pass.getText().toString().trim();
        Map<String, Object> map = UserLocationManager.getLocation(getActivity());
        String lon = (String) map.get("Lontitude");
        String lat = (String) map.get("Latitude");
        // A missing or empty coordinate becomes "0", so the request always carries lon and lat
        // values.
        lon = TextUtils.isEmpty(lon) ? "0" : lon;
        lat = TextUtils.isEmpty(lat) ? "0" : lat;
        boolean isonline = Util.isNetworkAvailable(getActivity());
        if (isonline) {
            String url = "http://www.app-server.example/app/mobilereader/login.do?loginName=" + Util.ChangeCode(account) + "&passWord=" + Util.ChangeCode(pwd) + "&deviceID=" + RMDeviceUtils.getDeviceUniqueString(getActivity()) + "&deviceOS=android" + "&lon=" + lon + "&lat=" + lat;

            HttpUtils http = new HttpUtils();
            // The password is passed to LoginCallback on its own, as well as being part of the
            // URL.
            handler = http.send(HttpRequest.HttpMethod.GET, url, new LoginCallback(this, pwd));
        } else {
            Util.showToast(getActivity(), "网络不可用");
        }
    }

    @Override
    public void onDestroyView() {
        // Stops any pending register or login request before the views are released.
        if (handler != null && !handler.isCancelled())
            handler.cancel();
        back = null;
        rootView = null;
        super.onDestroyView();
    }
}
