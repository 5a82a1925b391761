/*
 * Shows the bookstore's web pages in a WebView and turns JSON messages from the page's JavaScript
 * into native screens. Those screens are either an activity or child fragments stacked over the
 * WebView in storeframe. The host MainActivity sends back presses to onBackClick. That method
 * first pops any child fragment, then steps back through the WebView history. Any page listed in
 * urls has its history cleared once it finishes loading, so it acts as a starting point that back
 * navigation cannot go past.
 */
package com.f.fangzhi.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.activity.MainActivity;
import com.f.fangzhi.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 书库
 */
public class BookStoreFragment extends FragmentBase implements MainActivity.FragmentBackClick {
	/**
	 * Inflated once and kept across view recreations, so the WebView and its loaded page survive.
	 */
	private View rootView;
	private MainActivity ma;
	AllTheChipsDetailFragment adf;
	BookdetailFragment bdf;
	WebView webview;

	/**
	 * Root pages, matched by exact string including the query; the list grows past its initial
	 * capacity to hold all five.
	 */
	List<String> urls = new ArrayList<String>(4);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException unless the host is a MainActivity.
		ma = (MainActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		urls.add("http://www.bookstore.example/app/index.jhtml?app=1");
		urls.add("http://www.bookstore.example/111/index.jhtml?app=1");
		urls.add("http://www.bookstore.example/222/index.jhtml?app=1");
		urls.add("http://www.bookstore.example/333/index.jhtml?app=1");
		urls.add("http://www.bookstore.example/crowdfunding_0_0.jhtml?app=1");
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Registers with the host so that its back handling reaches onBackClick.
		ma.setFBackListener(this);
	}
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.bookstorefragment, container, false);
			initUI();
		}
		// The cached view may still belong to the previous container and must be detached before
		// it is returned again.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initUI() {
		webview = (WebView) rootView.findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true); //允许js

		webview.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				showProgress("加载中...");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
                closeProgress();
                // For example, finishing at the crowdfunding_0_0 URL wipes earlier history, so
                // back cannot return past it.
                if (urls.contains(url)) {
                    webview.clearHistory();
                }
			}
		});

		webview.addJavascriptInterface(new Object(){
            @JavascriptInterface
			public void sendToAndroid(String bookinofjson) {
                try {
                    JSONObject jobAll = new JSONObject(bookinofjson);
                    Log.e("tag", "jobAll==========" + jobAll);

                    if (jobAll.has("shoppingcart")) {
                        Intent messintent = new Intent(getActivity(), KindsFragmentActivity.class);
                        messintent.putExtra("fgname", "ShoppingCartFragment");
                        startActivity(messintent);
                    } else if (jobAll.has("cid")) {
                        String cid = jobAll.getString("cid");
                        // Because adf is reset to null right after the transaction, this check
                        // passes every time and each message opens a new fragment.
                        if (adf == null) {
                            adf = new AllTheChipsDetailFragment();
                            Bundle bd = new Bundle();
                            bd.putString("cid", cid);
                            adf.setArguments(bd);
                            goFragment(adf);
                            adf = null;
                        }
                    } else if (jobAll.has("crowdfunding")) {
                        goFragment(new AllTheChipsFragment());
                    } else {
                        String bookid = jobAll.getString("bookid");
                        // Same pattern as adf: bdf is cleared after use, so each message opens a
                        // new detail fragment.
                        if (bdf == null) {
                            bdf = new BookdetailFragment();
                            Bundle bd = new Bundle();
                            bd.putString("bookid", bookid);
                            bdf.setArguments(bd);
                            goFragment(bdf);
                            bdf = null;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
			}
		}, "androidJsInterface");

        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long press stops the WebView's default long-press handling.
                return true;
            }
        });

		if(!Util.isNetworkAvailable(getActivity())){
			// When offline, cached pages are served even if stale, and the network is tried only
			// when no cached copy exists.
			webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK) ;
			Util.showToast(getActivity(), "网络不可用");
		}else{
			webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT) ;
		}
		webview.getSettings().setDomStorageEnabled(true);

		webview.loadUrl("http://www.bookstore.example/app/index.jhtml?app=1");
	}

	public void goFragment(Fragment newFragment) {
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// The fragment is added rather than replaced, so the WebView stays underneath. The
		// back-stack entry lets onBackClick remove it.
		transaction.add(R.id.storeframe, newFragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public boolean onBackClick() {
		// True means the back press was handled here and the host should not act on it.
		boolean isIntercept = false;
		if (getChildFragmentManager().getBackStackEntryCount() > 0) {
			getChildFragmentManager().popBackStack();
			isIntercept = true;
		} else {
			isIntercept = checkUrl();
		}
		return isIntercept;
	}

	private boolean checkUrl(){
		boolean isIntercept = false;
		// A snapshot of the history, read for the current entry's URL and the list size.
		WebBackForwardList mWebBackForwardList = webview.copyBackForwardList();
		if (webview.canGoBack()) {
			String url = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl();
			// On a root page, history is cleared and false is returned, leaving the back press to
			// the host.
			if (urls.contains(url)) {
				webview.clearHistory();
			}else {
                // return to the first page in the history
                webview.goBackOrForward((- mWebBackForwardList.getSize() + 1));
                // With three entries and the current one last, the step is -2, which lands on
                // index 0.
                isIntercept = true;
			}
		}
        // Also false when there is no history to go back through.
        return isIntercept;
	}

}
