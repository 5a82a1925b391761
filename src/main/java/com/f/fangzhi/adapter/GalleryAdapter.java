/*
 * RecyclerView adapter for a horizontal strip of related books, binding each Relative's cover
 * through one shared BitmapUtils along with its name. The holder caches its two views once at
 * creation. Clicks go to the listener set through setOnItemClickLitener, and the static getter
 * exposes that listener.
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
import com.f.fangzhi.entities.Relative;
import com.f.fangzhi.utils.BitmapHelp;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * 书籍详情里横排的相关书籍: 封面和书名, 点一本交给 OnItemClickLitener.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private final LayoutInflater inflater;
    private final List<Relative> datas;
    private final BitmapUtils bitmapUtils;
    /**
     * Null until set.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public GalleryAdapter(Context context, List<Relative> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
        this.bitmapUtils = BitmapHelp.getBitmapUtils(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    static OnItemClickLitener getOnItemClickLitener(GalleryAdapter adapter) {
        return adapter.mOnItemClickLitener;
    }

    /**
     * The fields are filled by onCreateViewHolder right after construction, not by this
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gallery_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.img = (ImageView) view.findViewById(R.id.gallery_img);
        holder.name = (TextView) view.findViewById(R.id.gallery_name);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Relative relative = datas.get(position);
        bitmapUtils.display(holder.img, relative.getBookCoverPath());
        holder.name.setText(relative.getBookName());
        // The click listener is attached only when one exists at bind time, so
        // setOnItemClickLitener must come before rows are bound, or the list must be rebound
        // afterwards.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new GalleryAdapter$1(this, holder, position));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
