/*
 * Adapts a list of reading notes to a RecyclerView whose rows use the platform's one-line
 * simple_list_item_1 layout. onCreateViewHolder inflates a row, and ViewHolder caches its text1
 * TextView. onBindViewHolder writes the note's noteText into that view and installs a new click
 * listener built from this adapter, the holder and the bound position. The list is held by
 * reference, and getItemCount reads its current size on every call, so after changing the list the
 * caller must notify the adapter.
 */
package com.f.fangzhi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import rmkj.lib.read.db.RMReadingNote;

/** A row per reading note (its text); a tap hands the row's view and position to mItemClickListener. */
public class NoteItemListAdapter extends RecyclerView.Adapter<NoteItemListAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        public ViewHolder(View v) {
            super(v);
            // android.R.id.text1 is the TextView inside simple_list_item_1, the layout inflated in
            // onCreateViewHolder, so the lookup matches only that layout.
            text = (TextView) v.findViewById(android.R.id.text1);
        }

        static View getItemView(ViewHolder holder) {
            return holder.itemView;
        }
    }

    private final Context context;
    private final List<RMReadingNote> list;
    /**
     * Null until SetOnItemClickListener or a direct assignment sets it.
     */
    public OnItemClickListener mItemClickListener;

    public NoteItemListAdapter(Context context, List<RMReadingNote> list) {
        this.context = context;
        this.list = list;
    }

    public void SetOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(list.get(position).noteText);
        // A new listener is made on every bind, and it carries the position captured now, so a
        // recycled row gets a listener for the row it currently shows.
        holder.itemView.setOnClickListener(new NoteItemListAdapter$1(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
