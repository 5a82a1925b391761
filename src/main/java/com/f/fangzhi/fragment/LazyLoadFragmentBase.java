/*
 * Pages in a ViewPager load their data when shown, through lazyLoad.
 */
package com.f.fangzhi.fragment;

/**
 * ViewPager 中的页: 页面可见时才加载数据 (lazyLoad), 子类自己判断视图是否已建好、是否已加载过.
 */
public abstract class LazyLoadFragmentBase extends FragmentBase {
    /** 页面当前是否对用户可见 */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Runs on every switch to visible, not just the first, and can come before onCreateView.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    public abstract void lazyLoad();
}
