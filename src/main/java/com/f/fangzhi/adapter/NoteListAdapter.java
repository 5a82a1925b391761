/*
 * Shows one RecyclerView row per UserNoteModel, using the user_note_detail_header layout.
 * ViewHolder looks up the name, author, count, time and cover views once for each inflated row.
 * onBindViewHolder fills the four texts from the model and asks one BitmapUtils to load the cover
 * into the ImageView. That BitmapUtils is created in the constructor and shared by every row. Each
 * bind also attaches a new NoteListAdapter$1 click listener that carries this adapter, the holder
 * and the position. The list is kept by reference, and getItemCount reads its size each time.
 */
package com.f.fangzhi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.UserNoteModel;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/** My notes: a row per book (cover, name, author, number of notes, last note's time). */
public class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, author, count, time;
        final ImageView cover;

        public ViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.book_name);
            author = (TextView) v.findViewById(R.id.book_author);
            count = (TextView) v.findViewById(R.id.count);
            time = (TextView) v.findViewById(R.id.time);
            cover = (ImageView) v.findViewById(R.id.book_cover);
        }
    }

    private final Context context;
    private final List<UserNoteModel> list;
    /**
     * One image loader per adapter, made from the constructor's context and reused for every row's
     * cover.
     */
    private final BitmapUtils bitmapUtils;
    public OnItemClickListener mItemClickListener;

    public NoteListAdapter(Context context, List<UserNoteModel> list) {
        this.context = context;
        this.list = list;
        bitmapUtils = new BitmapUtils(context);
    }

    public void SetOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.user_note_detail_header, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserNoteModel m = list.get(position);
        holder.name.setText(m.getBookName());
        holder.author.setText(m.getBookAuthor());
        // The count is wrapped in Chinese text by string concatenation; for example, a note count
        // of 3 shows 共3条笔记.
        holder.count.setText("共" + m.getNoteCount() + "条笔记");
        holder.time.setText(m.getLastTime());
        bitmapUtils.display(holder.cover, m.getBookCover());
        // The position is fixed when the row is bound; the listener is replaced each time the row
        // is bound again.
        holder.itemView.setOnClickListener(new NoteListAdapter$1(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
