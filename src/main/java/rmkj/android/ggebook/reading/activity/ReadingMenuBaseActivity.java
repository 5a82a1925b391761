/*
 * Builds a reading-menu screen with up to three tabs (directory, bookmarks, notes) that share one
 * ListView. The concrete subclass supplies the document type and each tab's adapter. onCreate
 * measures the display to size a sliding highlight image, wires the views through initWidget, then
 * calls onClick on the directory tab so it shows first. Each tab click recolors the labels, slides
 * the highlight via onTabChange, swaps the list adapter and refreshes the empty-list hint.
 * currentTab keeps the selected tab's view id so that list item clicks reach the matching handler.
 */
package rmkj.android.ggebook.reading.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.utils.Util;

import rmkj.android.ggebook.reading.BookConfig;
import rmkj.android.ggebook.reading.view.OnReadingMenuListener;

public abstract class ReadingMenuBaseActivity extends BaseActivity
		implements AdapterView.OnItemClickListener,View.OnClickListener,OnReadingMenuListener {


	public void setBookAuthor(String bookAuthor) {
		tvBookAuthor.setText(bookAuthor);
	}

	public void setBookName(String bookName) {
		tvBookName.setText(bookName);
	}

	public abstract BookConfig.DOC_TYPE getDocType();
	/**
	 * Each adapter getter is called lazily, the first time its tab is selected, and the result is
	 * cached in the fields below; updateNoteAdapter is the only place that re-fetches one.
	 */
	public abstract BaseAdapter getNoteAdapter();
	public abstract BaseAdapter getBookMarkAdapter();
	public abstract BaseAdapter getDirAdapter();

	private TextView tvBookName;
	private TextView tvBookAuthor;
	private ListView mListView;
	private TextView hintIV;
	private TextView diretctory;
	private TextView label;
	private TextView note;

	private BaseAdapter noteAdapter;
	private BaseAdapter bookmarkAdapter;
	private BaseAdapter menuAdapter;
	/**
	 * Width of one tab slot when three tabs are shown; it is also the highlight's width and its
	 * travel per slot.
	 */
	private int offsetthree;//根据屏幕宽度设置动画移动距离
	/**
	 * Width of one tab slot in the two-tab plain2 layout.
	 */
	private int offsettwo;//根据屏幕宽度设置动画移动距离
	private ImageView selectbg;

	/**
	 * Holds a view id, not an index; 0 matches no case in onItemClick, so item clicks do nothing
	 * until a tab is chosen.
	 */
	private int currentTab = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reading_act_menu);
		//初始化动画需要的坐标位置
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Holds the display width in pixels, which both offsets are derived from.
		int screenHeight = dm.widthPixels;
		// Example: with a width of 1080 px and 32 dp converting to 96 px, offsetthree = 984 / 3 =
		// 328 and offsettwo = 984 / 2 = 492.
		offsetthree = (screenHeight - Util.dpToPx(this, 32)) / 3;//减去两端共32dp
		offsettwo = (screenHeight - Util.dpToPx(this, 32)) / 2;
		
		initWidget(getDocType());
		// Must run after initWidget, because onClick uses the views it looks up. currentIndex
		// starts at 0, so onTabChange(0) builds no animation here.
		onClick(findViewById(R.id.reading_menu_tv_directory));
	}
	public void initWidget(BookConfig.DOC_TYPE type) {
		findViewById(R.id.mlback).setOnClickListener(this);
		selectbg = (ImageView) findViewById(R.id.selectbg);
		ViewGroup.LayoutParams params = selectbg.getLayoutParams();
		params.width = offsetthree;
		selectbg.setLayoutParams(params);

		mListView = (ListView) findViewById(R.id.reading_menu_lv_list);
		mListView.setOnItemClickListener(this);
		tvBookName = (TextView) findViewById(R.id.tv_menu_name);
		tvBookAuthor = (TextView) findViewById(R.id.tv_menu_author);

		findViewById(R.id.reading_menu_tv_note).setOnClickListener(this);

		hintIV = (TextView) findViewById(R.id.reading_menu_hint);
		diretctory = (TextView) findViewById(R.id.reading_menu_tv_directory);
		label = (TextView) findViewById(R.id.reading_menu_tv_bookmark);
		note = (TextView) findViewById(R.id.reading_menu_tv_note);


		switch (type){
			case ggb:
				break;
			case epub:
				break;
			// plain2 uses a two-tab background, hides the note tab and narrows the highlight to
			// half the usable width.
			case plain2:
				findViewById(R.id.listtabbg_).setBackgroundResource(R.drawable.listtabtwo);
				findViewById(R.id.reading_menu_tv_note).setVisibility(View.GONE);
				ViewGroup.LayoutParams paramstwo = selectbg.getLayoutParams();
				params.width = offsettwo;
				selectbg.setLayoutParams(paramstwo);
				break;
			case plain:
				break;
			default:
				break;
		}


	}

	public static final String KEY_RESULT_DIR = "page";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.mlback:
				finish();
				break;
			case R.id.reading_menu_tv_directory:
				currentTab = v.getId();
				selectbg.setImageResource(R.drawable.menuleft);
				label.setTextColor(getResources().getColor(R.color.software_textColor_selected));
				note.setTextColor(getResources().getColor(R.color.software_textColor_selected));
				diretctory.setTextColor(getResources().getColor(R.color.white));
				onTabChange(0);
				// Cached so later visits to this tab reuse the same adapter instance.
				if(menuAdapter == null){
					menuAdapter = getDirAdapter();
				}
				mListView.setDivider(new ColorDrawable(0xFFE1E2E1));
				mListView.setDividerHeight(1);
				mListView.setAdapter(menuAdapter);
				break;
			case R.id.reading_menu_tv_bookmark:
				currentTab = v.getId();
				// In plain2 the bookmark tab is the right-hand slot, so it gets the right-edge
				// highlight image; other document types leave the image unchanged.
				switch (getDocType()) {
					case ggb:
						selectbg.setImageResource(R.drawable.menumiddle);
						break;
					case epub:
						selectbg.setImageResource(R.drawable.menumiddle);
						break;
					case plain2:
						selectbg.setImageResource(R.drawable.menuright);
						break;
				}
				note.setTextColor(getResources().getColor(R.color.software_textColor_selected));
				diretctory.setTextColor(getResources().getColor(R.color.software_textColor_selected));
				label.setTextColor(getResources().getColor(R.color.white));
				onTabChange(1);
				if(bookmarkAdapter == null){
					bookmarkAdapter = getBookMarkAdapter();
				}
				mListView.setDivider(new ColorDrawable(0x00000000));
				mListView.setDividerHeight(20);
				mListView.setAdapter(bookmarkAdapter);
				break;
			case R.id.reading_menu_tv_note:
				currentTab = v.getId();
				selectbg.setImageResource(R.drawable.menuright);
				diretctory.setTextColor(getResources().getColor(R.color.software_textColor_selected));
				label.setTextColor(getResources().getColor(R.color.software_textColor_selected));
				note.setTextColor(getResources().getColor(R.color.white));
				onTabChange(2);
				// plain2 clears the adapter, which makes the hint below show.
				switch (getDocType()) {
					case epub:
					case ggb:
						if(noteAdapter == null){
							noteAdapter = getNoteAdapter();
						}
						mListView.setDivider(new ColorDrawable(0x00000000));
						mListView.setDividerHeight(20);
						mListView.setAdapter(noteAdapter);
						break;
					case plain2:
						mListView.setAdapter(null);
						break;
				}
				break;

			default:
				break;
		}
		// Runs after every branch, including mlback and default; a null adapter or one with zero
		// items shows the hint.
		if (mListView.getAdapter() == null) {
			hintIV.setVisibility(View.VISIBLE);
			hintIV.setText("没有数据");
		} else if (mListView.getAdapter().getCount() == 0) {
			hintIV.setVisibility(View.VISIBLE);
			hintIV.setText("没有数据");
		} else {
			hintIV.setVisibility(View.GONE);
		}
	}

	/**
	 * Replaces the cached note adapter and puts it on the list at once, whatever tab is selected;
	 * the hint is not refreshed here.
	 */
	public void updateNoteAdapter(){
		noteAdapter = getNoteAdapter();
		mListView.setAdapter(noteAdapter);
	}

	/**
	 * Slot (0 to 2) the highlight currently sits over, as opposed to currentTab, which holds a
	 * view id.
	 */
	public int currentIndex = 0;// 当前选中标签的位置
	private void onTabChange(int position) {
		Animation mAnimation = null;
		int offset = 0;
		// For plain and any other type, offset stays 0, so every translation goes from 0 to 0.
		switch (getDocType()) {
			case ggb:
				offset = offsetthree;
				break;
			case epub:
				offset = offsetthree;
				break;
			case plain2:
				offset = offsettwo;
				break;
		}
		// Both x values are measured from the image's laid-out position at slot 0. For example,
		// moving from slot 2 to slot 1 with offset 328 animates from 656 to 328.
		switch (position) {
			case 0:
				if (currentIndex == 1) {// 1-->0
					mAnimation = new TranslateAnimation(offset, 0, 0, 0);
				} else if (currentIndex == 2) {
					mAnimation = new TranslateAnimation(2 * offset, 0, 0, 0);
				}
				break;
			case 1:
				if (currentIndex == 0) {
					mAnimation = new TranslateAnimation(0, offset, 0, 0);
				} else if (currentIndex == 2) {
					mAnimation = new TranslateAnimation(offset * 2, offset + 0, 0, 0);
				}
				break;
			case 2:
				if (currentIndex == 0) {
					mAnimation = new TranslateAnimation(0, offset * 2, 0, 0);
				} else if (currentIndex == 1) {
					mAnimation = new TranslateAnimation(offset, offset * 2, 0, 0);
				}
				break;
			default:
				break;
		}
		// Choosing the slot already selected yields no animation and leaves currentIndex as it is.
		if (mAnimation != null) {
			currentIndex = position;
			// Needed because a TranslateAnimation does not move the view's layout; without it, the
			// highlight would snap back to slot 0.
			mAnimation.setFillAfter(true);// True动画结束后保持状态
			mAnimation.setDuration(300);
			selectbg.startAnimation(mAnimation);
		}
	}

	@Override
	public String getActivityCenterTitle() {
		return null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Routes by the view id stored in currentTab.
		switch (currentTab) {
			case R.id.reading_menu_tv_directory:
				onDirItemClick(parent,view,position,id);
				break;
			case R.id.reading_menu_tv_bookmark:
				onBookMarkItemClick(parent,view,position,id);
				break;
			case R.id.reading_menu_tv_note:
				onNoteItemClick(parent,view,position,id);
				break;
		}
	}


}
