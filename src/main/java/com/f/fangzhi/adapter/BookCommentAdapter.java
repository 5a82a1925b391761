/*
 * Adapter for the friends-circle feed of reviews and shares. Each row shows avatar, book cover,
 * user, rating, texts, counts and a collect button. Every bind creates fresh listeners for the
 * avatar, name, book block, collect button and whole row, each holding that row's comment.
 * handleCollection sends the collect request and changeCollectNumber sets the button icon; upDate
 * redraws the list.
 */
package com.f.fangzhi.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 书友圈动态（书评、分享）列表
 */
public class BookCommentAdapter extends BaseAdapter {
    final Context context;
    private final List<CommentEntity> list;
    /** 为 true 时点头像、昵称不进入其主页（已在其主页上） */
    final boolean disableUserCenter;
    /** 点开评论详情的那条及其位置 */
    CommentEntity commentEntity;
    int currentPostion;

    public BookCommentAdapter(Context context, List<CommentEntity> list, boolean disableUserCenter) {
        this.context = context;
        this.list = list;
        this.disableUserCenter = disableUserCenter;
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
            v = LayoutInflater.from(context).inflate(R.layout.bookcomment_item, parent, false);
        }
        CommentEntity c = list.get(position);
        BitmapHelp.getBitmapUtils(context).display((ImageView) v.findViewById(R.id.headicon), c.getAvatar());
        BitmapHelp.getBitmapUtils(context).display((ImageView) v.findViewById(R.id.combookcover), c.getBookCoverPath());
        TextView name = (TextView) v.findViewById(R.id.reviewers);
        // Falls back to the login name when the nick is empty or null.
        name.setText(TextUtils.isEmpty(c.getUserNick()) ? c.getLoginName() : c.getUserNick());
        // Only the type "share" changes the row, giving the shared text and hiding the rating. Any
        // other type, null included, shows as a review.
        boolean share = "share".equals(c.getType());
        ((TextView) v.findViewById(R.id.review)).setText(share ? "分享了图书" : "发表了评论");
        RatingBar star = (RatingBar) v.findViewById(R.id.cratingBar);
        star.setVisibility(share ? View.GONE : View.VISIBLE);
        // An empty or null star gives 0; otherwise the text is parsed, e.g. "3.5" rates 3.5, and
        // non-numeric text throws NumberFormatException.
        star.setRating(TextUtils.isEmpty(c.getStar()) ? 0 : Float.valueOf(c.getStar()));
        ((TextView) v.findViewById(R.id.time)).setText(c.getTime());
        ((TextView) v.findViewById(R.id.comment1)).setText(c.getTitle());
        ((TextView) v.findViewById(R.id.comment2)).setText(c.getContent());
        ((TextView) v.findViewById(R.id.combookname)).setText(c.getBookName());
        ((TextView) v.findViewById(R.id.combookauthor)).setText(c.getBookAuthor());
        ((TextView) v.findViewById(R.id.source)).setText("来自" + c.getDeviceOS());
        ((TextView) v.findViewById(R.id.praisenum)).setText("赞 " + c.getSmileNum());
        ((TextView) v.findViewById(R.id.commentnum)).setText("评论 " + c.getReply());
        Button collect = (Button) v.findViewById(R.id.combookcollection);
        // Label and icon both follow isFavorite: true gives the collected text with mode 0, false
        // gives the plain text with mode 1.
        collect.setText(c.getIsFavorite() ? "已收藏" : "收藏");
        changeCollectNumber(collect, c.getIsFavorite() ? 0 : 1);
        collect.setOnClickListener(new CollectClickListener(this, c, collect));
        v.findViewById(R.id.headicon).setOnClickListener(new OtherUserAvatarClickListener(this, c));
        name.setOnClickListener(new OtherUserClickListener(this, c));
        v.findViewById(R.id.bookdetail1).setOnClickListener(new BookDetailClickListener(this, c));
        v.setOnClickListener(new CommentDetailClickListener(this, c, position));
        return v;
    }

    /** 收藏或取消收藏这条动态的图书 */
    void handleCollection(CommentEntity comment, Button btn) {
        // Network and login are checked before the URL is built, because the URL needs the current
        // user's account.
        if (!Util.isNetworkAvailable(context)) {
            Util.showToast(context, "网络不可用");
            return;
        }
        if (!UserManager.isLogin()) {
            Util.showToast(context, "暂未登录 无法收藏");
            return;
        }
        String url = "http://www.bookapp.example/app/mobilereader/collectbook.do?bookId=" + comment.getBookId()
                + "&loginName=" + UserManager.currentUserInfo.getUserAccount();
        HttpUtils http = new HttpUtils();
        // Cache expiry 0 makes each request reach the server instead of being answered from a
        // cached GET response.
        http.configCurrentHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, url, new CollectRequestCallBack(this, btn, comment));
    }

    /** 收藏按钮的图标：0 已收藏，1 未收藏 */
    void changeCollectNumber(Button btn, int mode) {
        Drawable d = context.getResources().getDrawable(mode == 0 ? R.drawable.collections : R.drawable.collection);
        // setCompoundDrawables draws with the drawable's bounds, so the bounds are set first to
        // its minimum size; without them the icon would be empty.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        btn.setCompoundDrawables(d, null, null, null);
    }

    /**
     * Returns the stored comment, or null until one is set.
     */
    public CommentEntity getCurrentE() {
        return commentEntity;
    }

    public void upDate() {
        notifyDataSetChanged();
    }
}
