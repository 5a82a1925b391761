/*
 * Opens another user's profile when a fans list row is clicked. It launches KindsFragmentActivity
 * and names OtherUserCenterFragment and the user's login name in the extras. Clicks on the row for
 * the logged-in account do nothing.
 */
package com.f.fangzhi.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.OtherUserInfo;
import com.f.fangzhi.utils.UserManager;

public class UserFansFragment$Adapter$2 implements View.OnClickListener {
    public final UserFansFragment.Adapter this$1;
    public final OtherUserInfo val$ou;

    public UserFansFragment$Adapter$2(UserFansFragment.Adapter adapter, OtherUserInfo info) {
        this.this$1 = adapter;
        this.val$ou = info;
    }

    @Override
    public void onClick(View view) {
        String loginName = this.val$ou.getUserName();
        // the own account does not open the other-user page
        if (TextUtils.isEmpty(loginName) || !loginName.equals(UserManager.getAccount(this.this$1.this$0.getActivity()))) {
            Intent otherUserIntent = new Intent(this.this$1.this$0.getActivity(), KindsFragmentActivity.class);
            otherUserIntent.putExtra("fgname", "OtherUserCenterFragment");
            otherUserIntent.putExtra("loginName", loginName);
            this.this$1.this$0.getActivity().startActivity(otherUserIntent);
        }
    }
}
