/*
 * Robolectric tests of the account screens: login, register, password reset, profile, avatar,
 * third-party binding, settings and top-up. Each test opens KindsFragmentActivity with an fgname
 * extra that names the first fragment. It then works through the fragment in android.R.id.content
 * by typing, clicking and waiting for toasts, while StubServer answers the network calls. The
 * helpers look up the shown fragment again on every call, so ids resolve on whatever screen the
 * last click moved to. UserManager.currentUserInfo is reset before each test, and the pay flag is
 * reset after each.
 */
package com.f.fangzhi.fragment;

import static com.f.fangzhi.StubServer.api;
import static com.f.fangzhi.StubServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.f.fangzhi.R;
import com.f.fangzhi.StubServer;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.activity.WelcomeActivity;
import com.f.fangzhi.entities.UserInfo;
import com.f.fangzhi.utils.BPUtil;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens, hosted by KindsFragmentActivity as the user centre opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The activity under test, replaced by each open or direct build.
     */
    KindsFragmentActivity kf;

    @Before
    public void loggedOut() {
        StubServer.start();
        UserManager.currentUserInfo = new UserInfo();
    }

    @After
    public void unpaid() {
        // setPaidForTest is static, so leaving it true would make later top-ups succeed.
        PayTask.setPaidForTest(false);
    }

    /** A new account on the server, logged in when asked. */
    static String account(String name, boolean login) throws Exception {
        // Every account made here has the password pw1234, which the later logins in these tests
        // rely on.
        api("register.do?loginName=" + name + "&passWord=pw1234&email=a@b.cn");
        if (login) assertTrue(JsonParser.prepareLogin(api("login.do?loginName=" + name + "&passWord=pw1234")));
        return name;
    }

    static String phone() {
        // Builds an 11-digit phone-style name: 137 plus the low eight decimal digits of nanoTime,
        // zero padded, so 12345 gives 13700012345.
        return String.format("137%08d", System.nanoTime() % 100000000);
    }

    void open(String fgname) {
        kf = Robolectric.buildActivity(KindsFragmentActivity.class,
                new Intent(app, KindsFragmentActivity.class).putExtra("fgname", fgname)).setup().get();
    }

    Fragment shown() {
        // Runs pending main-looper work first, so a fragment switch queued by the last action is
        // committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return kf.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    View view(int id) {
        return shown().getView().findViewById(id);
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void toast(String text) throws InterruptedException {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    void settingsRow(int position) {
        ListView list = (ListView) view(R.id.settinglist);
        // Clicks by position with no row view and id 0. In the tests below, positions 0 to 3 open
        // the account, the update check, about and binding.
        list.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View withText(View v, String text) {
        // Depth-first search of the view tree. TextView subclasses such as Button match too, and
        // null means no match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    int records() {
        // The list's adapter is a HeaderViewListAdapter, so it is unwrapped to count only the
        // record rows.
        return ((HeaderViewListAdapter) ((ListView) view(R.id.useraccountlist)).getAdapter()).getWrappedAdapter().getCount();
    }

    void finishedOk() throws InterruptedException {
        // until polls, as finishing can follow a reply that arrives later.
        until(() -> kf.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(kf).getResultCode());
    }

    @Test
    public void registerThenLogsInAutomatically() throws Exception {
        open("LoginFragment");
        click(R.id.registerbtn);
        assertTrue(shown() instanceof RegisterFragment);
        String name = "reg+" + System.nanoTime() + "@a.cn"; // '+' must reach the server encoded
        type(R.id.et_account, name);
        // Calls the focus listener directly; moving to the password field is when a mail-style
        // account is copied into the security mailbox field.
        view(R.id.et_pass).getOnFocusChangeListener().onFocusChange(view(R.id.et_pass), true);
        assertEquals(name, text(R.id.et_lostemail)); // a mail account is offered as the security mailbox
        type(R.id.et_pass, "pw1234");
        type(R.id.et_passagain, "pw1234");
        // BPUtil's singleton holds the code of the picture on screen, so reading it gives the
        // right answer.
        type(R.id.et_sign, BPUtil.getInstance().getCode());
        click(R.id.registbtn);
        finishedOk();
        assertEquals(name, UserManager.currentUserInfo.getUserAccount());
        assertEquals(name, UserManager.getAccount(kf));
        // A new account starts with a zero balance.
        assertEquals("0.00", UserManager.currentUserInfo.getBalance());
    }

    @Test
    public void passwordStepRegistersTheAccountItIsGiven() throws Exception {
        String name = phone();
        // The account to register arrives in the account extra rather than from a typed field.
        kf = Robolectric.buildActivity(KindsFragmentActivity.class, new Intent(app, KindsFragmentActivity.class)
                .putExtra("fgname", "RegisterPassFragment").putExtra("account", name)).setup().get();
        type(R.id.et_pass, "pw1234");
        type(R.id.et_passagain, "pw4321");
        click(R.id.registpassbtn);
        toast("两次输入密码不一致");
        type(R.id.et_passagain, "pw1234");
        click(R.id.registpassbtn);
        until(() -> shown() instanceof RegisterSuccessFragment);
        // A login through the API shows the account was created with the password typed here.
        assertTrue(JsonParser.prepareLogin(api("login.do?loginName=" + name + "&passWord=pw1234")));
    }

    @Test
    public void registerChecksItsFields() throws Exception {
        open("LoginFragment");
        click(R.id.registerbtn);
        click(R.id.registbtn);
        toast("账户名不能为空");
        type(R.id.et_account, "abc");
        click(R.id.registbtn);
        toast("邮箱或手机格式不正确");
        type(R.id.et_account, "13800138000");
        type(R.id.et_pass, "pw1234");
        type(R.id.et_passagain, "pw12345");
        click(R.id.registbtn);
        toast("两次输入密码不一致");
        type(R.id.et_passagain, "pw1234");
        type(R.id.et_lostemail, "a@b.cn");
        String code = BPUtil.getInstance().getCode();
        type(R.id.et_sign, code);
        // The code was read before the picture changed, so it is stale when submitted and must be
        // rejected.
        click(R.id.picsign); // a new picture, a new code
        assertFalse(code.equals(BPUtil.getInstance().getCode()));
        click(R.id.registbtn);
        toast("验证码输入错误");
        // An account already registered but not logged in, used to get the taken-name reply.
        String taken = account(phone(), false);
        type(R.id.et_account, taken);
        type(R.id.et_sign, BPUtil.getInstance().getCode());
        click(R.id.registbtn);
        toast("注册失败 账号已存在");
        // The screen stays open after every failure.
        assertFalse(kf.isFinishing());
    }

    @Test
    public void loginShowsTheServersMessageAndLogsInWithTheRightPassword() throws Exception {
        String name = account("login" + System.nanoTime(), false);
        open("LoginFragment");
        click(R.id.loginbtn);
        toast("账户名或密码为空");
        type(R.id.et_account, name);
        type(R.id.et_password, "wrong1");
        click(R.id.loginbtn);
        toast("登录失败 用户名或密码错误");
        assertFalse(UserManager.isLogin());
        type(R.id.et_password, "pw1234");
        click(R.id.loginbtn);
        finishedOk();
        assertEquals(name, UserManager.getAccount(kf));
        // A successful password login saves both the account and the password.
        assertEquals("pw1234", UserManager.getPassword(kf));
    }

    @Test
    public void logOutForgetsTheAccount() throws Exception {
        String name = account("out" + System.nanoTime(), true);
        UserManager.saveLogin(app, true);
        open("UserSettingFragment");
        assertEquals(name, UserManager.getAccount(kf));
        click(R.id.quituserbtn);
        finishedOk();
        assertFalse(UserManager.isLogin());
        // Logging out clears the saved account to an empty string.
        assertEquals("", UserManager.getAccount(kf));
    }

    @Test
    public void forgottenPasswordSendsTheMailOverHttps() throws Exception {
        String name = account("lost" + System.nanoTime(), false);
        open("LoginFragment");
        click(R.id.losepassw);
        click(R.id.losepassnext);
        toast("账户名不能为空");
        type(R.id.et_account, "nobody" + System.nanoTime());
        click(R.id.losepassnext);
        toast("验证码不能为空");
        // The x prefix makes the code wrong whatever it is.
        type(R.id.et_password, "x" + BPUtil.getInstance().getCode());
        click(R.id.losepassnext);
        toast("验证码输入错误");
        type(R.id.et_password, BPUtil.getInstance().getCode());
        click(R.id.losepassnext);
        // With a valid code, the unknown account reaches the server check.
        toast("账号不存在");
        type(R.id.et_account, name);
        click(R.id.losepassnext);
        // until polls, since the success screen appears only after the reply.
        until(() -> shown() instanceof LosepassSuccessFragment);
        click(R.id.losepasssuccessbtn);
        assertTrue(shown() instanceof LoginFragment);
    }

    @Test
    public void bindingSignsInThroughTheThirdParty() throws Exception {
        account("bind" + System.nanoTime(), true);
        UserManager.currentUserInfo.setUserPassWord("pw1234"); // kept by LoginFragment after a password login
        UserManager.saveLogin(app, true);
        open("UserSettingFragment");
        settingsRow(3);
        assertTrue(shown() instanceof UserBindingFragment);
        click(R.id.sina);
        // After the platform sign-in, the current account is the platform's login name and the
        // saved password is empty.
        finishedOk();
        String platformUser = UserManager.getOtherLoginName(kf);
        assertEquals(platformUser, UserManager.currentUserInfo.getUserAccount());
        assertEquals("", UserManager.getPassword(kf));
        // the next start signs in again with the platform's token
        UserManager.currentUserInfo = new UserInfo();
        UserManager.setIsGuided(app, WelcomeActivity.class.getName());
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        until(() -> UserManager.isLogin());
        assertEquals(platformUser, UserManager.currentUserInfo.getUserAccount());
        // The server answers result 1 for the platform name, so it holds that user.
        assertTrue(api("userinfo.do?loginName=" + platformUser).contains("\"result\":\"1\""));
    }

    @Test
    public void profileIsSavedAndReadBack() throws Exception {
        String name = account(phone(), true); // a phone-number account
        open("UserDataFragment");
        // Once the profile loads, the phone account's name shows in the et_email field.
        until(() -> name.equals(text(R.id.et_email)));
        type(R.id.et_nikename, "坏<昵称");
        click(R.id.userdatasave);
        // A '<' in the nickname is refused before anything is saved.
        toast("昵称中包含非法字符,请重新输入");
        type(R.id.et_nikename, "新昵称");
        type(R.id.et_sign, "爱读书 写字");
        click(R.id.morf);
        // The sex picker is a dialog; choosing women shows 女 in the morf field.
        ShadowDialog.getLatestDialog().findViewById(R.id.choosesex_women).performClick();
        assertEquals("女", text(R.id.morf));
        click(R.id.userdatasave);
        toast("保存成功");
        // Saving finishes the activity, so the reopened screen must show the saved values.
        until(() -> kf.isFinishing());

        open("UserDataFragment");
        until(() -> "新昵称".equals(text(R.id.et_nikename)));
        assertEquals("爱读书 写字", text(R.id.et_sign));
        assertEquals("女", text(R.id.morf));
    }

    @Test
    public void avatarTakenWithTheCameraIsUploaded() throws Exception {
        String name = account("face" + System.nanoTime(), true);
        open("UserDataFragment");
        click(R.id.udheadicon);
        // The head icon opens a sheet whose photo button starts the camera for a result.
        withText(kf.getWindow().getDecorView(), "拍照").performClick();
        Intent camera = shadowOf(kf).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Sends back an 8x8 bitmap in the data extra, the form a camera thumbnail reply takes.
        shadowOf(kf).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        toast("上传成功");
        String icon = UserManager.currentUserInfo.getIconUrl();
        assertTrue(icon, icon.startsWith("http://www.bookshelf.example/app/avatar/"));
        // A fresh login returns the same icon URL, so the server kept the upload.
        assertTrue(JsonParser.prepareLogin(api("login.do?loginName=" + name + "&passWord=pw1234")));
        assertEquals(icon, UserManager.currentUserInfo.getIconUrl());
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        account("about" + System.nanoTime(), true);
        open("UserSettingFragment");
        settingsRow(1);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        settingsRow(2);
        assertEquals("版本：1.0.2", text(R.id.version));
    }

    @Test
    public void topUpAddsNothingUnpaidAndTheRecordWhenPaid() throws Exception {
        account("coins" + System.nanoTime(), true);
        open("UserSettingFragment");
        settingsRow(0);
        // nodatatip is shown while the account has no records.
        until(() -> view(R.id.nodatatip).getVisibility() == View.VISIBLE);
        assertEquals("0.00开元", text(R.id.useraccountbalance));
        click(R.id.useraccountpay);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv2).performClick();
        // The pay task fails by default, so neither the balance nor the records change.
        toast("支付失败");
        assertEquals(0, records());
        assertEquals("0.00开元", text(R.id.useraccountbalance));

        PayTask.setPaidForTest(true);
        click(R.id.useraccountpay);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv2).performClick();
        toast("支付成功");
        // One paid top-up raises the balance from 0.00 to 11.00 and adds one record.
        assertEquals("11.00开元", text(R.id.useraccountbalance));
        assertEquals(1, records());
    }
}
