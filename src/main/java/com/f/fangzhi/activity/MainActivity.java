/*
 * Shows the main screen as a radio-button tab bar over four tabs. Three tabs are fragments kept in
 * tabs and shown or hidden in one container; the friends tab is a separate view holding a
 * ViewPager of three fragment pages with a title indicator. Switching tabs hides every added
 * fragment, then shows or adds the chosen one under the tag "tab" plus its index, which is how
 * onCreate finds it again after recreation. The back key goes first to a registered
 * FragmentBackClick, then to the shelf's child back stack, and otherwise exits the app.
 */
package com.f.fangzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.f.fangzhi.R;
import com.f.fangzhi.fragment.BookReviewfragment;
import com.f.fangzhi.fragment.BookStoreFragment;
import com.f.fangzhi.fragment.BookShelfFragment;
import com.f.fangzhi.fragment.MyFriendFragment;
import com.f.fangzhi.fragment.UserCenterFragment;
import com.f.fangzhi.fragment.UserNearbyFragment;
import com.f.fangzhi.utils.SystemExit;
import com.f.fangzhi.wig.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：书库、书房、书友圈、我的 四个标签页
 */
public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

	/**
	 * 标签页自己处理返回键，返回 true 表示已处理
	 */
	public interface FragmentBackClick {
		boolean onBackClick();
	}

	/**
	 * Index of the friends tab, whose slot in tabs stays null; selecting it only hides the others
	 * and reveals the friends view.
	 */
	private static final int TAB_FRIENDS = 2;
	private static final String[] FRIEND_TITLES = { "书评", "好友", "附近" };

	/** 书库、书房、书友圈、我的；书友圈是 friends 里的分页，其余各是一个碎片，未加入的为 null */
	private final Fragment[] tabs = new Fragment[4];
	/** 书友圈的分页：书评、好友、附近 */
	private final List<Fragment> friendPages = new ArrayList<Fragment>();
	private View friends;
	private FragmentBackClick fBackListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		SystemExit.addActivity(this);
		friends = findViewById(R.id.main_friends);
		// Reuses fragments the manager restored under their tags, so a recreated activity does not
		// add second copies over them.
		Fragment store = getSupportFragmentManager().findFragmentByTag("tab0");
		tabs[0] = store != null ? store : new BookStoreFragment();
		Fragment shelf = getSupportFragmentManager().findFragmentByTag("tab1");
		tabs[1] = shelf != null ? shelf : new BookShelfFragment();
		Fragment center = getSupportFragmentManager().findFragmentByTag("tab3");
		tabs[3] = center != null ? center : new UserCenterFragment();
		friendPages.add(new BookReviewfragment());
		friendPages.add(new MyFriendFragment());
		friendPages.add(new UserNearbyFragment());
		ViewPager pager = (ViewPager) findViewById(R.id.friends_pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return friendPages.get(position);
			}

			@Override
			public int getCount() {
				return friendPages.size();
			}

			@Override
			public CharSequence getPageTitle(int position) {
				// FRIEND_TITLES must hold one title per entry of friendPages, in the same order.
				return FRIEND_TITLES[position];
			}
		});
		((TabPageIndicator) findViewById(R.id.friends_indicator)).setViewPager(pager);
		RadioGroup tabBar = (RadioGroup) findViewById(R.id.main_tabs);
		tabBar.setOnCheckedChangeListener(this);
		// Checking the store button fires onCheckedChanged, which adds the first tab.
		tabBar.check(R.id.tab_store);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The tab index is the button's position among the group's children. The button order in
		// the layout must therefore match tabs: 0 store, 1 shelf, 2 friends, 3 user center.
		int index = group.indexOfChild(group.findViewById(checkedId));
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// Hides every fragment already added. On first entry none are, so only the add below
		// happens.
		for (Fragment f : tabs) {
			if (f != null && f.isAdded()) {
				ft.hide(f);
			}
		}
		// For index 2 the slot is null, so the transaction only hides the other tabs and the
		// friends view is made visible below.
		Fragment tab = tabs[index];
		if (tab != null) {
			if (tab.isAdded()) {
				ft.show(tab);
			} else {
				ft.add(R.id.main_content, tab, "tab" + index);
			}
		}
		ft.commit();
		// check() at the start calls this twice: the first add must be done before the second
		getSupportFragmentManager().executePendingTransactions();
		friends.setVisibility(index == TAB_FRIENDS ? View.VISIBLE : View.GONE);
	}

	/** 阅读界面 (ReadingHelper 以本活动打开, 请求码 257) 的结果交给书房 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 257 && tabs[1] != null) {
			tabs[1].onActivityResult(requestCode, resultCode, data);
		}
	}

	public void setFBackListener(FragmentBackClick listener) {
		fBackListener = listener;
	}

	/**
	 * 显示中的标签页（书库）先处理返回键，书房里打开的详情先关闭，不处理时退出应用
	 */
	@Override
	public void onBackPressed() {
		// Only a listener that is a Fragment and is currently visible is asked, so a listener
		// registered by a hidden tab does not take the back key.
		if (fBackListener instanceof Fragment && ((Fragment) fBackListener).isVisible()
				&& fBackListener.onBackClick()) {
			return;
		}
		if (tabs[1].isVisible() && tabs[1].getChildFragmentManager().popBackStackImmediate()) {
			return;
		}
		SystemExit.exitSystem();
	}
}
