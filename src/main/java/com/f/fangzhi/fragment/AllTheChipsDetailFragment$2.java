/*
 * Handles the praise request for the chips detail fragment: it shows a progress dialog on start
 * and toasts the server's msg. On the exact success message it increments the fragment's praise
 * and action counts and rewrites both labels. The progress dialog is closed on both success and
 * failure.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class AllTheChipsDetailFragment$2 extends RequestCallBack<String> {
	final AllTheChipsDetailFragment fragment;
	public AllTheChipsDetailFragment$2(final AllTheChipsDetailFragment frag){
		this.fragment = frag;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		fragment.showProgress("加载中...");
	}
	
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			JSONObject jsons = (JSONObject) JsonParser.checkError(responseInfo.result);
			if(jsons!=null){
				String str = jsons.getString("msg");
				Util.showToast(AllTheChipsDetailFragment.getContext(fragment), str);
				
				// Only this exact message changes the counts; any other message is just toasted,
				// and the labels keep their old values.
				if("众筹点赞成功".equals(str)){
					
					AllTheChipsDetailFragment.incrementPraiseCount(fragment);
					AllTheChipsDetailFragment.incrementActionCount(fragment);
					
					AllTheChipsDetailFragment.getPraise(fragment).setText("点赞("+AllTheChipsDetailFragment.getPraiseCount(fragment)+")");
					AllTheChipsDetailFragment.getAction(fragment).setText(AllTheChipsDetailFragment.getActionCount(fragment)+"人");
				} 
				
			}else{
				Util.showToast(AllTheChipsDetailFragment.getContext(fragment), JsonParser.errorMsg);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This also runs after a JSONException, so the dialog still closes when the response has
		// no msg field.
		fragment.closeProgress();
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		fragment.closeProgress();
		Util.showToast(AllTheChipsDetailFragment.getContext(fragment), "数据加载错误");
	}
}
