/*
 * Base of the reading screens. It inflates the shared layout, wires every button, seek bar and
 * checkbox to either abstract hooks or ReadingSetting, and hosts the document view that a subclass
 * builds in getDocumentView. Settings changes go to the ReadingSetting singleton first and then to
 * the hook, and the setting is saved on every onPause. Chapter name and percent updates may come
 * from any thread. Progress and page-label updates must be made on the UI thread.
 */
package rmkj.android.ggebook.reading.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.ShelfBook;

import rmkj.android.ggebook.reading.BookConfig;
import rmkj.android.ggebook.reading.data.ReadingSetting;
import rmkj.android.ggebook.reading.view.RMWebContentViewTool;
import rmkj.lib.application.brightness.RMBrightnessHelper;

/**
 * The reading screen: the document view, its tool views (title bar, progress and settings panel), the bookmark
 * icon, the try-over view and the comment panel.
 */
public abstract class ReadingLayoutBaseActivity<V extends View> extends Activity {
    /**
     * The view returned by getDocumentView; it is null if that failed or after freeDocView.
     */
    public V customView;
    public SeekBar seekBarBrightness;
    public boolean isShowContentTool;
    /**
     * Set through setShelfBook; it drives the book name, the trial checks and the buy screen's
     * book id.
     */
    private ShelfBook shelfBook;
    private FrameLayout docContainer;
    private View topTool, bottomTool, markIcon, tryOverView;
    private TextView bookNameView, chapterNameView, percentView, pageView, tryOverText;
    private SeekBar progressBar;
    private CheckBox nightBox, soundKeyBox;
    private RMWebContentViewTool contentTool;

    public abstract V getDocumentView(Bundle savedInstanceState);
    public abstract void onClickMenu();
    public abstract void onClickFinish();
    public abstract void onClickMark();
    public abstract void onClickSearch();
    public abstract BookConfig.DOC_TYPE getDocType();
    /**
     * Positions are 0-based; pageChanged adds 1 for display.
     */
    public abstract int getCurrentPoistion();
    public abstract int getTotalPosition();
    public abstract void upPage();
    public abstract void nextPage();
    public abstract boolean hasNextPage();
    public abstract void onBrightnessNightMode(V docView, boolean nightMode);
    public abstract void onMoreTheme(V docView, String theme);
    public abstract void onProgressChangePosition(V docView, int pos);
    public abstract void onProgressNextChapter(V docView);
    public abstract void onProgressPrevChapter(V docView);
    public abstract void onFontSize(V docView, String fontSize);
    public abstract void onFontSpacing(V docView, int spacing);
    public abstract void onCommentCommit(String content);
    public abstract boolean isShowComment();
    public abstract void loadCommentData();

    static TextView getChapterNameView(ReadingLayoutBaseActivity a) { return a.chapterNameView; }
    static TextView getPercentView(ReadingLayoutBaseActivity a) { return a.percentView; }
    static <V extends View> V getCustomView(ReadingLayoutBaseActivity<V> a) { return a.customView; }
    static TextView getPageView(ReadingLayoutBaseActivity a) { return a.pageView; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reading_layout);
        docContainer = (FrameLayout) findViewById(R.id.reading_doc_container);
        topTool = findViewById(R.id.reading_top_tool);
        bottomTool = findViewById(R.id.reading_bottom_tool);
        markIcon = findViewById(R.id.reading_mark_icon);
        tryOverView = findViewById(R.id.reading_try_over);
        tryOverText = (TextView) findViewById(R.id.reading_try_over_text);
        bookNameView = (TextView) findViewById(R.id.reading_book_name);
        chapterNameView = (TextView) findViewById(R.id.reading_chapter_name);
        percentView = (TextView) findViewById(R.id.reading_percent);
        pageView = (TextView) findViewById(R.id.reading_page_label);
        progressBar = (SeekBar) findViewById(R.id.reading_progress);
        seekBarBrightness = (SeekBar) findViewById(R.id.reading_brightness);
        nightBox = (CheckBox) findViewById(R.id.reading_night);
        soundKeyBox = (CheckBox) findViewById(R.id.reading_sound_key);
        contentTool = (RMWebContentViewTool) findViewById(R.id.reading_content_tool);
        // Shows a name only if a subclass called setShelfBook before super.onCreate; with a null
        // book the label is left as it is.
        setBookName(shelfBook);

