/*
 * Lists one book's reviews in the shared comment row layout and hides the book block, since every
 * row is about the same book. Each bind attaches a row listener holding the comment and position,
 * and an avatar listener holding the comment. The static setters and getContext let those listener
 * classes reach private state. getCurrentE and upDate let the screen read the stored comment and
 * redraw the list.
 */
package com.f.fangzhi.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * 书籍详情下面这本书的书评: 点一条看评论详情 (回来后由 Util.bda 刷新这一条), 点头像看评论者.
 */
public class BookDetailAdapter extends BaseAdapter {
    private final Activity context;
    private final List<CommentEntity> list;
    private final BitmapUtils bitmapUtils;
    private CommentEntity currentE;
    private int currentPosition;

    public BookDetailAdapter(Activity context, List<CommentEntity> list) {
        this.context = context;
        this.list = list;
        // One BitmapUtils is fetched at construction and reused for every row's avatar.
        this.bitmapUtils = BitmapHelp.getBitmapUtils(context);
    }

    /**
     * Assignment yields the stored value, so each setter returns what it stores.
     */
    static CommentEntity setCurrentE(BookDetailAdapter adapter, CommentEntity comment) {
        return adapter.currentE = comment;
    }

    static int setCurrentPosition(BookDetailAdapter adapter, int position) {
        return adapter.currentPosition = position;
    }

    static Activity getContext(BookDetailAdapter adapter) {
        return adapter.context;
    }

    public CommentEntity getCurrentE() {
        return currentE;
    }

    public void upDate() {
        notifyDataSetChanged();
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
        // Reuses the recycled row if one is given; otherwise inflates without attaching.
        View view = convertView != null ? convertView : context.getLayoutInflater().inflate(R.layout.bookcomment_item, parent, false);
        CommentEntity comment = list.get(position);
        ImageView head = (ImageView) view.findViewById(R.id.headicon);
        bitmapUtils.display(head, comment.getAvatar());
        head.setOnClickListener(new BookDetailAdapter$2(this, comment));
        ((TextView) view.findViewById(R.id.reviewers)).setText(comment.getUserNick());
        ((TextView) view.findViewById(R.id.time)).setText(comment.getTime());
        ((RatingBar) view.findViewById(R.id.cratingBar)).setRating(Float.valueOf(comment.getStar()));
        ((TextView) view.findViewById(R.id.comment1)).setText(comment.getTitle());
        ((TextView) view.findViewById(R.id.comment2)).setText(comment.getContent());
        ((TextView) view.findViewById(R.id.praisenum)).setText("赞 " + comment.getSmileNum());
        ((TextView) view.findViewById(R.id.commentnum)).setText("评论 " + comment.getReply());
        // The book block of the shared layout is hidden because the book is already shown above
        // the list.
        view.findViewById(R.id.bookdetail1).setVisibility(View.GONE);
        view.setOnClickListener(new BookDetailAdapter$1(this, comment, position));
        return view;
    }
}
