/*
 * Shows a PDF book one page at a time through MuPDF, inside the shared reading layout. Page
 * indexes are 0-based; they drive the progress bar, page label and read percent, and feed the
 * saved reading record. The PageView subclass sends taps and page moves back to this activity, so
 * swipes and buttons follow the same bounds and trial rules. The native core is opened in
 * getDocumentView and released in onDestroy.
 */
package rmkj.android.ggebook.reading.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.artifex.mupdf.MuPDFCore;
import com.artifex.mupdf.MuPDFPageAdapter;
import com.artifex.mupdf.MuPDFReaderView;
import com.artifex.mupdf.OutlineActivityData;
import com.f.fangzhi.R;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.AuthMangerUtil;

import java.util.List;

import rmkj.android.ggebook.reading.BookConfig;
import rmkj.android.ggebook.reading.bean.MenuDirBean;
import rmkj.android.ggebook.reading.data.MenuChapterData;

/** Reads a PDF book through MuPDF: one page at a time, its outline as contents, the trial's buy button. */
public class PDFReadingActivity extends ReadingBaseActivity<MuPDFReaderView> {
    private MuPDFCore core;
    private MuPDFReaderView pdfView;
    private ShelfBook book;

    /**
     * Hands the view's callbacks to the activity. Next and previous go through nextPage and
     * upPage, so the end-of-book and trial checks also apply to moves made in the view.
     */
    static class PageView extends MuPDFReaderView {
        private final PDFReadingActivity activity;

        PageView(PDFReadingActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        protected void onMoveToChild(int i) {
            activity.onPageMoved();
        }

        @Override
        protected void onTapMainDocArea() {
            // A tap on the page toggles the title and progress bars.
            if (activity.isVisiblity()) activity.hideToolView();
            else activity.showToolView();
        }

        @Override
        public void moveToNext() {
            activity.nextPage();
        }

        @Override
        public void moveToPrevious() {
            activity.upPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The book is fetched before super.onCreate, because the base onCreate calls
        // getDocumentView, which opens book.getBookLocalPath().
        book = getBookBean();
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_buy).setOnClickListener(new PDFReadingActivity$2(this));
        // A null core means opening failed and finish() was already called, so the page setup
        // below is skipped.
        if (core == null) return;
        if (isInTrial()) initTryOverData(book);
        // The saved page is clamped to the last page; a saved page of 50 in a 40-page file opens
        // at index 39.
        pdfView.setDisplayedViewIndex(Math.min(book.getReadingCurrentPage(), core.countPages() - 1));
        onPageMoved();
    }

    @Override
    public MuPDFReaderView getDocumentView(Bundle savedInstanceState) {
        try {
            core = new MuPDFCore(this, book.getBookLocalPath());
        } catch (Exception e) {
            showMessage("无法打开书籍");
            finish();
            return null;
        }
        // The outline goes into the shared OutlineActivityData holder, which onDestroy clears.
        OutlineActivityData.get().items = core.getOutline();
        pdfView = new PageView(this);
        pdfView.setAdapter(new MuPDFPageAdapter(this, core));
        return pdfView;
    }

    void onPageMoved() {
        // The progress bar's maximum is total - 1 because positions are 0-based; 40 pages give a
        // range of 0 to 39.
        updateProgressTotal(getTotalPosition() - 1);
        updateProgressValue(getCurrentPoistion());
        // Converts the 0-based index to a fraction read: index 9 of 40 gives 10 / 40 = 0.25.
        setReadPercent((getCurrentPoistion() + 1) / (float) getTotalPosition());
    }

    @Override
    public void onClickMenu() {
        final List<MenuDirBean> dirs = MenuChapterData.getPDFDirList();
        String[] titles = new String[dirs.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = dirs.get(i).getTitle();
        new AlertDialog.Builder(this).setTitle("目录")
                .setItems(titles, (d, which) -> pdfView.setDisplayedViewIndex(dirs.get(which).getPage())).show();
    }

    @Override
    public void onClickFinish() {
        finish();
    }

    @Override
    public void onClickMark() {
        showMessage("PDF暂不支持书签");
    }

    @Override
    public void onClickSearch() {
        showMessage("PDF暂不支持搜索");
    }

    @Override
    public BookConfig.DOC_TYPE getDocType() {
        return BookConfig.DOC_TYPE.PDF;
    }

    @Override
    public int getCurrentPoistion() {
        return pdfView == null ? 0 : pdfView.getDisplayedViewIndex();
    }

    @Override
    public int getTotalPosition() {
        return core == null ? 0 : core.countPages();
    }

    @Override
    public void upPage() {
        if (getCurrentPoistion() > 0) pdfView.setDisplayedViewIndex(getCurrentPoistion() - 1);
        else showMessage("已经是第一页了");
    }

    @Override
    public void nextPage() {
        if (hasNextPage()) {
            pdfView.setDisplayedViewIndex(getCurrentPoistion() + 1);
        } else if (isInTrial() && new AuthMangerUtil<String>(this).requestBuy("", book)) {
            if (!isTryOverShow()) showTryOverView();
        } else {
            showMessage("已经是最后一页了");
        }
    }

    @Override
    public boolean hasNextPage() {
        // True while the page after the current index exists; at index 39 of 40 it is false.
        return getCurrentPoistion() + 1 < getTotalPosition();
    }

    @Override
    public void onBrightnessNightMode(MuPDFReaderView docView, boolean nightMode) {
    }

    @Override
    public void onMoreTheme(MuPDFReaderView docView, String theme) {
    }

    @Override
    public void onProgressChangePosition(MuPDFReaderView docView, int pos) {
        docView.setDisplayedViewIndex(pos);
    }

    @Override
    public void onProgressNextChapter(MuPDFReaderView docView) {
        // PDFs have no chapters here, so the chapter buttons step one page at a time.
        nextPage();
    }

    @Override
    public void onProgressPrevChapter(MuPDFReaderView docView) {
        upPage();
    }

    @Override
    public void onFontSize(MuPDFReaderView docView, String fontSize) {
    }

    @Override
    public void onFontSpacing(MuPDFReaderView docView, int spacing) {
    }

    @Override
    public ShelfBook saveBookRecord(ShelfBook book) {
        // Returns null when the file never opened, so there is no record to write.
        if (core == null) return null;
        // Only pages are tracked, so the chapter is always 0.
        book.setReadingChapter(0);
        book.setReadingCurrentPage(getCurrentPoistion());
        book.setReadingTotalPage(getTotalPosition());
        // Gives a percentage with two decimals: page index 0 of 3 gives round(3333.33) = 3333,
        // divided by 100 = 33.33.
        book.setReadingProgress(Math.round((getCurrentPoistion() + 1) * 10000f / getTotalPosition()) / 100f);
        return book;
    }

    @Override
    public void onDestroy() {
        // Frees the native core and drops the shared outline before the base teardown.
        if (core != null) core.onDestroy();
        OutlineActivityData.get().items = null;
        super.onDestroy();
    }
}
