/*
 * Validates the registration form as the user moves focus between its fields, showing a toast for
 * the first problem found. Each time the password, repeat-password or sign field gains focus, the
 * account, security-mail, password and confirmation texts are re-read and trimmed from the
 * fragment's fields. They are then checked in a fixed order: account present and well-formed, then
 * password present and well-formed, then the two passwords matching. Nothing is stored between
 * calls and no input is blocked; the listener only reports.
 */
package com.f.fangzhi.fragment;

import android.text.TextUtils;
import android.view.View;

import com.f.fangzhi.R;
import com.f.fangzhi.utils.Util;

public class RegisterFragmentFocusListener implements View.OnFocusChangeListener {
    private final RegisterFragment fragment;

    public RegisterFragmentFocusListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // All four texts are read on every focus change, including focus loss, even though they
        // are only used when hasFocus is true.
        String str_acc = fragment.et_acc.getText().toString().trim();
        String str_person = fragment.et_person.getText().toString().trim();
        String str_pass = fragment.et_pass.getText().toString().trim();
        String str_passsec = fragment.et_passsec.getText().toString().trim();
        // Losing focus triggers no check, and each chain stops at its first failure, so one focus
        // event shows at most one toast.
        if (hasFocus) {
            switch (v.getId()) {
                // Focusing the password field checks the account; a valid mail address is also
                // copied into the security mailbox field.
                case R.id.et_pass:
                    if (TextUtils.isEmpty(str_acc)) {
                        Util.showToast(fragment.getActivity(), "账户名为空");
                    } else if (Util.mobileMumVerify(str_acc)
                            || Util.mailAddressVerify(str_acc)) {
                        if (Util.mailAddressVerify(str_acc)) {
                            fragment.et_person.setText(str_acc);
                        }
                    } else {
                        Util.showToast(fragment.getActivity(), "邮箱或手机格式不正确");
                    }
                    break;
                // Focusing the repeat-password field adds the password checks to the account
                // check; a password that passes passWordVerify produces no message, so the empty
                // branch is the success path.
                case R.id.et_passagain:
                    if (TextUtils.isEmpty(str_acc)) {
                        Util.showToast(fragment.getActivity(), "账户名为空");
                    } else if (Util.mobileMumVerify(str_acc)
                            || Util.mailAddressVerify(str_acc)) {
                        if (TextUtils.isEmpty(str_pass)) {
                            Util.showToast(fragment.getActivity(), "密码为空");
                        } else if (Util.passWordVerify(str_pass)) {
                        } else {
                            Util.showToast(fragment.getActivity(),
                                    "密码由6-16位字母和数字组成");
                        }
                    } else {
                        Util.showToast(fragment.getActivity(), "邮箱或手机格式不正确");
                    }
                    break;
                // The sign field runs the longest chain, and its account check calls
                // Util.isMobileNO instead of mobileMumVerify. Its last step compares the trimmed
                // password with the trimmed et_passsec text, so "abc123" against "abc124" shows
                // the mismatch toast.
                case R.id.et_sign:
                    if (TextUtils.isEmpty(str_acc)) {
                        Util.showToast(fragment.getActivity(), "账户名为空");
                    } else if (Util.isMobileNO(str_acc)
                            || Util.mailAddressVerify(str_acc)) {
                        if (TextUtils.isEmpty(str_pass)) {
                            Util.showToast(fragment.getActivity(), "密码为空");
                        } else if (Util.passWordVerify(str_pass)) {
                            if (!str_pass.equals(str_passsec)) {
                                Util.showToast(fragment.getActivity(),
                                        "两次输入密码不一致");
                            }
                        } else {
                            Util.showToast(fragment.getActivity(),
                                    "密码由6-16位字母和数字组成");
                        }
                    } else {
                        Util.showToast(fragment.getActivity(), "邮箱或手机格式不正确");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
