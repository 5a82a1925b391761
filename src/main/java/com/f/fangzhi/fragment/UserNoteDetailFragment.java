/*
 * Shows the notes saved for one book. The book's details come from the "model" extra in the host
 * activity's intent, and its notes are loaded by book key from RMReadingManager. A header view
 * shows the book's name, author, last-note time, note count and cover. The list below shows the
 * notes, and clicking a note deletes it from the database and from the shown list. initData must
 * run before initView, because initView reads model, list, dbManager and bitmapUtils, which
 * initData sets.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.adapter.NoteDetailListAdapter;
import com.f.fangzhi.entities.UserNoteModel;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import rmkj.lib.read.db.RMReadingManager;
import rmkj.lib.read.db.RMReadingNote;

public class UserNoteDetailFragment extends FragmentBase implements View.OnClickListener {

	private View mView;
	private View header;
	private ListView mListView;
	private TextView bookName;
	private TextView bookAuthor;
	private TextView lastTime;
	private ImageView bookCover;
	
	private KindsFragmentActivity kf;
	private UserNoteModel model;
	public RMReadingManager dbManager;
	private BitmapUtils bitmapUtils;
	NoteDetailListAdapter mAdapter;
	TextView mCount;
	private ImageButton mBack;
	
	List<RMReadingNote> list  = new ArrayList<RMReadingNote>();
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a KindsFragmentActivity or this cast throws; kf is kept for the back
		// button in onClick.
		kf = (KindsFragmentActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.user_note_detail_listfaragment, container, false);
		// Inflated without a parent because it is attached later through addHeaderView rather than
		// placed in the layout.
		header = inflater.inflate(R.layout.user_note_detail_header, null);
		initData();
		initView();
		return mView;
	}

	private void initData() {
		dbManager = new RMReadingManager(getActivity(), null, null);
		model = (UserNoteModel) getActivity().getIntent().getSerializableExtra("model");
		bitmapUtils = new BitmapUtils(getActivity());
		// With an empty book key no query runs, so list stays the empty ArrayList from its field
		// initializer.
		if(!TextUtils.isEmpty(model.getBookKey())){
			list = dbManager.getNotes(model.getBookKey());
		}
	}

	private void initView() {
		mListView = (ListView) mView.findViewById(R.id.note_list);
		mBack = (ImageButton) mView.findViewById(R.id.note_back);
		mBack.setOnClickListener(this);
		
		bookName = (TextView)header.findViewById(R.id.book_name);
		bookAuthor = (TextView)header.findViewById(R.id.book_author);
		mCount = (TextView)header.findViewById(R.id.count);
		lastTime = (TextView)header.findViewById(R.id.time);
		bookCover = (ImageView)header.findViewById(R.id.book_cover);
		
		bookName.setText(model.getBookName());
		bookAuthor.setText(model.getBookAuthor());
		String time = model.getLastTime();
		// Only the first 10 characters are kept, so a 19-character value shows characters 0 to 9;
		// values of 10 characters or fewer are shown whole.
		if(!TextUtils.isEmpty(time)&&time.length()>10)time = time.substring(0, 10);
		lastTime.setText("上次记录："+time);
		mCount.setText("共"+model.getNoteCount()+"条笔记");
		bitmapUtils.display(bookCover, model.getBookCover());
		
		// The header is added before setAdapter so the ListView wraps the adapter with it.
		mListView.addHeaderView(header);
		mAdapter = new NoteDetailListAdapter(getActivity(), list, dbManager);
		mListView.setAdapter(mAdapter);
		mAdapter.SetOnItemClickListener(new NoteDetailListAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(int position) {
				// position indexes list directly; the adapter was built with this same list
				// object, so removing from it changes what the adapter shows.
				RMReadingNote note = list.get(position);
				String noteId = note.noteID;
				if(!TextUtils.isEmpty(noteId)){
					// The note leaves the list and the count drops only when the database reports
					// the delete succeeded; on failure nothing changes on screen.
					boolean isDelete = dbManager.deleteNote(noteId);
					if(isDelete){
						list.remove(position);
						mAdapter.notifyDataSetChanged();
						Util.showToast(getActivity(), "删除笔记成功");
						mCount.setText("共"+list.size()+"条笔记");
					}
				}
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.note_back){
			kf.onBackPressed();
		}
	}
	
}
