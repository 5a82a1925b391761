/*
 * Click listener that opens another user's center screen for the login name of its captured model,
 * starting KindsFragmentActivity with OtherUserCenterFragment through the adapter's context,
 * unless the adapter disables user centers or the name is the current user's own.
 */
package com.f.fangzhi.adapter;

import android.content.Intent;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.PeopleNearModel;
import com.f.fangzhi.utils.UserManager;

public class PeopleNearAdapter$2 implements View.OnClickListener {
    public final PeopleNearAdapter this$0;
    public final PeopleNearModel val$model;

    public PeopleNearAdapter$2(PeopleNearAdapter this$0, PeopleNearModel model) {
        this.this$0 = this$0;
        this.val$model = model;
    }

    @Override
    public void onClick(View v) {
        // Opens the other user's center, never the current user's own
        if (!PeopleNearAdapter.getDisableUserCenter(this.this$0) && !this.val$model.getLoginName().equals(UserManager.currentUserInfo.getUserAccount())) {
            Intent intent = new Intent(PeopleNearAdapter.getContext(this.this$0), KindsFragmentActivity.class);
            intent.putExtra("fgname", "OtherUserCenterFragment");
            intent.putExtra("loginName", this.val$model.getLoginName());
            PeopleNearAdapter.getContext(this.this$0).startActivity(intent);
        }
    }
}
