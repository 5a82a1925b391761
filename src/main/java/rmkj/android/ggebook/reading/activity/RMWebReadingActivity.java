/*
 * Drives EPUB reading on top of the shared reading base activity. The epub view reports load,
 * page, spine, click and selection events to this activity, which keeps the bookmark icon, chapter
 * name and progress bar in step. A tapped note span or a fresh highlight sets the selection
 * fields, and the copy, share, note, search and delete actions of the content tool read them.
 * Search, menu and note screens return through onActivityResult, which moves or refreshes the
 * view. In trial mode, page turns go through a purchase check.
 */
package rmkj.android.ggebook.reading.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.AuthMangerUtil;
import com.f.fangzhi.utils.SaveResourceImgToSDCardUtil;
import com.f.fangzhi.utils.ShareUtil;
import com.f.fangzhi.utils.UserManager;
import com.lidroid.xutils.http.HttpHandler;

import java.io.File;

import rmkj.android.ggebook.reading.BookConfig;
import rmkj.android.ggebook.reading.data.ReadingSetting;
import rmkj.android.ggebook.reading.view.AnnotationDialog;
import rmkj.android.ggebook.reading.view.RMWebContentViewTool;
import rmkj.lib.read.RMReadController;
import rmkj.lib.read.db.RMReadingMark;
import rmkj.lib.read.db.RMReadingNote;
import rmkj.lib.read.itf.OnPageTurningListener;
import rmkj.lib.read.itf.OnRMEPUBJSOnClickListener;
import rmkj.lib.read.itf.OnRMEPUBLoaderListener;
import rmkj.lib.read.itf.OnRMEPUBSelectionListener;
import rmkj.lib.read.itf.OnRMPageChangeListener;
import rmkj.lib.read.itf.OnRMSpineChangedListener;
import rmkj.lib.read.js.entity.HighlightSelectionText;
import rmkj.lib.read.view.RMEPUBView;