        findViewById(R.id.reading_btn_back).setOnClickListener(v -> onClickFinish());
        findViewById(R.id.reading_btn_menu).setOnClickListener(v -> onClickMenu());
        findViewById(R.id.reading_btn_mark).setOnClickListener(v -> onClickMark());
        findViewById(R.id.reading_btn_search).setOnClickListener(v -> onClickSearch());
        View buy = findViewById(R.id.btn_buy);
        buy.setOnClickListener(new ReadingLayoutBaseActivity$2(this));
        // One touch listener instance serves both the buy button and the try-over view.
        ReadingLayoutBaseActivity$1 touch = new ReadingLayoutBaseActivity$1(this);
        buy.setOnTouchListener(touch);
        tryOverView.setOnTouchListener(touch);

        progressBar.setOnSeekBarChangeListener(new ReadingLayoutBaseActivity$17(this));
        findViewById(R.id.reading_btn_next_chapter).setOnClickListener(new ReadingLayoutBaseActivity$18(this));
        findViewById(R.id.reading_btn_prev_chapter).setOnClickListener(new ReadingLayoutBaseActivity$19(this));
        seekBarBrightness.setOnSeekBarChangeListener(new SeekBarBrightnessListener(this));
        findViewById(R.id.reading_btn_brightness_down).setOnClickListener(new BrightnessDecreaseListener(this));
        findViewById(R.id.reading_btn_brightness_up).setOnClickListener(new ReadingLayoutBaseActivity$10(this));
        findViewById(R.id.reading_theme0).setOnClickListener(new ReadingLayoutBaseActivity$20(this));
        findViewById(R.id.reading_theme1).setOnClickListener(new ReadingLayoutBaseActivity$21(this));
        findViewById(R.id.reading_theme2).setOnClickListener(new ReadingLayoutBaseActivity$22(this));
        findViewById(R.id.reading_theme3).setOnClickListener(new ReadingLayoutBaseActivity$23(this));
        findViewById(R.id.reading_font_larger).setOnClickListener(v -> changeFontSize(20, "A+"));
        findViewById(R.id.reading_font_smaller).setOnClickListener(v -> changeFontSize(-20, "A-"));
        findViewById(R.id.reading_space_min).setOnClickListener(v -> changeLineSpace(ReadingSetting.LINE_SAPCE_MIN));
        findViewById(R.id.reading_space_middle).setOnClickListener(v -> changeLineSpace(ReadingSetting.LINE_SAPCE_MIDDLE));
        findViewById(R.id.reading_space_max).setOnClickListener(new ReadingLayoutBaseActivity$16(this));

        View commentPanel = findViewById(R.id.reading_comment_panel);
        // Comment views are wired and loaded only when the subclass asks for them. This runs
        // before getDocumentView, so the document view does not exist yet.
        if (isShowComment()) {
            View list = findViewById(R.id.reading_comment_list), commit = findViewById(R.id.reading_comment_commit);
            commentPanel.setVisibility(View.VISIBLE);
            findViewById(R.id.reading_btn_comment_list).setOnClickListener(new ReadingLayoutBaseActivity$6(this, list, commit));
            findViewById(R.id.reading_btn_comment_send).setOnClickListener(new ReadingLayoutBaseActivity$7(this, list, commit,
                    (EditText) findViewById(R.id.reading_comment_edit)));
            loadCommentData();
        }

