/*
 * Shows a book one spine at a time in a WebView. showSpine loads the spine's HTML with an injected
 * style, the script JS and an RM object holding this spine's notes, the note image, and a target
 * anchor or character offset. The page's onload draws the notes and reports its page count to
 * Bridge.onLoaded, which settles the page, and turns then scroll by column through showPage or
 * move to a neighbouring spine. Style changes rerun rmStyle, which reports a new count through
 * onPages. In text selection, a long press selects a word and Bridge.onBounds brings up the handle
 * layer. setBook and setBookKey must come before the first showSpine.
 */
package rmkj.lib.read.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import java.io.File;
import org.json.JSONArray;
import org.json.JSONObject;
import rmkj.lib.read.db.RMReadingManager;
import rmkj.lib.read.db.RMReadingMark;
import rmkj.lib.read.db.RMReadingNote;
import rmkj.lib.read.itf.OnPageTurningListener;
import rmkj.lib.read.itf.OnRMEPUBJSOnClickListener;
import rmkj.lib.read.itf.OnRMEPUBSelectionListener;
import rmkj.lib.read.itf.OnRMPageChangeListener;
import rmkj.lib.read.itf.OnRMPageTurningListener;
import rmkj.lib.read.itf.OnRMSpineChangedListener;
import rmkj.lib.read.itf.RMSpineBook;
import rmkj.lib.read.js.entity.HighlightSelectionText;
import rmkj.lib.utils.RMFileUtil;
import rmkj.lib.view.drag.DragLayer;
import rmkj.lib.view.drag.DragListener;
import rmkj.lib.view.drag.MyAbsoluteLayout;

/**
 * Shows a loaded book one spine (chapter file) at a time in a WebView, laid out by the page's script in
 * screen-wide columns, one column a page. This side holds the state (spine, page, page count) and moves
 * through it; the script reports the page count and taps, draws the notes and does the text selection,
 * whose handles sit on a drag layer over the page.
 */
