/*
 * A BaseAdapter that shows the replies under a comment as reply_item rows. getView reuses the
 * recycled view, loads the avatar through the BitmapUtils from BitmapHelp, and fills the name,
 * time and content from the ReplyEntity at that position. Item ids are simply the positions.
 */
package com.f.fangzhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.ReplyEntity;
import com.f.fangzhi.utils.BitmapHelp;

import java.util.List;

/**
 * 评论详情的回复列表
 */
public class ReplyAdapter extends BaseAdapter {
    private final Context context;
    private final List<ReplyEntity> list;

    public ReplyAdapter(Context context, List<ReplyEntity> list) {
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
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.reply_item, parent, false);
        }
        // The displayed name prefers nickName and falls back to userName only when nickName is
        // null, so an empty nickname still wins and leaves the name blank.
        ReplyEntity r = list.get(position);
        BitmapHelp.getBitmapUtils(context).display((ImageView) v.findViewById(R.id.headicon), r.getAvatar());
        ((TextView) v.findViewById(R.id.reviewers)).setText(r.getNickName() != null ? r.getNickName() : r.getUserName());
        ((TextView) v.findViewById(R.id.time)).setText(r.getTime());
        ((TextView) v.findViewById(R.id.comment2)).setText(r.getContent());
        return v;
    }
}
