/*
 * Binds CommentEntity items to rows showing nick, time, title and content, reusing recycled rows.
 * Each nick gets a click listener bound to that row's comment. The static getContext lets the
 * listener class reach the private context.
 */
package com.f.fangzhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.CommentEntity;

import java.util.List;

/**
 * 众筹详情的评论列表; 点作者打开他的主页 ($1).
 */
public class AllChipCommentAdapter extends BaseAdapter {
    private final Context context;
    private final List<CommentEntity> list;

    public AllChipCommentAdapter(Context context, List<CommentEntity> list) {
        this.context = context;
        this.list = list;
    }

    static Context getContext(AllChipCommentAdapter adapter) {
        return adapter.context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates against parent without attaching, so the layout params come from the list;
            // recycled rows skip this step.
            convertView = LayoutInflater.from(context).inflate(R.layout.allchip_comment_item, parent, false);
        }
        CommentEntity comment = list.get(position);
        TextView nick = (TextView) convertView.findViewById(R.id.allchip_comment_nick);
        nick.setText(comment.getUserNick());
        // A new listener is set on every bind, so a recycled row never keeps the previous comment.
        nick.setOnClickListener(new AllChipCommentAdapter$1(this, comment));
        ((TextView) convertView.findViewById(R.id.allchip_comment_time)).setText(comment.getTime());
        ((TextView) convertView.findViewById(R.id.allchip_comment_title)).setText(comment.getTitle());
        ((TextView) convertView.findViewById(R.id.allchip_comment_content)).setText(comment.getContent());
        return convertView;
    }
}
