/*
 * Lets the user browse local storage, tick files and hand the ticked paths back to the launching
 * screen. onCreate reads the already-selected paths from the Intent, gives them to the scanner as
 * a filter and shows the scanner's initial group list. Tapping a directory starts a rescan; the
 * scanner's begin, complete and error callbacks show and dismiss a progress dialog and refill the
 * adapter. Each refilled item is marked checked when its path is in selectedFileMap, the selection
 * state shared by item clicks and the import button.
 */
package com.f.fangzhi.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.f.fangzhi.R;
import com.f.fangzhi.adapter.SearchListAdapter;
import com.f.fangzhi.entities.SearchFileBean;
import com.f.fangzhi.utils.LocalFileScanner;
import com.f.fangzhi.utils.SystemExit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalFileActivity extends Activity implements
		View.OnClickListener,LocalFileScanner.OnLocalFileScanListener,SearchListAdapter.OnSearchListAdapterListener
{
	/**
	 * Set true by a file item click; the import button returns no result while it is false.
	 */
	public boolean isSelected = false;
	private SearchListAdapter adapter;
	private ListView mListView; 
	private TextView currentPathTV;
	private List<SearchFileBean> initList;
	private String currentPath;
    /**
     * Extra name under which the pre-selected paths arrive and the chosen paths are returned.
     */
    public static final String key = "selectedFiles";
    private ArrayList<String> selectedFilesList;
	/**
	 * Key and value are both the absolute path, so the map works as a set for fast lookup when
	 * scan results are marked.
	 */
	private Map<String, String> selectedFileMap;
	private LocalFileScanner scanner;
	private ProgressDialog loadMask;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookshelf_findlocalfile);
		SystemExit.addActivity(this);
		initWidget();
		scanner = new LocalFileScanner(this);
		// The scanner filter, initial list, selection map and adapter are only set up when this
		// extra is present.
		selectedFilesList = getIntent().getStringArrayListExtra(key);
		if(selectedFilesList != null)
		{
			scanner.initFilter(selectedFilesList);
			// Kept so goUp can show this list again from the top directory.
			initList = scanner.initGroupItem();
			selectedFileMap = generateSelectedFilesMap(selectedFilesList);
			adapter = new SearchListAdapter(this, initList, this);
			mListView.setAdapter(adapter);
		}
	}
	//扫描指定目录并更新当前路径
	public void scanDir(String filePath)
	{
		// Recorded before the scan starts so goUp knows which directory the list shows.
		currentPath = filePath;
		updateCurrentPath(filePath);
		scanner.scanDir(currentPath);
	}
	//对于已选择文件 返回Map形式 方便查询
	public Map<String, String> generateSelectedFilesMap(
			List<String> selectedFilesList)
	{
		Map<String, String> mResult = new HashMap<String, String>();
		for(int i = 0; i < selectedFilesList.size(); i++)
		{
			// A duplicated path collapses into one entry, so [a, a, b] gives two keys.
			mResult.put(selectedFilesList.get(i), selectedFilesList.get(i));
		}
		return mResult;
	}
	/**
	 * 得到扫描到的文件 并且和已选择文件比较,设置SearchBean中的Selsected
	 */
	public List<SearchFileBean> generateScanFileList(Map<String, String> selectedFilesMap, List<LocalFileScanner.ScanFile> resultList)
	{
		 if(resultList == null)
			 return null;
		 List<SearchFileBean> fileList = new ArrayList<SearchFileBean>();
		 for(int i = 0; i < resultList.size(); i++)
		 {
			 SearchFileBean searchFileBean = new SearchFileBean();
			 LocalFileScanner.ScanFile myScanFile = resultList.get(i);
			 searchFileBean.setFile(myScanFile);
			 // Null map gives unchecked; otherwise the absolute path is looked up, so ticks
			 // survive moving between directories.
			 searchFileBean.setChecked(
					 selectedFilesMap==null? false: selectedFilesMap.containsKey(myScanFile.file.getAbsolutePath()));
			 fileList.add(searchFileBean);
		 }
		 return fileList;
	}
	public void scan()
	{
	}
	public void initWidget()
	{
		findViewById(R.id.bookshelf_findlocalfile_goback_toppath).setOnClickListener(this);
      	findViewById(R.id.bookshelf_findlocalfile_import).setOnClickListener(this);
      	findViewById(R.id.global_btn_return).setOnClickListener(this);
      	currentPathTV = (TextView) findViewById(R.id.bookshelf_findlocalfile_path);
      	mListView = (ListView)findViewById(R.id.bookshelf_findlocalfile_lv);
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.global_btn_return:
			finish();
			break;
		case R.id.bookshelf_findlocalfile_import:
			if(!isSelected){
				Toast.makeText(this,"未选书籍",Toast.LENGTH_SHORT).show();
				return;
			}
			Intent data = new Intent();
			// Same extra name as key.
			data.putStringArrayListExtra("selectedFiles", generateResult());
			setResult(RESULT_OK, data);
			finish();
			break;
		case R.id.bookshelf_findlocalfile_goback_toppath:
			goUp();
			break;
		}
	}
	public ArrayList<String> generateResult()
	{
		ArrayList<String> sendList = new ArrayList<String>();
		// Order follows HashMap iteration, not the order in which files were ticked.
		for(String key : selectedFileMap.keySet())
		{
			sendList.add(key);
		}
		return sendList;
	}
	public void goUp()
	{
		if (currentPath == null)
		{
			Toast.makeText(LocalFileActivity.this, "没有上一级了", Toast.LENGTH_SHORT)
					.show();
		} else
		{
			// The filesystem root and the external storage root count as the top, where the
			// initial list is shown again and the path text cleared.
			if (currentPath.equals("/"))
			{
				adapter = new SearchListAdapter(this, initList, this);
				mListView.setAdapter(adapter);
				currentPathTV.setText("");
			} else if (currentPath.equals(Environment.getExternalStorageDirectory().getPath()))
			{
				adapter = new SearchListAdapter(this, initList, this);
				mListView.setAdapter(adapter);
				currentPathTV.setText("");
			} else
			{
				File rootFile = new File(currentPath);
				// For example, /sdcard/books/a goes to /sdcard/books, which is then rescanned.
				String parentPath = rootFile.getParentFile().getAbsolutePath();
				scanDir(parentPath);
			}
		}
	}
	@Override
	public void onScanBegin(LocalFileScanner scanner)
	{
		// Stored in loadMask so the complete or error callback can dismiss it.
		loadMask = ProgressDialog.show(this, null, "数据比较多...正在扫描");
	}
	@Override
	public void onScanComplete(LocalFileScanner scanner)
	{
		loadMask.cancel();
		// Rebuilding the list each scan re-applies checkmarks from selectedFileMap.
		adapter.updateList(generateScanFileList(selectedFileMap, scanner.getResultList()));
		adapter.notifyDataSetChanged();
	}
	@Override
	public void onScanError(LocalFileScanner scanner, String errorMsg)
	{
		loadMask.cancel();
		// Whatever results the scanner holds are still shown after an error.
		adapter.updateList(generateScanFileList(selectedFileMap, this.scanner.getResultList()));
		adapter.notifyDataSetChanged();
	}
	//更新路经
	public void updateCurrentPath(String filePath)
	{
		currentPath = filePath;
        currentPathTV.setText(currentPath);
	}
	@Override
	public void onItemDirClick(int position, SearchFileBean searchFileBean)
	{
		scanDir(searchFileBean.getPath());
	}
	@Override
	public void onItemFileClick(int position, SearchFileBean searchFileBean, boolean isChecked)
	{
		// Unchecking removes the path; scans never clear the map, so selections made in other
		// directories remain.
		if(isChecked)
			selectedFileMap.put(searchFileBean.getPath(), searchFileBean.getPath());
		else
			selectedFileMap.remove(searchFileBean.getPath());
		isSelected=true;
		adapter.notifyDataSetChanged();
	}
}
