/*
 * Lets a logged-in user share a book to the friend circle with a written reason. The book and
 * optional prefilled text arrive as launching-intent extras read in onCreate. onCreateView shows
 * them via initUI then initData. The submit button runs checks before sending a GET request whose
 * reply closes the screen. The host must be a KindsFragmentActivity, since onAttach casts to it,
 * and back and every request outcome call its onBackPressed.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareToFriendCircleFragment extends FragmentBase implements
		View.OnClickListener {

	/**
	 * Extra keys read from the launching intent: TEXT holds prefilled reason text, BOOK a
	 * parcelable ShelfBook.
	 */
	public static final String TEXT = "text";
	public static final String BOOK = "book";
	private View mView;
	private ImageButton back;
	private EditText mInputText;
	private String text;
	private TextView mBookName;
	private TextView mBookAuthor;
	private ImageView img;
	private Button submit;
	private String url;
	private ShelfBook mBook;
	private BitmapUtils bitmapUtils;
	private HttpHandler<String> handler;

	/**
	 * Host activity cast in onAttach; used to leave the screen after back or a finished request.
	 */
	KindsFragmentActivity kf;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		kf = (KindsFragmentActivity)activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reads the activity's intent rather than fragment arguments, so that intent must carry
		// extras; a missing or empty text leaves text null and a missing book leaves mBook null,
		// which submit later reports.
		Bundle extras = getActivity().getIntent().getExtras();
		if (!TextUtils.isEmpty(extras.getString(TEXT))) {
			text = extras.getString(TEXT);
		}
		if (extras.getParcelable(BOOK) != null) {
			mBook = extras.getParcelable(BOOK);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.share_to_friendscircle_fragment,
				null);

		// initUI must run first because initData uses the views and bitmapUtils it assigns.
		initUI();
		initData();
		return mView;
	}

	private void initUI() {
		back = (ImageButton) mView.findViewById(R.id.back);
		submit = (Button) mView.findViewById(R.id.submit);
		mInputText = (EditText) mView.findViewById(R.id.share_input);
		mBookName = (TextView) mView.findViewById(R.id.bookname);
		mBookAuthor = (TextView) mView.findViewById(R.id.bookauthor);
		img = (ImageView) mView.findViewById(R.id.bookimg);

		bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
	}

	private void initData() {
		back.setOnClickListener(this);
		submit.setOnClickListener(this);
		if (!TextUtils.isEmpty(text)) {
			mInputText.setText(text);
			// Places the cursor after the prefilled text, e.g. at index 5 for a five-character
			// reason.
			mInputText.setSelection(text.length());
		}
		// Without a book the name, author and cover views keep their layout defaults.
		if (mBook == null) {
			return;
		}
		String name = mBook.getBookName();
		if (!TextUtils.isEmpty(name))
			mBookName.setText(name);
		String author = mBook.getBookAuthor();
		if (!TextUtils.isEmpty(author))
			mBookAuthor.setText(author);
		String imgUrl = mBook.getBookCoverPath();
		if (!TextUtils.isEmpty(imgUrl)) {
			bitmapUtils.display(img, imgUrl);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			kf.onBackPressed();
			break;
		case R.id.submit:
			submit(url);
			break;
		default:
			break;
		}
	}

	private void submit(String url) {
		// Checks run in order network, login, book, input, each showing a toast and stopping at
		// the first failure, so no request is made unless all pass.
		if (!Util.isNetworkAvailable(getActivity())) {
			Util.showToast(getActivity(), "网络不可用");
			return;
		}
		if (!UserManager.isLogin()) {
			Util.showToast(getActivity(), "暂未登录 无法分享到书友圈");
			return;
		}
		if (mBook == null) {
			Util.showToast(getActivity(), "获取图书信息失败");
			return;
		}
		// Trimmed, so a reason of only spaces counts as empty.
		String input = mInputText.getText().toString().trim();
		if (TextUtils.isEmpty(input)) {
			Util.showToast(getActivity(), "分享理由不能为空哦");
			return;
		}

		// Book title and reason pass through Util.ChangeCode before joining the query string; cid
		// is sent empty and star as 0.
		url = "http://www.reader-service.example/app/mobilereader/addrecord.do?mainType=1&loginName="
				+ UserManager.currentUserInfo.getUserAccount().trim()
				+ "&bookId="
				+ mBook.getBookId()
				+ "&cid="
				+ "&type="
				+ "share"
				+ "&title="
				+ Util.ChangeCode(mBook.getBookName())
				+ "&star="
				+ "0"
				+ "&DeviceOS="
				+ "android"
				+ "&content="
				+ Util.ChangeCode(input);

		// non-breaking spaces are not allowed in the request URL
		url = url.replaceAll("\u00a0", "%20");

		HttpUtils httpUtils = new HttpUtils();
		// A zero cache expiry keeps xUtils from answering a repeated GET with a cached reply.
		httpUtils.configCurrentHttpCacheExpiry(0L);
		handler = httpUtils.send(HttpRequest.HttpMethod.GET, url,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							// A null result from checkError is treated as failure.
							JSONObject json = (JSONObject) JsonParser
									.checkError(responseInfo.result);
							if (json == null) {
								Util.showToast(getActivity(), "分享失败");
								kf.onBackPressed();
								return;
							}
							String msg = null;
							if (json.has("msg")) {
								msg = json.getString("msg");
							}
							// The success toast appears only for this exact server message; any
							// other message still closes the screen, just without a toast.
							if ("分享图书、众筹或者评论图书、众筹成功".equals(msg)) {
								Util.showToast(getActivity(), "分享成功");
							}
							kf.onBackPressed();
						} catch (JSONException e) {
							// On a parse error the screen stays open and no toast appears.
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// A network or HTTP failure shows a failure toast and leaves the screen,
						// as a null parse result does.
						Util.showToast(getActivity(), "分享失败");
						kf.onBackPressed();
					}

				});
	}

}