public class RMEPUBView extends FrameLayout {
    public static final String TAG = "RMEPUBView";
    /**
     * rmPages counts columns as scrollWidth over viewport width, at least 1. rmOff counts body
     * text characters before a point and rmAt walks text nodes to invert that count, so note start
     * and end offsets use one measure on both sides. The capturing click handler cancels the
     * default action and reports type codes: 0 link, 1 image, 2 note span, 3 note marker image, 4
     * noteref with its footnote text, 5 nothing. Bridge.onClick switches on these same codes.
     */
    static final String JS = "var RM;"
            + "function rmPages(){return Math.max(1,Math.round(document.body.scrollWidth/innerWidth));}"
            + "function rmGo(p){scrollTo(p*innerWidth,0);}"
            + "function rmStyle(s,l,c){var b=document.body.style;b.fontSize=s+'%';b.lineHeight=l/100;b.color=c;rmjs.onPages(rmPages());}"
            + "function rmOff(n,o){var r=document.createRange();r.setStart(document.body,0);r.setEnd(n,o);return r.toString().length;}"
            + "function rmAt(k){var w=document.createTreeWalker(document.body,4),n;while(n=w.nextNode()){if(k<=n.length)return [n,k];k-=n.length;}return null;}"
            + "function rmPageOf(r){return Math.floor((r.getBoundingClientRect().left+scrollX)/innerWidth);}"
            + "function rmNotes(){RM.notes.forEach(function(n){var s=rmAt(n.start),e=rmAt(n.end);if(!s||!e)return;"
            + "var r=document.createRange();r.setStart(s[0],s[1]);r.setEnd(e[0],e[1]);var sp=document.createElement('span');sp.className='rmnote';sp.id=n.id;"
            + "sp.appendChild(r.extractContents());r.insertNode(sp);if(RM.img){var i=document.createElement('img');i.src=RM.img;i.className='rmtag';"
            + "i.setAttribute('data-id',n.id);sp.parentNode.insertBefore(i,sp.nextSibling);}});}"
            + "window.onload=function(){rmNotes();var p=-1,e=RM.anchor&&document.getElementById(RM.anchor),a=RM.off>=0&&rmAt(RM.off);"
            + "if(e)p=rmPageOf(e);else if(a){var r=document.createRange();r.setStart(a[0],a[1]);p=rmPageOf(r);}rmjs.onLoaded(rmPages(),p);};"
            + "document.addEventListener('click',function(e){var t=e.target,x=e.clientX,y=e.clientY,a=t.closest('a[href]'),sp=t.closest('.rmnote');"
            + "e.preventDefault();if(t.className=='rmtag')rmjs.onClick(3,t.getAttribute('data-id'),x,y);else if(sp)rmjs.onClick(2,sp.id,x,y);"
            + "else if(t.tagName=='IMG')rmjs.onClick(1,t.src,x,y);else if(a){var n=a.getAttribute('epub:type')=='noteref'&&document.getElementById(a.hash.substring(1));"
            + "rmjs.onClick(n?4:0,n?n.textContent:a.href,x,y);}else rmjs.onClick(5,'',x,y);},true);"
            + "function rmBounds(f){var s=getSelection();if(!s.rangeCount)return;var b=s.getRangeAt(0).getBoundingClientRect();if(f)rmjs.onEnd(b.left,b.top,b.right,b.bottom);else rmjs.onBounds(b.left,b.top,b.right,b.bottom);}"
            + "function rmSelAt(x,y){var r=document.caretRangeFromPoint(x,y);if(!r)return;var s=getSelection();s.removeAllRanges();s.addRange(r);"
            + "s.modify('move','backward','word');s.modify('extend','forward','word');rmBounds();}"
            + "function rmSel(x1,y1,x2,y2){var a=document.caretRangeFromPoint(x1,y1),b=document.caretRangeFromPoint(x2,y2);if(!a||!b)return;"
            + "var r=document.createRange();r.setStart(a.startContainer,a.startOffset);r.setEnd(b.startContainer,b.startOffset);var s=getSelection();s.removeAllRanges();s.addRange(r);}"
            + "function rmText(){var s=getSelection();if(!s.rangeCount){rmjs.onText('{}');return;}var r=s.getRangeAt(0);"
            + "rmjs.onText(JSON.stringify({text:r.toString(),start:rmOff(r.startContainer,r.startOffset),end:rmOff(r.endContainer,r.endOffset)}));}";

    private final WebView pageView;
    private Toast toast;
    public ImageView mStartSelectionHandle, mEndSelectionHandle;
    public int mLastTouchedSelectionHandle = -1;
    public DragLayer mSelectionDragLayer;
    /**
     * In view pixels, set from the script's CSS pixels by rect().
     */
    public Rect mSelectionBounds;
    public DragListener dragListener = new RMEPUBView$2(this);
    /**
     * showLayer is messaged when a selection starts, placeHandles on later bound updates, and
     * hideLayer on exit.
     */
    private final Handler showLayer = new RMEPUBView$4(this), hideLayer = new RMEPUBView$5(this), placeHandles = new RMEPUBView$6(this);
    private final Handler ui = new Handler(Looper.getMainLooper());
    /**
     * Used when no page-turning listener handles a turn past either end.
     */
    private final OnRMPageTurningListener noPageListener = new RMEPUBView$1(this);
    private OnRMPageTurningListener stopListener;
    private OnPageTurningListener turningListener;
    private OnRMEPUBJSOnClickListener jsListener;
    private OnRMPageChangeListener pageListener;
    private OnRMSpineChangedListener spineListener;
    private OnRMEPUBSelectionListener selectionListener;
    private RMSpineBook book;
    private RMReadingManager db;
    /**
     * anchor is the fragment id to open at, consumed by the next load.
     */
    private String bookKey, noteImagePath, fontColor = "#000000", anchor;
    /**
     * spine is -1 until a spine is shown; total is at least 1; pendingPage and pendingTotal are
     * the requested page and its saved count, rescaled in onLoaded; offset -1 means no search
     * target; fontSize is a percent and lineSpace is in hundredths (150 gives line-height 1.5).
     */
    private int spine = -1, page, total = 1, pendingPage, pendingTotal, offset = -1, fontSize = 100, lineSpace = 150;
    private boolean selecting;
    private float touchX, touchY;