        // Built after the tool views are wired; a null result means no document view is added.
        customView = getDocumentView(savedInstanceState);
        if (customView != null) {
            // Inserted at index 0, so it sits under any other children of the container.
            docContainer.addView(customView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Applied after the document view exists, so that view gets the theme background too.
        applyReadingSetting(ReadingSetting.sharedInstance());
        // The checkbox listeners are attached after applyReadingSetting has called setChecked, so
        // setup does not trigger them.
        nightBox.setOnCheckedChangeListener(new ReadingLayoutBaseActivity$11(this));
        soundKeyBox.setOnCheckedChangeListener(new ReadingLayoutBaseActivity$24(this));
    }

    private void changeFontSize(int step, String name) {
        ReadingSetting s = ReadingSetting.sharedInstance();
        // The size moves by the step and is clamped between FONT_SMALL and FONT_LARGE_XX. At a
        // limit the size stays the same, but onFontSize is still called.
        s.setFontSize(Math.max(ReadingSetting.FONT_SMALL, Math.min(ReadingSetting.FONT_LARGE_XX, s.getFontSize() + step)));
        onFontSize(customView, name);
    }

    private void changeLineSpace(int space) {
        ReadingSetting.sharedInstance().setLineSpace(space);
        onFontSpacing(customView, space);
    }

    /** The document view turned a page: the page label follows. */
    public void pageChanged() {
        if (pageView != null) {
            // Shows a 1-based page over the total: index 9 of 40 reads "10/40".
            pageView.setText((getCurrentPoistion() + 1) + "/" + getTotalPosition());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys turn pages only while the setting is on. Returning true consumes the key, so
        // the volume stays unchanged.
        if (ReadingSetting.sharedInstance().getSoundKeyPaging()
                && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                upPage();
            } else {
                nextPage();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Settings changed on this screen are written out each time it leaves the foreground.
        ReadingSetting.sharedInstance().saveSetting();
    }

    /** The trial's buy button: the book's page, where it is bought. */
    public void onClickBuy() {
        Intent intent = new Intent(this, KindsFragmentActivity.class);
        intent.putExtra("fgname", "BookdetailFragment");
        // Needs shelfBook to be set, because it is dereferenced without a check.
        intent.putExtra("bookid", shelfBook.getBookId());
        startActivity(intent);
    }

    public boolean isInTrial() {
        return shelfBook != null && shelfBook.isTrial();
    }

    public void initTryOverData(ShelfBook book) {
        tryOverText.setText("《" + book.getBookName() + "》试读结束, 购买后继续阅读");
    }

    public boolean isTryOverShow() {
        return tryOverView.getVisibility() == View.VISIBLE;
    }

    public void showTryOverView() {
        // The tool bars are hidden first so they do not sit over the try-over view.
        hideToolView();
        tryOverView.setVisibility(View.VISIBLE);
    }

    public void hideTryOverView() {
        tryOverView.setVisibility(View.GONE);
    }

    public void ShowMark() {
        markIcon.setVisibility(View.VISIBLE);
    }

    public void HideMark() {
        markIcon.setVisibility(View.GONE);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void setShelfBook(ShelfBook book) {
        shelfBook = book;
    }

    public void setBookName(ShelfBook book) {
        if (bookNameView != null && book != null) {
            bookNameView.setText(book.getBookName());
        }
    }

    public void setReadChaptername(String chapterName) {
        // Posted to the UI thread, so the chapter name may be set from a background thread.
        runOnUiThread(new ReadingLayoutBaseActivity$4(this, chapterName));
    }

    public void setReadPercent(float percent) {
        runOnUiThread(new ReadingLayoutBaseActivity$5(this, percent));
    }

    /**
     * Touches views directly, so callers must be on the UI thread.
     */
    public void updateProgressValue(int value) {
        progressBar.setProgress(value);
        pageChanged();
    }

    public void updateProgressTotal(int total) {
        progressBar.setMax(total);
        pageChanged();
    }

    /**
     * The top bar's visibility stands for both tool bars, because showToolView and hideToolView
     * always change them together.
     */
    public boolean isVisiblity() {
        return topTool.getVisibility() == View.VISIBLE;
    }

    public void showToolView() {
        topTool.setVisibility(View.VISIBLE);
        bottomTool.setVisibility(View.VISIBLE);
    }

    public void hideToolView() {
        topTool.setVisibility(View.GONE);
        bottomTool.setVisibility(View.GONE);
    }

    public void showContentTool(Point point, boolean isSelection) {
        contentTool.show(point.x, point.y, isSelection);
        isShowContentTool = true;
    }

    /**
     * A selection's tool is anchored at the bottom-left corner of its bounds.
     */
    public void showContentTool(Rect rect, boolean isSelection) {
        contentTool.show(rect.left, rect.bottom, isSelection);
        isShowContentTool = true;
    }

    public void hideContentTool() {
        contentTool.setVisibility(View.GONE);
        isShowContentTool = false;
    }

    public void setContentToolListener(RMWebContentViewTool.RMEpubContentToolListener listener) {
        contentTool.setListener(listener);
    }

    public void freeDocView() {
        if (customView != null) {
            docContainer.removeView(customView);
            // Cleared so later setting changes skip the removed view; hooks that take customView
            // then receive null.
            customView = null;
        }
    }

    public void applyReadingSetting(ReadingSetting setting) {
        seekBarBrightness.setProgress(setting.getBrightness());
        // setBrightness also writes the value back into ReadingSetting, besides changing the
        // window brightness.
        setBrightness(setting.getBrightness());
        nightBox.setChecked(setting.isNightMode());
        soundKeyBox.setChecked(setting.getSoundKeyPaging());
        setViewBackgroupAndFontColor(setting.getTheme().backgroundColor, setting.getTheme().fontColor);
    }

    public void setBrightness(int brightness) {
        ReadingSetting.sharedInstance().setBrightness(brightness);
        RMBrightnessHelper.setScreenBrightness(brightness, getWindow());
    }

    public void setViewBackgroupAndFontColor(int backgroundColor, int fontColor) {
        docContainer.setBackgroundColor(backgroundColor);
        if (customView != null) {
            customView.setBackgroundColor(backgroundColor);
        }
    }
}
