/*
 * Shows the users who liked a comment as rows of round avatars. Each list element is already a
 * group of ReplyEntity, and this adapter does no grouping of its own. getView builds a new
 * LinearLayout on every call, which is horizontal by default, and adds one CircleImageView per
 * entity. Each image is a square whose size is 48dp converted by Util.dpToPx, and its avatar is
 * loaded through BitmapHelp's BitmapUtils.
 */
package com.f.fangzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.f.fangzhi.entities.ReplyEntity;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.Util;
import com.f.fangzhi.wig.CircleImageView;

import java.util.List;

/**
 * 评论详情的点赞列表：每行至多 6 个点赞人的头像
 */
public class SmileAdapter extends BaseAdapter {
    private final Context context;
    private final List<List<ReplyEntity>> list;

    public SmileAdapter(Context context, List<List<ReplyEntity>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // The convertView v is never used, so rows are not recycled, and each call allocates a new
        // row and new image views.
        LinearLayout row = new LinearLayout(context);
        int size = Util.dpToPx(context, 48);
        for (ReplyEntity r : list.get(position)) {
            CircleImageView head = new CircleImageView(context);
            // The nickname becomes the content description, so accessibility services can read a
            // name for each avatar.
            head.setContentDescription(r.getNickName());
            BitmapHelp.getBitmapUtils(context).display(head, r.getAvatar());
            row.addView(head, new LinearLayout.LayoutParams(size, size));
        }
        return row;
    }
}
