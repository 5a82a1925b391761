package rmkj.android.ggebook.reading.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import rmkj.android.ggebook.reading.bean.MenuDirBean;
import rmkj.android.ggebook.reading.data.MenuChapterData;

/** The EPUB reader's menu: its contents are the book's table of contents. */
public class EpubReadingMenuActivity extends RMWebReadingMenuActivity {
    @Override
    public BaseAdapter getDirAdapter() {
        return dirAdapter(this, MenuChapterData.getEPUBDirList());
    }

    /** Rows of contents entries, indented by level; entries that are absent from the book are greyed. */
    static BaseAdapter dirAdapter(Context context, List<MenuDirBean> list) {
        return new ArrayAdapter<MenuDirBean>(context, android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled, so text, colour and padding are set on every call.
                TextView v = (TextView) super.getView(position, convertView, parent);
                MenuDirBean dir = getItem(position);
                v.setText(dir.getTitle());
                v.setTextColor(dir.isExist() ? 0xFF333333 : 0xFFAAAAAA);
                // Indent grows by 40px per level, for example level 2 gives 30 + 80 = 110px.
                v.setPadding(30 + 40 * dir.getLevel(), 20, 20, 20);
                return v;
            }
        };
    }
}
