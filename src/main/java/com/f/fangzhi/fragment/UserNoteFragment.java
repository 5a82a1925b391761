/*
 * Lists the logged-in user's reading notes from the local reading database, keeping the newest
 * note per book, and rebuilds the list every time the fragment resumes. onAttach stores the host
 * activity, onCreateView binds the views, and onResume then runs initData followed by getList, so
 * the RecyclerView exists before data arrives. Tapping a row starts KindsFragmentActivity with
 * that note's model, and the back button defers to the host's back handling.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.adapter.NoteListAdapter;
import com.f.fangzhi.entities.UserNoteModel;
import com.f.fangzhi.utils.DBUtil;
import com.f.fangzhi.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import rmkj.lib.read.db.RMReadingManager;
import rmkj.lib.read.db.RMReadingNote;

/**
 * 读点滴notelistfragment
 */
public class UserNoteFragment extends FragmentBase implements View.OnClickListener{
    private View mView;
    private RecyclerView mListView;
    private TextView mTotalText;
    private ImageButton mBack;
    private KindsFragmentActivity kf;
    /** 本地数据库管理类 */
    public RMReadingManager dbManager;
    private List<RMReadingNote> DBlist = new ArrayList<RMReadingNote>();
    List<UserNoteModel> list = new ArrayList<UserNoteModel>();

    public UserNoteFragment() {
         }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the hosting activity is not a KindsFragmentActivity; kf is
        // used later by the back button.
        kf = (KindsFragmentActivity) activity;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.user_note_list_faragment,container,false);
        initView();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        getList();
    }

    private void initView() {
        mListView = (RecyclerView) mView.findViewById(R.id.note_list);
        mTotalText = (TextView) mView.findViewById(R.id.total_note);
        mBack = (ImageButton) mView.findViewById(R.id.note_back);
        mBack.setOnClickListener(this);
    }

    private void initData() {
        if (UserManager.isLogin()){
            dbManager = new RMReadingManager(getActivity(), null, null);
            if(dbManager != null){
                // The subquery keeps, for each book_key, only the rows whose create_time equals
                // that book's maximum, filtered by account; for example, notes at times 1 and 3 on
                // one book leave only the time-3 row, while two notes sharing the maximum time
                // both remain.
                DBlist = dbManager.queryLoginNotes("select * from tb_book_notes a where create_time=(select max(create_time) from tb_book_notes where book_key=a.book_key) and loginName=?",UserManager.getAccount(getActivity()));
            }
        } else {
            // Resetting on every resume clears notes left over from a previous login.
            DBlist = new ArrayList<RMReadingNote>();
        }

    }

    private void getList() {
        // When the user is not logged in, DBlist is empty, so the list shows zero notes;
        // dbManager may then still be null.
        list = DBUtil.getDBList(DBlist, dbManager);
        // A new adapter is built on each resume, so the list always reflects the latest query.
        NoteListAdapter adapter = new NoteListAdapter(getActivity(),list);
        mListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        mListView.setLayoutManager(layoutManager);
        mListView.setHasFixedSize(true);
        // For example, three notes gives "共3条读书笔记".
        mTotalText.setText("共"+list.size()+"条读书笔记");
        adapter.SetOnItemClickListener(new NoteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the list field at click time, which holds the same list that was passed to
                // the adapter.
                UserNoteModel model = list.get(position);
                Intent intent = new Intent(getActivity(),KindsFragmentActivity.class);
                intent.putExtra("fgname", "UserNoteDetailFragment");
                // The model must be Serializable or Parcelable for this extra overload to compile.
                intent.putExtra("model", model);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.note_back){
            kf.onBackPressed();
        }
    }
}
