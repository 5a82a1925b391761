/*
 * Click listener that opens a book's detail screen: onClick builds an Intent for
 * KindsFragmentActivity naming BookdetailFragment and starts it through the context got from the
 * adapter held in this$0.
 */
package com.f.fangzhi.adapter;

import android.content.Intent;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.PeopleNearModel;

public class PeopleNearAdapter$1 implements View.OnClickListener {
    public final PeopleNearAdapter this$0;
    public final PeopleNearModel val$model;

    public PeopleNearAdapter$1(PeopleNearAdapter this$0, PeopleNearModel model) {
        this.this$0 = this$0;
        this.val$model = model;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(PeopleNearAdapter.getContext(this.this$0), KindsFragmentActivity.class);
        intent.putExtra("fgname", "BookdetailFragment");
        // The id is read at click time from the model bound at construction.
        intent.putExtra("bookid", this.val$model.getBookId());
        PeopleNearAdapter.getContext(this.this$0).startActivity(intent);
    }
}
