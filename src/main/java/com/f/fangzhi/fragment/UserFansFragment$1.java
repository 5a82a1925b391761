/*
 * Handles a click by sending a back press to the activity that UserFansFragment.getActivity
 * returns for the held fragment.
 */
package com.f.fangzhi.fragment;

import android.view.View;

public class UserFansFragment$1 implements View.OnClickListener {
    public final UserFansFragment this$0;

    public UserFansFragment$1(UserFansFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View view) {
        UserFansFragment.getActivity(this.this$0).onBackPressed();
    }
}
