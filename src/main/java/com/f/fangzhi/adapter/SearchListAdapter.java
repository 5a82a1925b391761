/*
 * Lists local folders and files as bookshelf_findlocalfile_item rows. Each row shows the file's
 * name, or its full path when the name is empty, as for a root. It shows 文件夹 for a folder or the
 * size in whole kilobytes for a file, and a checkbox only for files. A tap on a row goes to the
 * listener: a folder goes to onItemDirClick, while a file first flips the bean's checked flag and
 * then reports the new state through onItemFileClick. updateList swaps the backing list and
 * replaces null with an empty list.
 */
package com.f.fangzhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.SearchFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地文件列表: 目录 (点击进入) 和书籍文件 (勾选要导入的).
 */
public class SearchListAdapter extends BaseAdapter {

    public interface OnSearchListAdapterListener {
        void onItemDirClick(int position, SearchFileBean searchFileBean);

        void onItemFileClick(int position, SearchFileBean searchFileBean, boolean isChecked);
    }

    private final Context context;
    /**
     * Not final because updateList replaces it; it is never null once the constructor has run.
     */
    private List<SearchFileBean> list;
    private final OnSearchListAdapterListener listener;

    public SearchListAdapter(Context context, List<SearchFileBean> list, OnSearchListAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        updateList(list);
    }

    /**
     * A null list becomes an empty list, so getCount returns 0 instead of throwing. This method
     * does not call notifyDataSetChanged, so a caller that replaces the data after display must
     * notify the adapter itself.
     */
    public void updateList(List<SearchFileBean> list) {
        this.list = list == null ? new ArrayList<SearchFileBean>() : list;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.bookshelf_findlocalfile_item, parent, false);
        final SearchFileBean bean = list.get(position);
        File file = bean.getFile().file;
        // The size line uses integer division by 1024, so a 2,560-byte file shows 2KB and any file
        // under 1,024 bytes shows 0KB.
        boolean dir = file.isDirectory();
        ((TextView) view.findViewById(R.id.findlocalfile_item_name)).setText(file.getName().length() == 0 ? file.getPath() : file.getName());
        ((TextView) view.findViewById(R.id.findlocalfile_item_info)).setText(dir ? "文件夹" : file.length() / 1024 + "KB");
        final CheckBox check = (CheckBox) view.findViewById(R.id.findlocalfile_item_check);
        check.setVisibility(dir ? View.GONE : View.VISIBLE);
        // The checked state lives in the bean, not in the view, so a recycled row takes its box
        // state from the bean it now shows.
        check.setChecked(bean.isChecked());
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // isDirectory is checked again at tap time instead of reusing the dir value read
                // at bind time.
                if (bean.getFile().file.isDirectory()) {
                    listener.onItemDirClick(position, bean);
                } else {
                    // The bean is flipped before the callback, so the flag passed is the state
                    // after the tap; for example, an unchecked file reports true.
                    bean.setChecked(!bean.isChecked());
                    listener.onItemFileClick(position, bean, bean.isChecked());
                }
            }
        });
        return view;
    }
}