    public RMEPUBView(Context context) {
        super(context);
        pageView = new WebView(context);
        // The script and its rmjs bridge need JavaScript, and spine files and their images load
        // from file paths.
        pageView.getSettings().setJavaScriptEnabled(true);
        pageView.getSettings().setAllowFileAccess(true);
        pageView.setBackgroundColor(0);
        pageView.setVerticalScrollBarEnabled(false);
        pageView.setHorizontalScrollBarEnabled(false);
        pageView.setWebViewClient(new WebViewClient());
        pageView.addJavascriptInterface(new Bridge(), "rmjs");
        // DOWN records the point, which the long press also uses. UP turns the page when the move
        // is over 50dp and more horizontal than vertical, with a left swipe going to the next
        // page. Consuming MOVE keeps the WebView from scrolling itself, so only rmGo moves between
        // columns.
        pageView.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                touchX = e.getX();
                touchY = e.getY();
            } else if (e.getAction() == MotionEvent.ACTION_UP) {
                float dx = e.getX() - touchX;
                if (Math.abs(dx) > 50 * density() && Math.abs(dx) > Math.abs(e.getY() - touchY)) {
                    if (dx < 0) showNextPage();
                    else showPrevPage();
                    return true;
                }
            }
            return e.getAction() == MotionEvent.ACTION_MOVE;
        });
        pageView.setOnLongClickListener(v -> {
            // View pixels are divided by density for the script's caretRangeFromPoint.
            js("rmSelAt(" + touchX / density() + "," + touchY / density() + ")");
            return true;
        });
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSelectionDragLayer = new DragLayer(context);
        mSelectionDragLayer.setDragListener(dragListener);
        mSelectionDragLayer.setVisibility(GONE);
        // Tags 1 and 2 tell the start and end handles apart.
        mStartSelectionHandle = handle(1);
        mEndSelectionHandle = handle(2);
        addView(mSelectionDragLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private ImageView handle(int tag) {
        ImageView v = new ImageView(getContext());
        GradientDrawable d = new GradientDrawable();
        d.setColor(0xFF3A8EE6);
        d.setSize((int) (16 * density()), (int) (24 * density()));
        v.setImageDrawable(d);
        v.setTag(tag);
        v.setOnTouchListener(new RMEPUBView$3(this));
        // -2 is WRAP_CONTENT; handles start at 0,0 until placed.
        mSelectionDragLayer.addView(v, new MyAbsoluteLayout.LayoutParams(-2, -2, 0, 0));
        return v;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** Called on every page change (after the listener); subclasses hook in here. */
    protected void onPageChange() {
    }

    /**
     * Must be set before showSpine, since pageHtml reads the notes from db.
     */
    public void setBookKey(String bookKey, RMReadingManager db) {
        this.bookKey = bookKey;
        this.db = db;
    }

    public void setBook(RMSpineBook book) {
        this.book = book;
    }

    public void setOnJSClick(OnRMEPUBJSOnClickListener l) {
        jsListener = l;
    }

    public void setOnPageChaneListener(OnRMPageChangeListener l) {
        pageListener = l;
    }

    public void setOnSpineChangedListener(OnRMSpineChangedListener l) {
        spineListener = l;
    }

    public void setOnSelectionListener(OnRMEPUBSelectionListener l) {
        selectionListener = l;
    }

    public void setOnPageTurningListener(OnPageTurningListener l) {
        turningListener = l;
    }

    /** Told when the page-turning listener stopped a turn past the last page (a trial's end). */
    public void setOnRMPageTurningListener(OnRMPageTurningListener l) {
        stopListener = l;
    }

    // ---- navigation ----

    public void showSpine(int index) {
        showSpine(index, 0, 1);
    }

    /** Shows a spine at a page saved when it had totalInSpine pages (-1: its last page). */
    public void showSpine(int index, int pageInSpine, int totalInSpine) {
        // Without a book, or with one that has no spines, nothing happens.
        if (book == null || book.getTotalSpine() == 0) return;
        // Clamped: asking for spine 7 of 5 shows spine 4.
        spine = Math.max(0, Math.min(index, book.getTotalSpine() - 1));
        pendingPage = pageInSpine;
        pendingTotal = totalInSpine;
        // A provisional page and count until onLoaded reports the real count; pageInSpine -1 with
        // a count of 1 gives page 0 here.
        total = Math.max(totalInSpine, 1);
        page = pageInSpine < 0 ? total - 1 : Math.min(pageInSpine, total - 1);
        String path = book.getSpinePath(spine);
        // The spine file is the base URL so its relative images and styles resolve.
        pageView.loadDataWithBaseURL(Uri.fromFile(new File(path)).toString(), pageHtml(path), "text/html", "utf-8", null);
        // Cleared after pageHtml has copied them into RM, so an anchor or offset applies to this
        // load only.
        anchor = null;
        offset = -1;
        if (spineListener != null) spineListener.onSpineChanged(spine);
        // Listeners hear the provisional page now and the settled one again from onLoaded through
        // showPage.
        pageChanged();
    }

    /** Shows the spine a link or contents entry points at, at its fragment's page. */
    public void showSpine(String anchor) {
        if (book == null) return;
        int i = book.getSpineIndex(anchor);
        if (i < 0) return;
        int h = anchor.indexOf('#');
        // Example: "c2.html#sec3" keeps "sec3" for the script's getElementById.
        this.anchor = h < 0 ? null : anchor.substring(h + 1);
        showSpine(i, 0, 1);
    }

    /** Shows the page of a spine holding the character at indexInSpine of its text. */
    public void showSearchItem(int spineIndex, int indexInSpine) {
        // Set before showSpine so pageHtml passes it to the script as RM.off.
        offset = indexInSpine;
        showSpine(spineIndex, 0, 1);
    }

    public void showPage(int p) {
        // Out-of-range pages are ignored, including those past the provisional count before
        // onLoaded.
        if (p < 0 || p >= total) return;
        page = p;
        js("rmGo(" + p + ")");
        pageChanged();
    }

    public void showNextPage() {
        // If the page-turning listener is absent or returns false, noPageListener hears it; if it
        // returns true, stopListener hears it.
        if (hasNextPage()) showPage(page + 1);
        else if (hasNextSpine()) showSpine(spine + 1, 0, 1);
        else if (turningListener == null || !turningListener.onForwardPageTurn(spine, page, total)) noPageListener.onPageNoneNextPage();
        else if (stopListener != null) stopListener.onPageNoneNextPage();
    }

    public void showPrevPage() {
        // At the first page of the first spine, the page-turning listener takes priority over
        // noPageListener.
        if (page > 0 || spine > 0) gotoPrevPage();
        else if (turningListener != null) turningListener.onBackPageTurn(spine, page, total);
        else noPageListener.onPageNonePrePage();
    }

    public void gotoPrevPage() {
        if (page > 0) showPage(page - 1);
        else if (spine > 0) showSpine(spine - 1, -1, 1);
    }

    public void showNextSpine() {
        if (hasNextSpine()) showSpine(spine + 1, 0, 1);
        else noPageListener.onPageNoneNextPage();
    }

    public void showPrevSpine() {
        if (spine > 0) showSpine(spine - 1, 0, 1);
        else noPageListener.onPageNonePrePage();
    }

    public boolean hasNextPage() {
        return page + 1 < total;
    }

    public boolean hasNextSpine() {
        return book != null && spine + 1 < book.getTotalSpine();
    }

    public void refresh() {
        // Reloads with the current page and count as the pending values, so the page is rescaled
        // if the count changes; deleteNote relies on this to redraw the notes.
        if (spine >= 0) showSpine(spine, page, total);
    }

    private void pageChanged() {
        if (pageListener != null) pageListener.onPageChanged(page, total);
        onPageChange();
    }

    // ---- state ----

    public int getCurrentSpineIndex() {
        // Gives 0 before any spine is shown.
        return Math.max(spine, 0);
    }

    public int getCurrentPage() {
        return page;
    }

    public int getTotalPage() {
        return total;
    }

    /** How far through the book the current page is, 0..1. */
    public float getTotalPercent() {
        if (book == null || spine < 0) return 0;
        // Example: spine 2 of 10 on page 3 of 4 gives (2 + 4/4) / 10 = 0.3; the last page of the
        // last spine gives 1.
        return (spine + (page + 1f) / total) / book.getTotalSpine();
    }

    public String getCurrentSpineName() {
        return book == null || spine < 0 ? "" : book.getSpineName(spine);
    }

    public String getBookAuthor() {
        return book == null ? null : book.getAuthor();
    }

    // ---- style ----

    public void setWebViewFontSize(int size) {
        setWebViewFontSize(size, true);
    }

    /**
     * With apply false the value only reaches the next load, through pageHtml.
     */
    public void setWebViewFontSize(int size, boolean apply) {
        fontSize = size;
        if (apply) applyStyle();
    }

    public void setWebViewLineSpace(int space) {
        setWebViewLineSpace(space, true);
    }

    public void setWebViewLineSpace(int space, boolean apply) {
        lineSpace = space;
        if (apply) applyStyle();
    }

    public void setWebViewFontColor(String color) {
        setWebViewFontColor(color, true);
    }

    public void setWebViewFontColor(String color, boolean apply) {
        fontColor = color;
        if (apply) applyStyle();
    }

    private void applyStyle() {
        // rmStyle restyles the body and reports the new count to Bridge.onPages.
        js("rmStyle(" + fontSize + "," + lineSpace + ",'" + fontColor + "')");
    }

    public void setNoteImagePath(String path) {
        noteImagePath = path;
    }

    private String pageHtml(String path) {
        String html = read(path);
        JSONArray notes = new JSONArray();
        try {
            // Only notes of the current spine are sent, each with its id and character range for
            // rmNotes.
            for (RMReadingNote n : db.getNotes(bookKey)) {
                if (n.spine == spine) notes.put(new JSONObject().put("id", n.noteID).put("start", n.start).put("end", n.end));
            }
            // org.json drops a key put with null, so a missing image or anchor is undefined in RM
            // and the script's truth tests skip it.
            JSONObject rm = new JSONObject().put("notes", notes).put("img", noteImagePath).put("anchor", anchor).put("off", offset);
            // With 16px padding on each side, a column width of viewport minus 32px and a 32px
            // gap, each column plus its gap is exactly one viewport wide, so page p starts at
            // p*innerWidth.
            String head = "<style>html{height:100%}body{margin:0;padding:0 16px;height:100vh;box-sizing:border-box;"
                    + "column-width:calc(100vw - 32px);column-gap:32px;word-wrap:break-word;font-size:" + fontSize + "%;line-height:"
                    + lineSpace / 100f + ";color:" + fontColor + "}img{max-width:100%;max-height:95vh}"
                    + ".rmnote{border-bottom:1px solid #e08030}.rmtag{width:1em;height:1em}</style><script>" + JS + "RM=" + rm + ";</script>";
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("<head[^>]*>", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(html);
            // Inserted just after the opening head tag, or put before the whole document when
            // there is none.
            return m.find() ? html.substring(0, m.end()) + head + html.substring(m.end()) : head + html;
        } catch (org.json.JSONException e) {
            // Without the script no onLoaded arrives, so the provisional page and count stay.
            return html;
        }
    }

    private static String read(String path) {
        try {
            return new String(RMFileUtil.readFile(path), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    // ---- marks and notes ----

    public RMReadingManager getDBManager() {
        return db;
    }

    public RMReadingMark getCurrentPageMark() {
        // Looked up by spine, page and the page count at the time.
        return db.getMark(getCurrentSpineIndex(), page, total);
    }

    /** Adds a mark on the current page, or removes the one there; true when added. */
    public boolean toggleCurrentPageMark(String desc) {
        RMReadingMark m = getCurrentPageMark();
        if (m != null) {
            db.deleteMark(new int[]{m.id});
            return false;
        }
        db.addMark(getCurrentSpineIndex(), page, total, desc);
        return true;
    }

    /** Gives onGotMarkDesc a few words from where the current page stands in the spine's text. */
    public void getMarkDesc() {
        // Head, script and style blocks, tags and named entities are stripped and whitespace is
        // collapsed, giving a rough plain text of the spine.
        String text = book == null || spine < 0 ? "" : read(book.getSpinePath(spine))
                .replaceAll("(?is)<(head|script|style)[^>]*>.*?</\\1>", "").replaceAll("<[^>]*>", " ")
                .replaceAll("&[a-z]+;", " ").replaceAll("\\s+", " ").trim();
        // The page's share of the text: with 9000 characters on page 2 of 3, the description
        // starts at 6000 and takes up to 30 characters.
        int from = text.length() * page / total;
        String desc = text.substring(from, Math.min(text.length(), from + 30)).trim();
        // Posted so the description arrives asynchronously, like the script's own replies.
        ui.post(() -> {
            if (jsListener != null) jsListener.onGotMarkDesc(desc);
        });
    }

    public RMReadingNote getNote(String noteID) {
        return db.getNote(noteID);
    }

    public void deleteNote(String noteID) {
        db.deleteNote(noteID);
        // Reloading redraws the spine without the removed note.
        refresh();
    }

    // ---- selection ----

    /** Asks the page for the selected text; it comes to onGotHighlightText. */
    public void getHighlightText() {
        // The reply comes through Bridge.onText.
        js("rmText()");
    }

    public void updateSelection(int sx, int sy, int ex, int ey) {
        float d = density();
        js("rmSel(" + sx / d + "," + sy / d + "," + ex / d + "," + ey / d + ")");
    }

    public void selectionEnd() {
        // The argument 1 makes rmBounds report to onEnd instead of onBounds.
        js("rmBounds(1)");
    }

    public void exitSelection() {
        // Does nothing unless a selection is active.
        if (!selecting) return;
        selecting = false;
        js("getSelection().removeAllRanges()");
        hideLayer.sendEmptyMessage(0);
        if (selectionListener != null) selectionListener.onExitSelectionMode();
    }

    public boolean onSelectionHandleDown(View handle) {
        mSelectionDragLayer.startDrag(handle);
        return true;
    }

    public void resetDragLayer(DragLayer layer) {
        layer.setVisibility(VISIBLE);
    }

    public void clearDragLayer(DragLayer layer) {
        layer.setVisibility(GONE);
    }

    public float getDensityDependentValue(float val, Context context) {
        return val * context.getResources().getDisplayMetrics().density;
    }

    public void refreshSelection() {
        js("rmBounds()");
    }

    public void onDestory() {
        // Pending posted scripts are dropped first, so none runs on the destroyed WebView.
        ui.removeCallbacksAndMessages(null);
        pageView.destroy();
    }

    private void js(String script) {
        // Posted so callers on any thread can use it, with scripts run in the order they were
        // asked for.
        ui.post(() -> pageView.evaluateJavascript(script, null));
    }

    private Rect rect(float l, float t, float r, float b) {
        float d = density();
        // Back from CSS to view pixels: with density 2, a left of 10 becomes 20.
        return new Rect((int) (l * d), (int) (t * d), (int) (r * d), (int) (b * d));
    }

    static Toast getToast(RMEPUBView v) {
        return v.toast;
    }

    static void setToast(RMEPUBView v, Toast t) {
        v.toast = t;
    }

    static WebView getPageView(RMEPUBView v) {
        return v.pageView;
    }

    /** What the page's script calls (on the WebView's thread; handled on the UI thread). */
    public class Bridge {
        @JavascriptInterface
        public void onLoaded(int pages, int anchorPage) {
            ui.post(() -> {
                // The anchor or offset page comes first. Otherwise -1 means the last page, and a
                // saved page is rescaled when the count changed: page 5 of a saved 10 becomes 10
                // of 20. The result is clamped to the real count.
                int p = anchorPage >= 0 ? anchorPage : pendingPage < 0 ? pages - 1
                        : pendingTotal > 0 && pendingTotal != pages ? pendingPage * pages / pendingTotal : pendingPage;
                total = pages;
                page = Math.max(0, Math.min(p, pages - 1));
                showPage(page);
            });
        }

        @JavascriptInterface
        public void onPages(int pages) {
            ui.post(() -> {
                // Keeps the same share of the spine: page 4 of 10 becomes page 8 after a restyle
                // to 20 pages. total is never 0, since rmPages gives at least 1.
                int p = page * pages / total;
                total = pages;
                showPage(Math.min(p, pages - 1));
            });
        }

        @JavascriptInterface
        public void onClick(int type, String s, float x, float y) {
            ui.post(() -> {
                if (jsListener == null) return;
                float d = density();
                switch (type) {
                    case 0: jsListener.onHrefClick(s); break;
                    case 1: jsListener.onImageClick(s); break;
                    // The script's coordinates are CSS pixels, scaled by density back to view
                    // pixels.
                    case 2: jsListener.onSelectTextClick(s, x * d, y * d); break;
                    case 3: jsListener.onEditNoteClick(s, x * d, y * d); break;
                    case 4: jsListener.onClickAnnotation(s); break;
                    default: jsListener.onNoneClick(x * d, y * d);
                }
            });
        }

        /** The selection's bounds: a new selection enters selection mode; then the handles go to them. */
        @JavascriptInterface
        public void onBounds(float l, float t, float r, float b) {
            ui.post(() -> {
                mSelectionBounds = rect(l, t, r, b);
                // During a selection, new bounds only move the handles.
                if (selecting) {
                    placeHandles.sendEmptyMessage(0);
                    return;
                }
                selecting = true;
                if (selectionListener != null) selectionListener.onEnterSelectionMode(mSelectionBounds.left, mSelectionBounds.top);
                showLayer.sendEmptyMessage(0);
            });
        }

        /** The bounds once a handle is let go. */
        @JavascriptInterface
        public void onEnd(float l, float t, float r, float b) {
            ui.post(() -> {
                // The bounds are stored even when no listener is set.
                mSelectionBounds = rect(l, t, r, b);
                if (selectionListener == null) return;
                selectionListener.onSelectionUpdate(mSelectionBounds);
                selectionListener.onSelectionEnd();
            });
        }

        @JavascriptInterface
        public void onText(String json) {
            // fromJson gives null for unreadable JSON. The "{}" sent when nothing is selected
            // gives start = end = 0, which RMReadingNote.Factory turns into null.
            HighlightSelectionText text = HighlightSelectionText.fromJson(json);
            ui.post(() -> {
                if (jsListener != null) jsListener.onGotHighlightText(text);
            });
        }
    }
}
