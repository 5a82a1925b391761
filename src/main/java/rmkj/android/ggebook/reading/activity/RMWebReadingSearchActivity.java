/*
 * Searches the text of every spine of the open book for a keyword and lists each hit with a short
 * snippet. The book comes from the reading controller's shared GLOBAL_DATA.object, cast to
 * RMSpineBook. Tapping a hit opens the detail screen. When that screen returns the jump result,
 * this screen passes it up unchanged and closes.
 */
package rmkj.android.ggebook.reading.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;

import java.util.ArrayList;
import java.util.List;

import rmkj.android.ggebook.reading.adapter.DocumentSearchAdapter;
import rmkj.lib.read.RMReadController;
import rmkj.lib.read.itf.RMSpineBook;
import rmkj.lib.utils.RMFileUtil;

/** Full-text search over the open book's spines ("keyword" searched at once when given); a hit opens its page. */
public class RMWebReadingSearchActivity extends Activity {
    private EditText keywordEdit;
    private TextView hint;
    private ListView list;
    /**
     * Shared with the list adapter: search() refills it in place and then notifies the adapter.
     */
    private final List<DocumentSearchAdapter.SearchItem> items = new ArrayList<DocumentSearchAdapter.SearchItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reading_search);
        keywordEdit = (EditText) findViewById(R.id.search_edit);
        hint = (TextView) findViewById(R.id.search_hint);
        list = (ListView) findViewById(R.id.search_list);
        list.setAdapter(new DocumentSearchAdapter(this, items));
        // The whole SearchItem is sent to the detail screen as a serializable extra.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, RMWebReadingSearchDetailActivity.class);
            intent.putExtra("search_item", items.get(position));
            startActivityForResult(intent, 1);
        });
        findViewById(R.id.search_btn).setOnClickListener(v -> search(keywordEdit.getText().toString().trim()));
        findViewById(R.id.search_back).setOnClickListener(v -> finish());
        String keyword = getIntent().getStringExtra("keyword");
        keywordEdit.setText(keyword);
        // A keyword given in the intent is searched at once; blank or missing keywords wait for
        // the button.
        if (keyword != null && keyword.trim().length() > 0) search(keyword.trim());
    }

    private void search(String keyword) {
        items.clear();
        RMSpineBook book = (RMSpineBook) RMReadController.GLOBAL_DATA.object;
        // An empty keyword stops the loop before any spine is read, so the list stays empty and
        // the hint asks for a keyword.
        for (int i = 0; keyword.length() > 0 && i < book.getTotalSpine(); i++) {
            String text = spineText(book.getSpinePath(i));
            // Each search resumes after the end of the previous match, so overlapping hits are
            // skipped: "aa" in "aaa" is found once, at 0.
            for (int at = text.indexOf(keyword); at >= 0; at = text.indexOf(keyword, at + keyword.length())) {
                DocumentSearchAdapter.SearchItem item = new DocumentSearchAdapter.SearchItem();
                item.spineIndex = i;
                item.indexInSpine = at;
                item.spineName = book.getSpineName(i);
                // The snippet takes up to 15 characters on each side, clipped to the text. For
                // example, a 2-character hit at 5 in 30 characters gives substring(0, 22), with
                // whitespace runs collapsed to single spaces.
                item.text = text.substring(Math.max(0, at - 15), Math.min(text.length(), at + keyword.length() + 15)).replaceAll("\\s+", " ");
                items.add(item);
            }
        }
        ((DocumentSearchAdapter) list.getAdapter()).notifyDataSetChanged();
        hint.setText(keyword.length() == 0 ? "请输入关键字" : items.isEmpty() ? "没有找到" + keyword : "共找到" + items.size() + "处");
    }

    /** The text of a spine's body, as the page counts its characters. */
    static String spineText(String path) {
        try {
            String html = new String(RMFileUtil.readFile(path), "UTF-8");
            // Uses only the body content when a body element is found; otherwise it uses the whole
            // file.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)<body[^>]*>(.*)</body>").matcher(html);
            // Script and style blocks are removed with their contents before the other tags are
            // stripped. &amp; is decoded last, so "&amp;lt;" becomes the literal "&lt;" and not
            // "<".
            return (m.find() ? m.group(1) : html).replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "").replaceAll("<[^>]*>", "")
                    .replace("&nbsp;", "\u00a0").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
        } catch (Exception e) {
            // An unreadable spine counts as empty text and yields no hits.
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the detail screen's jump result is passed up; backing out of the detail screen
        // leaves this search screen open.
        if (resultCode == RMWebReadingMenuActivity.RESULT_NOTE_OK) {
            setResult(resultCode, data);
            finish();
        }
    }
}
