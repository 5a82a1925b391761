/*
 * Shows full-text search hits in the reading menu's shared row layout: each row's title is the
 * hit's spine name and its description the surrounding text. The constructor keeps the caller's
 * list itself, so getCount follows that list's size.
 */
package rmkj.android.ggebook.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.f.fangzhi.R;

import java.io.Serializable;
import java.util.List;

/** The hits of a full-text search: the chapter and the words around the hit. */
public class DocumentSearchAdapter extends BaseAdapter {
    /** A hit: the spine and the character index of the keyword in the spine's text. */
    public static class SearchItem implements Serializable {
        /**
         * SearchItem is Serializable so hits can be put in an Intent or Bundle; its four fields
         * are plain ints and Strings.
         */
        public int spineIndex, indexInSpine;
        public String spineName, text;
    }

    private final Context context;
    private final List<SearchItem> items;

    public DocumentSearchAdapter(Context context, List<SearchItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.reading_menu_item, parent, false);
        ((TextView) v.findViewById(R.id.menu_item_title)).setText(items.get(position).spineName);
        ((TextView) v.findViewById(R.id.menu_item_desc)).setText(items.get(position).text);
        // The row layout carries go and delete buttons for other lists; a hit has neither, so both
        // are hidden on every bind, recycled rows included.
        v.findViewById(R.id.menu_item_go).setVisibility(View.GONE);
        v.findViewById(R.id.menu_item_delete).setVisibility(View.GONE);
        return v;
    }
}
