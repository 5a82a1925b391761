/*
 * Adapter for one book's reading notes, reusing the reading menu row. The title shows the selected
 * text, and the line below shows the note text and its creation date. The go button is hidden, and
 * the delete button's listener holds the row position. mItemClickListener holds the callback set
 * through SetOnItemClickListener.
 */
package com.f.fangzhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.f.fangzhi.R;

import java.util.List;

import rmkj.lib.read.db.RMReadingManager;
import rmkj.lib.read.db.RMReadingNote;

/** The notes of one book: the marked text, the note and its time, with a delete button. */
public class NoteDetailListAdapter extends BaseAdapter {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<RMReadingNote> list;
    public OnItemClickListener mItemClickListener;

    public NoteDetailListAdapter(Context context, List<RMReadingNote> list, RMReadingManager dbManager) {
        this.context = context;
        this.list = list;
    }

    public void SetOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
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
        // Reuses the recycled row, or inflates the menu row layout without attaching.
        View v = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.reading_menu_item, parent, false);
        RMReadingNote note = list.get(position);
        ((TextView) v.findViewById(R.id.menu_item_title)).setText(note.selectText);
        ((TextView) v.findViewById(R.id.menu_item_desc)).setText(note.noteText + "\n" + note.createDate);
        // Only delete applies to notes, so the row's go button is hidden.
        v.findViewById(R.id.menu_item_go).setVisibility(View.GONE);
        // The listener is rebuilt on every bind so it holds this row's position, not that of the
        // row the view was recycled from.
        v.findViewById(R.id.menu_item_delete).setOnClickListener(new NoteDetailListAdapter$1(this, position));
        return v;
    }
}