public abstract class RMWebReadingActivity extends ReadingBaseActivity<RMEPUBView> implements
		OnRMEPUBLoaderListener, OnRMEPUBJSOnClickListener, OnRMPageChangeListener,
		OnRMSpineChangedListener, RMWebContentViewTool.RMEpubContentToolListener {

	/**
	 * Request codes for startActivityForResult. Both search entry points also start with
	 * AC_REQUEST_MENU, so their results arrive in the menu branch of onActivityResult.
	 */
	public static final int AC_REQUEST_MENU=1;
	public static final int AC_REQUEST_SEARCH=2;
	public static final int AC_REQUEST_NOTE=3;
	/**
	 * True when the current selection is an existing note span tapped on the page
	 * (onSelectTextClick). Set to false when a new highlight arrives.
	 */
	private boolean isSelectionExisted = false;
	/**
	 * Span id of the last tapped note, used to look up, edit and delete that note. It starts
	 * empty, so onDelete does nothing until a span is tapped.
	 */
	private String selectedSpanId = "";
	/**
	 * One Point is reused for every tap, and its coordinates are overwritten on each
	 * onSelectTextClick.
	 */
	private Point selectPoint=new Point();
	public ShelfBook book;
	public RMEPUBView epubview;
	public RMReadController container;
	private AnnotationDialog annotationDialog;
	private HttpHandler<String> handler;
	/**
	 * Last highlight delivered by the view. It is null until the first selection, which the copy,
	 * share, search and note actions check.
	 */
	private HighlightSelectionText highlightText;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so book already holds the record while the base setup
		// runs.
		book = getBookBean();
		super.onCreate(savedInstanceState);
		setContentToolListener(this);
		// Publishes the book on the controller's static data so reader code outside this activity
		// can reach it.
		RMReadController.GLOBAL_DATA.BOOK_INFO = this.book;
	}
	
	@Override
	public void onClickFinish() {
		finish();
	}

	@Override
	public void onDestroy() {
		// Releases the controller, then the view, then any pending HTTP request, before the base
		// teardown. Nulling the view lets the null check in onRestart skip the refresh afterwards.
		if (container != null) {
			container.onDestroy();
			container = null;
		}
		if (this.epubview != null) {
			epubview.onDestory();
			this.epubview = null;
		}
		if (handler != null && !handler.isCancelled()) {
			handler.cancel();
		}
		freeDocView();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		if(this.epubview != null){
			this.epubview.refresh();
		}
	}

	
	/**
	 * Result code 256 carries an anchor to jump to, and 257 carries a bookmark index. 0x111
	 * carries a search hit as spine, page and page count, each defaulting to the current value.
	 * Any other code only re-checks the bookmark icon.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case AC_REQUEST_MENU:
				if (resultCode == 256) {
					String anthor = data.getStringExtra("ANTHOR");
					if (anthor != null) {
						this.epubview.showSpine(anthor);
					}
				}else if(resultCode == 257){
					int markIndex = data.getIntExtra("markIndex", -1);
					if(markIndex != -1){
						// Reloads the marks before indexing, so markIndex refers to the freshly
						// loaded list.
						this.epubview.getDBManager().refreshMark();
						RMReadingMark mark = (RMReadingMark) this.epubview.getDBManager().getMarks().get(markIndex);
						if(mark != null){
							this.epubview.showSpine(mark.spine,mark.pageInSpine,mark.totalInSpine);
						}
					}
				}else if(resultCode == 0x111){//搜索
					int index = data.getIntExtra("spine", this.epubview.getCurrentSpineIndex());
					int currentpage = data.getIntExtra("PAGE",this.epubview.getCurrentPage());
					int totalPageInPage = data.getIntExtra("TOTALPAGE", this.epubview.getTotalPage());
					// A hit in the current spine with the same page count only needs showPage. For
					// example, spine 3, page 5 of 12 while the view shows spine 3 with 12 pages
					// calls showPage(5). Any other hit goes to showSpine with its saved page
					// count.
					if(index == this.epubview.getCurrentSpineIndex()){
						if(totalPageInPage == this.epubview.getTotalPage()){
							this.epubview.showPage(currentpage);
						}else{
							this.epubview.showSpine(index, currentpage, totalPageInPage);
						}
					}else{
						this.epubview.showSpine(index, currentpage, totalPageInPage);
					}
				}else{
					// Returning with another result code (for example from the menu) re-reads the
					// marks, because they may have changed, and syncs the icon to the current
					// page.
					this.epubview.getDBManager().refreshMark();
					if(this.epubview.getDBManager().getMark(this.epubview.getCurrentSpineIndex(), this.epubview.getCurrentPage(), this.epubview.getTotalPage()) != null){
						ShowMark();
					}else{
						HideMark();
					}
				}
				break;
				
			case AC_REQUEST_NOTE:
				if(resultCode == Activity.RESULT_OK){
					this.epubview.refresh();
				}
				break;
		}
	}

	@Override
	public void onClickMark() {
		RMReadingMark mark = this.epubview.getCurrentPageMark();
		if(mark != null){
			//删除
			boolean isTrue = this.epubview.toggleCurrentPageMark(mark.content);
			if(isTrue){
				showMessage("添加书签成功");
				ShowMark();
			}else{
				showMessage("删除书签成功");
				HideMark();
			}
		}else{
			this.epubview.getMarkDesc();
		}
	}
	
	@Override
	public void onGotMarkDesc(String description) {
		boolean isTrue = this.epubview.toggleCurrentPageMark(description);
		if(isTrue){
			showMessage("添加书签成功");
			ShowMark();
		}else{
			showMessage("删除书签成功");
			HideMark();
		}
	}

	@Override
	public void onClickSearch() {
		Intent intent = new Intent(this, RMWebReadingSearchActivity.class);
		intent.putExtra("keyword", "");
		startActivityForResult(intent, AC_REQUEST_MENU);
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public ShelfBook saveBookRecord(ShelfBook book) {
		// Until the book has loaded (the controller enables the view then) there is no position to save.
		if (!this.epubview.isEnabled()) return null;
		int currentSpine = this.epubview.getCurrentSpineIndex();
		float pagePercent = this.epubview.getTotalPercent();
		// Fraction 0..1 becomes a percentage rounded to two decimals, e.g. 0.12345 gives "12.35"
		// and then 12.35.
		String progress = String.format(java.util.Locale.US, "%.02f", pagePercent*100);
		// Chapter, rounded percentage, page and page count are what onLoadBookComplete later
		// passes back to showSpine to restore the position.
		book.setReadingChapter(currentSpine);
		book.setReadingProgress(Float.parseFloat(progress));
		book.setReadingCurrentPage(this.epubview.getCurrentPage());
		book.setReadingTotalPage(this.epubview.getTotalPage());
		return book;
	}

	@Override
	public BookConfig.DOC_TYPE getDocType() {
		return BookConfig.DOC_TYPE.EPUB;
	}

	@Override
	public int getCurrentPoistion() {
		return this.epubview.getCurrentPage();
	}

	@Override
	public int getTotalPosition() {
		return this.epubview.getTotalPage();
	}
	@Override
	public void upPage() {
		this.epubview.showPrevPage();
	}

	@Override
	public void nextPage() {
		this.epubview.showNextPage();
	}

	@Override
	public boolean hasNextPage() {
		if (this.epubview.hasNextPage()) {
			return true;
		}
		return this.epubview.hasNextSpine();
	}
	
	@Override
	public void onBrightnessNightMode(RMEPUBView docView, boolean nightMode) {
		docView.setWebViewFontColor(ReadingSetting.sharedInstance().getTheme().fontWebColor);
	}

	@Override
	public void onMoreTheme(RMEPUBView docView, String theme) {
		docView.setWebViewFontColor(ReadingSetting.sharedInstance().getTheme().fontWebColor);
	}

	@Override
	public void onProgressChangePosition(RMEPUBView docView, int pos) {
		docView.showPage(pos);
	}

	@Override
	public void onProgressNextChapter(RMEPUBView docView) {
		docView.showNextSpine();
	}

	@Override
	public void onProgressPrevChapter(RMEPUBView docView) {
		docView.showPrevSpine();
	}

	@Override
	public void onFontSize(RMEPUBView docView, String fontSize) {
		if (fontSize.equals("A+")) {
			docView.setWebViewFontSize(ReadingSetting.sharedInstance().getFontSize());
		}
		if (fontSize.equals("A-")) {
			docView.setWebViewFontSize(ReadingSetting.sharedInstance().getFontSize());
		}
	}
	
	@Override
	public void onFontSpacing(RMEPUBView docView, int spacing) {
		docView.setWebViewLineSpace(spacing);
	}
	
	@Override
	public void onLoadBookComplete() {
		doApplySetting(ReadingSetting.sharedInstance());
		epubview.setNoteImagePath("file:///android_asset/note_tag.png");
		if(isInTrial()){
			initTryOverData(book);
			epubview.setOnRMPageTurningListener(new PageTurningListener(this));
			epubview.setOnPageTurningListener(new OnPageTurningListener() {
				@Override
				public void onBackPageTurn(int spine, int pageInSpine, int totalInSpine) {
					// In trial mode, a backward turn goes to the previous page only when
					// requestBuy returns true.
					AuthMangerUtil<String> vm = new AuthMangerUtil<String>(
							RMWebReadingActivity.this);
					if (vm.requestBuy("", book)) {
						epubview.gotoPrevPage();
					}
				}
				
				@Override
				public boolean onForwardPageTurn(int spine, int pageInSpine, int totalInSpine) {
					// The view receives requestBuy's result, which decides whether the forward
					// turn proceeds.
					AuthMangerUtil<String> vm = new AuthMangerUtil<String>(
							RMWebReadingActivity.this);
					if (vm.requestBuy("", book)) {
						return true;
					}else{
						return false;
					}
				}
			});
		}
		epubview.showSpine(book.getReadingChapter(), book.getReadingCurrentPage(), book.getReadingTotalPage());
	}
	public void doApplySetting(ReadingSetting setting) {
		// The base class applies the setting first. The view then takes the background, font
		// colour, line space and font size from the same setting.
		super.applyReadingSetting(setting);
		this.epubview.setBackgroundColor(setting.getTheme().backgroundColor);
		this.epubview.setWebViewFontColor(setting.getTheme().fontWebColor,false);
		this.epubview.setWebViewLineSpace(setting.getLineSpace(),false);
		this.epubview.setWebViewFontSize(setting.getFontSize(),false);
	}
	
	@Override
	public void onEditNoteClick(String content, float x, float y) {
		RMReadingNote note = this.epubview.getNote(content);
		if(note!=null){
			showMessage(note.noteText);
		}
	}
	
	/**
	 * Selection callbacks are handled by a separate SelectionListener object bound to this
	 * activity.
	 */
	public OnRMEPUBSelectionListener selectionListener = new SelectionListener(this);
	
	@Override
	public void onHrefClick(String link) {
		this.epubview.showSpine(link);
	}

	@Override
	public void onClickAnnotation(String content) {
		showAnnotation(content);
	}
	
	@Override
	public void onImageClick(String imgSrc) {
		//显示图片
		Intent in = new Intent(RMWebReadingActivity.this, RMWebImageActivity.class);
		switch (RMReadController.GLOBAL_DATA.FILE_TYPE) {
		case ASSEST:
		case SDCARD:
			in.putExtra("image_path", imgSrc);
			startActivity(in);
			overridePendingTransition(R.anim.intent_start_in, 0);
			break;
		case HTTP:
			File f = new File(imgSrc.replace("file://", ""));
			if(f.exists()){
				in.putExtra("image_path", imgSrc);
				startActivity(in);
				overridePendingTransition(R.anim.intent_start_in, 0);
			}
			break;
		}
		
	}
	
	@Override
	public void onNoneClick(float x,float y) {
		if(isShowContentTool){
			hideContentTool();
		}else if(isVisiblity()){
			hideToolView();
		}else{
			showToolView();
		}
	}

	@Override
	public void onPageChanged(int index, int totalInSpine) {
		// The bookmark icon follows whether the new page has a stored mark.
		if(this.epubview.getDBManager().getMark(this.epubview.getCurrentSpineIndex(), index, totalInSpine) != null){
			ShowMark();
		}else{
			HideMark();
		}
		if(isTryOverShow()){
			hideTryOverView();
		}
		setReadPercent(this.epubview.getTotalPercent());
		updateProgressValue(this.epubview.getCurrentPage());
		// Pages run from 0 to total-1, so a spine of 10 pages gives the progress bar a maximum of
		// 9.
		updateProgressTotal(this.epubview.getTotalPage() - 1);
	}
	
	@Override
	public void onSpineChanged(int index) {
		// A spine change also refreshes the book title and chapter name, which a page change does
		// not.
		setBookName(book);
		setReadChaptername(this.epubview.getCurrentSpineName());
		setReadPercent(this.epubview.getTotalPercent());
		updateProgressValue(this.epubview.getCurrentPage());
		updateProgressTotal(this.epubview.getTotalPage() - 1);
	}
	
	/**
	 * For a tapped note, returns the note's stored text, or the literal "null" if no note is found
	 * for the span. Otherwise returns the live highlight's text, or "" before any highlight.
	 */
	private String getSelectText(){
		String txt = "";
		if(isSelectionExisted){
			RMReadingNote note = this.epubview.getDBManager().getNote(selectedSpanId);
			if(note != null){
				txt = note.selectText;
			}else{
				txt = "null";
			}
		}else{
			if(highlightText == null){
				txt = "";
			}else{
				txt = highlightText.getSelectText();
			}
		}
		return txt;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onCopy() {
		hideContentTool();
		if(isSelectionExisted || highlightText != null){
			// Checks the text getSelectText returns: the note text when an existing note was
			// tapped, else the live highlight.
			if(textHasWord(getSelectText())){
				// API level 11 and later use the content ClipboardManager. Older levels use the
				// android.text one.
				if(Build.VERSION.SDK_INT>=11){
					ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE); 
		            cmb.setText(getSelectText()); 
				}else{
					android.text.ClipboardManager cmb = (android.text.ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE); 
		            cmb.setText(getSelectText()); 
				}
				Toast.makeText(RMWebReadingActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
			}else{
				showMessage("没有文字选中");
			}
		}
	}

	@Override
	public void onShare() {
       // Saves the share image to storage first, because the share dialog takes a file path.
       String ImagePath = SaveResourceImgToSDCardUtil.getInstance(this)
               .saveBitmap(R.drawable.share_img, "icon.png");
		hideContentTool();
		if(isSelectionExisted || highlightText != null){
			if(textHasWord(getSelectText())){
				// The friend-circle listener must be registered before showShare opens the dialog
				// that uses it.
				shareToBookFrends(getSelectText().toString().trim());
				ShareUtil.showShare(RMWebReadingActivity.this, getSelectText(), ImagePath, false,null);
			}else{
				showMessage("没有文字选中");
			}
		}
	}

	@Override
	public void onNote() {
		hideContentTool();
		// Leaves selection mode before the note screen opens, so the highlight is no longer active
		// on return.
		this.epubview.exitSelection();
		Intent intent = new Intent(this,
				EpubReadingNoteActivity.class);
		if (isSelectionExisted) {
			intent.putExtra("content", selectedSpanId);
			intent.putExtra("type", 2);
			startActivityForResult(intent, AC_REQUEST_NOTE);
		}else{
			if(highlightText == null){
				showMessage("未知异常：选中文字读取失败!");
			}else{
				if(textHasWord(highlightText.getSelectText())){
					RMReadingNote newNote = RMReadingNote.Factory.createFromHighlighText(highlightText);
					if(newNote!=null){
						newNote.object = book.getBookName();
						newNote.object1 = book.getBookCoverPath();
						newNote.object2 = book.getBookAuthor();
						newNote.loginName = UserManager.getAccount(RMWebReadingActivity.this);
						newNote.noteText = "";
						newNote.bookKey = book.getBookLocalPath();
						newNote.spine = epubview.getCurrentSpineIndex();
						newNote.pageInSpine = epubview.getCurrentPage();
						newNote.totalInSpine = epubview.getTotalPage();
						intent.putExtra("content", newNote);
						intent.putExtra("type", 1);
						startActivityForResult(intent, AC_REQUEST_NOTE);
					}
				}else{
					showMessage("没有文字选中");
				}
			}
		}
	}
	
	/**
	 * Empty text and a bare "\r", "\n" or "\r\n" count as no text. Any other string passes, for
	 * example " " or "\n\n".
	 */
	private boolean textHasWord(String txt){
		return txt.length()>0&&!txt.equals("\r")&&!txt.equals("\n")&&!txt.equals("\r\n");
	}

	@Override
	public void onSearch() {
		hideContentTool();
		if(isSelectionExisted || highlightText != null){
			if(textHasWord(getSelectText())){
				Intent intent = new Intent(this, RMWebReadingSearchActivity.class);
				intent.putExtra("keyword", getSelectText());
				startActivityForResult(intent, AC_REQUEST_MENU);
			}else{
				showMessage("没有文字选中");
			}
		}
	}

	@Override
	public void onDelete() {
		// Deletes the note of the last tapped span. selectedSpanId is not cleared here.
		if (selectedSpanId != null && selectedSpanId.length() > 0) {
			this.epubview.deleteNote(selectedSpanId);
		}
		hideContentTool();
	}
	
	@Override
	public void hideContentTool() {
		// Closing the content tool also hides the toolbar if it is showing.
		if(super.isVisiblity()){
			super.hideToolView();
		}
		super.hideContentTool();
	}

	@Override
	public void onSelectTextClick(String content, float x, float y) {
		// Stores the tapped span id and tap point, then shows the content tool at that point in
		// existing-note mode.
		selectedSpanId = content;
		selectPoint.x = (int) x;
		selectPoint.y = (int) y;
		isSelectionExisted = true;
		showContentTool(selectPoint, false);
	}

	@Override
	public void onGotHighlightText(HighlightSelectionText text) {
		highlightText = text;
		// A new selection: the tool now works on it, not on a note tapped before.
		isSelectionExisted = false;
	}
	
	private void showAnnotation(String content) {
		// The dialog is built once and placed with x 0 and y equal to the screen height. Later
		// calls only replace its content and show it again.
		if (annotationDialog == null) {
			annotationDialog = new AnnotationDialog(this, content);
			annotationDialog.setCanceledOnTouchOutside(true);
			DisplayMetrics metric = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metric);
			int height = metric.heightPixels;
			Window win = annotationDialog.getWindow();
			WindowManager.LayoutParams params = new WindowManager.LayoutParams();
			params.x = 0;
			params.y = height;
			win.setAttributes(params);
		}
		annotationDialog.setContent(content);
		annotationDialog.show();
	}

	/**
	 * Any earlier listener on ShareUtil is replaced. Its "书友圈" entry opens the friend-circle page
	 * with the selected text and this book.
	 */
	private void shareToBookFrends(final String sharename){
        // The listener replaces any earlier one on ShareUtil; its "书友圈" entry opens the
        // friend-circle page with the selected text and this book.
        ShareUtil.setListener(new ShareListener(this, sharename));
	}
}
