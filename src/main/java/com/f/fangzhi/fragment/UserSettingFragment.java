/*
 * Shows the user settings screen inside KindsFragmentActivity: an avatar, a list of setting rows
 * built from a string array, and a footer logout button. onAttach keeps the host activity,
 * onCreateView inflates both layouts, initUI finds and wires the views, and initData fills them.
 * Tapping a row gives a new fragment to the host's switchContent. Logout clears the shared
 * UserManager state and finishes the host with RESULT_OK.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.f.fangzhi.wig.CircleImageView;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSettingFragment extends Fragment {

	private ImageButton setback;//返回
	private CircleImageView headImage;//头像
	private ListView lv;
	private View rootView;
	/**
	 * Set in onAttach; the cast throws ClassCastException if the fragment is attached to any other
	 * activity type.
	 */
	KindsFragmentActivity kf;
	private View footerView;
	private List<Map<String, Object>> datalist;
	
	private Button quit;
	private BitmapUtils bitmapUtils;
	
	@Override
	public void onDestroyView() {
		// Only the view references are cleared; onCreateView rebuilds them, so nothing may use
		// these fields between the two calls.
		headImage = null;
		lv = null;
		setback = null;
		footerView = null;
		rootView = null;
		super.onDestroyView();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		kf = (KindsFragmentActivity) activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.settingfragment, container, false);
		// Inflated without a parent because the ListView gives footer views their layout params
		// when it adds them.
		footerView = inflater.inflate(R.layout.settingfooter, null);
		// initUI must run first, since initData and setCurrentData use headImage and lv found
		// there.
		initUI();
		initData();
		return rootView;
	}

	private void initData() {
		// Must be assigned before setCurrentData, which uses it when a user is logged in.
		bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
		setCurrentData();
		
		String[] items = getResources().getStringArray(R.array.settingitems);
		this.datalist = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < items.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("name", items[i]);
			// Only the "绑定账户" row gets no "desc" key; every other row gets an empty description.
			if(!"绑定账户".equals(items[i])){
				map.put("desc", "");
			}
			map.put("pic",  R.drawable.itemarrow);
			datalist.add(
					map
			);
		}
		
		// Keys bind by position: name to itemtitle, desc to desc, pic to the arrow image.
		SimpleAdapter sa = 
				new SimpleAdapter(
						getActivity(), 
						datalist,
						R.layout.settingitem, 
						new String[]{"name","desc","pic"},
						new int[]{R.id.itemtitle,R.id.desc,R.id.arrow}
				);
		lv.setAdapter(sa);
	}

	private void setCurrentData() {
		if(UserManager.isLogin()){
			// BitmapUtils loads the current user's icon from its URL into the view.
			bitmapUtils.display(headImage, UserManager.currentUserInfo.getIconUrl());
		}else{
			headImage.setImageResource(R.drawable.setheadicon);
		}
	}

	private void initUI() {
		setback = (ImageButton) rootView.findViewById(R.id.settingback);
		setback.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		headImage = (CircleImageView) rootView.findViewById(R.id.settingheadicon);
		lv = (ListView) rootView.findViewById(R.id.settinglist);
		// The footer is added before setAdapter runs in initData; older Android versions throw if
		// a footer is added after an adapter is set.
		lv.addFooterView(footerView);
		quit = (Button) footerView.findViewById(R.id.quituserbtn);
		quit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clears the in-memory user first, then saves the logged-out flag, then reports
				// RESULT_OK to the caller before closing.
				UserManager.currentUserInfo.clean();
				UserManager.saveLogin(kf, false);
				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			}
		});
		lv.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Fragment f = null;
				// Positions follow the order of R.array.settingitems, so reordering that array
				// changes which screen opens. The footer row leaves f null and does nothing.
				switch (position) {
				case 0:
					f = new UserAccountFragment();
					break;
				case 1:
					// This row only shows a fixed toast and leaves f null, so no screen opens.
					Util.showToast(getActivity(), "已是最新版本");
					break;
				case 2:
					f = new SoftAboutFragment();
					break;
				case 3:
					f = new UserBindingFragment();
					break;
				}
				if(f!=null){
					kf.switchContent(f);
				}
				
			}
		});
	}
	
}
