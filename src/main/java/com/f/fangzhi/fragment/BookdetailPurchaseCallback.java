/*
 * Handles the reply to a request that puts a book into the user's bookcase for a
 * BookdetailFragment, showing progress at start and closing it on success or failure. A parsed
 * reply deducts the price from the cached balance when paid, then marks the book owned and updates
 * the fragment's flags, labels and the cached book count.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class BookdetailPurchaseCallback extends RequestCallBack<String> {

	private final BookdetailFragment fragment;
	/**
	 * When true, no balance is deducted and a fixed success toast is shown.
	 */
	private final boolean isFree;

	public BookdetailPurchaseCallback(BookdetailFragment fragment, boolean isFree) {
		this.fragment = fragment;
		this.isFree = isFree;
	}

	@Override
	public void onStart() {
		super.onStart();
		fragment.showProgress("加载中...");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		fragment.closeProgress();
		try {
			JSONObject job = (JSONObject) JsonParser.checkError(responseInfo.result);
			if (null != job) {
				if (!isFree) {
					final String currentB = UserManager.currentUserInfo.getBalance();
					// Subtracts the member price as doubles and formats to two decimals, e.g.
					// "10.00" minus "3.5" gives "6.50"; a result below one formats as ".50".
					UserManager.currentUserInfo.setBalance(new DecimalFormat("#.00").format(Double.valueOf(currentB)
							- Double.valueOf(fragment.getBook().getBookMemberprice())));
					fragment.getSharedPreferences();
				}
				// 购买成功
				fragment.getBook().setTrial(false);
				fragment.isPurchase();
				fragment.isAddToBookCase = true;
				fragment.rlBtnToBookcase = true;
				fragment.rlBtnTOBookDetial = true;
				fragment.tvBookDetailFree.setText("免费试读");
				fragment.tvPrice.setText("下载书籍");
				if (isFree) {
					Util.showToast(fragment.getActivity(), "加入书房成功");
				} else {
					String str = job.getString("msg");
					Util.showToast(fragment.getActivity(), str);
				}
				//改变我的书房本子的数目
				int index = Integer.parseInt(UserManager.currentUserInfo.getBookNum());
				
				// A negative stored count is left unchanged.
				if (index >= 0) {
					UserManager.currentUserInfo.setBookNum(String.valueOf(index + 1));	
				}
			
			} else {
				// checkError returned null, so its stored error text is shown.
				Util.showToast(fragment.getActivity(), JsonParser.errorMsg);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		fragment.closeProgress();
		Util.showToast(fragment.getActivity(), "请求数据错误");
	}
}
