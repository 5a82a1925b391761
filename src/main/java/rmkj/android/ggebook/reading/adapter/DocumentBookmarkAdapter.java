/*
 * Lists one book's bookmarks for the current user in the reading menu, loaded once when the
 * adapter is built. Each row shows the mark's saved words and its one-based chapter and page with
 * the creation time, hides the go button and wires a delete button to that row's mark.
 */
package rmkj.android.ggebook.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.utils.UserManager;

import java.util.List;

import rmkj.lib.read.db.RMReadingManager;
import rmkj.lib.read.db.RMReadingMark;

/** The reading menu's bookmarks of a book: a row per mark (its words, where it is), each with a delete button. */
public class DocumentBookmarkAdapter extends BaseAdapter {
    public Context context;
    public RMReadingManager dbManager;
    public List<RMReadingMark> markList;

    public DocumentBookmarkAdapter(Context context, String bookKey) {
        this.context = context;
        // The manager is keyed by book and by the logged-in user's id, so
        // UserManager.currentUserInfo must be set before the adapter is made; its constructor
        // already reads the marks, ordered by spine then page.
        dbManager = new RMReadingManager(context, bookKey, UserManager.currentUserInfo.getUserId());
        markList = dbManager.getMarks();
    }

    @Override
    public int getCount() {
        return markList.size();
    }

    @Override
    public Object getItem(int position) {
        return markList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.reading_menu_item, parent, false);
        // Spine and page are stored zero-based and shown one-based: spine 0, page 2 reads as
        // chapter 1, page 3.
        RMReadingMark mark = markList.get(position);
        ((TextView) v.findViewById(R.id.menu_item_title)).setText(mark.content);
        ((TextView) v.findViewById(R.id.menu_item_desc)).setText("第" + (mark.spine + 1) + "章 第" + (mark.pageInSpine + 1) + "页  " + mark.createDate);
        v.findViewById(R.id.menu_item_go).setVisibility(View.GONE);
        // A fresh listener on every bind carries this row's mark, so a recycled row never acts on
        // the mark it showed before.
        v.findViewById(R.id.menu_item_delete).setOnClickListener(new DocumentBookmarkAdapter$1(this, mark));
        return v;
    }
}
