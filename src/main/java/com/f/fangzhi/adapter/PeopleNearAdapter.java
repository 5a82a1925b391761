/*
 * A BaseAdapter that shows nearby users, one nearby_item row per PeopleNearModel. getView reuses
 * the recycled view when it is given one. It loads the avatar and the book cover through the
 * BitmapUtils that BitmapHelp returns for the context, sets the name, distance, book name and
 * author texts, and hides the book block when the model has no book id. It then attaches three
 * click listeners, on the book block, the avatar and the name, each built from this adapter and
 * the row's model. The two static getters expose the private context and disableUserCenter fields
 * to other code in the package.
 */
package com.f.fangzhi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.PeopleNearModel;
import com.f.fangzhi.utils.BitmapHelp;

import java.util.List;

/**
 * 附近的书友：头像、昵称、距离和他最近放进书房的书
 */
public class PeopleNearAdapter extends BaseAdapter {
    private final Context context;
    private final List<PeopleNearModel> list;
    /** 为 true 时点头像、昵称不进入其主页 */
    private final boolean disableUserCenter;

    public PeopleNearAdapter(Context context, List<PeopleNearModel> list, boolean disableUserCenter) {
        this.context = context;
        this.list = list;
        this.disableUserCenter = disableUserCenter;
    }

    /**
     * A static accessor taking the adapter as an argument, so package code without instance access
     * can read the private context.
     */
    static Context getContext(PeopleNearAdapter a) {
        return a.context;
    }

    static boolean getDisableUserCenter(PeopleNearAdapter a) {
        return a.disableUserCenter;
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
        // The row is inflated only when no recycled row is passed in; a recycled row keeps its old
        // listeners and visibility until they are reset below.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.nearby_item, parent, false);
        }
        PeopleNearModel m = list.get(position);
        BitmapHelp.getBitmapUtils(context).display((ImageView) v.findViewById(R.id.headicon), m.getIconUrl());
        BitmapHelp.getBitmapUtils(context).display((ImageView) v.findViewById(R.id.combookcover), m.getBookCoverPath());
        ((TextView) v.findViewById(R.id.reviewers)).setText(m.getUserName());
        ((TextView) v.findViewById(R.id.time)).setText(m.getDistance());
        ((TextView) v.findViewById(R.id.combookname)).setText(m.getBookName());
        ((TextView) v.findViewById(R.id.combookauthor)).setText(m.getBookAuthor());
        View book = v.findViewById(R.id.bookdetail1);
        // TextUtils.isEmpty treats null and the empty string alike, so bookId null or "" gives
        // GONE, and bookId "42" gives VISIBLE.
        book.setVisibility(TextUtils.isEmpty(m.getBookId()) ? View.GONE : View.VISIBLE);
        // The listener is set even when the block is GONE, and a GONE view receives no taps.
        book.setOnClickListener(new PeopleNearAdapter$1(this, m));
        // The avatar and the name share the same model, but each gets its own listener object.
        v.findViewById(R.id.headicon).setOnClickListener(new PeopleNearAdapter$2(this, m));
        v.findViewById(R.id.reviewers).setOnClickListener(new PeopleNearAdapter$3(this, m));
        return v;
    }
}
