/*
 * A fragment that collects a comment's title, body and star rating and sends it, with the cid
 * argument, as an HTTP GET request once the user is logged in and the body is non-empty. On a
 * successful response it shows the server's msg, passes the locally built CommentEntity to the
 * delegate registered through setAddAllChipCommentDelegate, and triggers back navigation on the
 * host activity. A delegate set after the response arrives is not notified.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class AllChipCommentFragment extends FragmentBase implements View.OnClickListener {
	private View rootView;
	private EditText et_title;
	private EditText et_content;
	private RatingBar rb;
	/**
	 * Read from the "cid" argument in onCreate; with no arguments it stays null, and the URL then
	 * carries the text "null" for cid.
	 */
	private String cid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			cid = getArguments().getString("cid");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.commentfragment, container, false);
		initUI();
		return rootView;
	}

	/**
	 * Looks views up in rootView, so it must run only after inflation in onCreateView.
	 */
	private void initUI() {
		et_title = (EditText) rootView.findViewById(R.id.editText1_title);
		et_content = (EditText) rootView.findViewById(R.id.displayText);

		rootView.findViewById(R.id.back).setOnClickListener(this);
		rootView.findViewById(R.id.submit).setOnClickListener(this);
		rb = (RatingBar) rootView.findViewById(R.id.cratingBar1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				// With no parent fragment the back button does nothing.
				if (getParentFragment() != null)
					getParentFragment().getChildFragmentManager().popBackStack();
				break;
			case R.id.submit:
				submit();
				break;
		}
	}

	private void submit() {
		// Guests are rejected before any field is read; only the content is required, and the
		// title may be empty.
		if (!UserManager.isLogin()) {
			Util.showToast(getActivity(), "暂未登录，无法评论");
			return;
		}

		if (TextUtils.isEmpty(et_content.getText())) {
			Util.showToast(getActivity(), "内容不能为空");
			return;
		}

		CommentEntity reply = new CommentEntity();
		reply.setAvatar(UserManager.currentUserInfo.getIconUrl());
		reply.setUserName(UserManager.currentUserInfo.getUserAccount());
		reply.setLoginName(UserManager.currentUserInfo.getUserAccount());
		reply.setTime(Util.timeFormatForS(new Date().getTime()));

		// getRating returns a float, so the star value is sent as text such as "3.5" or "4.0".
		reply.setStar(String.valueOf(rb.getRating()));
		reply.setUserNick(UserManager.currentUserInfo.getUserNick());
		reply.setTitle(et_title.getText().toString());
		reply.setContent(et_content.getText().toString());
		reply.setDeviceOS("android");
		loadData(reply);
	}

	private void loadData(CommentEntity entity) {

		if (!Util.isNetworkAvailable(getActivity())) {
			Util.showToast(getActivity(), "网络不可用");
			return;
		}
		if (entity == null) {
			return;
		} else {
			// A final copy lets the anonymous callback use the entity.
			final CommentEntity finaLreRply = entity;

			StringBuilder sb = new StringBuilder();
			// Content and title go through Util.ChangeCode, while loginName, DeviceOS, star and
			// cid are appended unchanged.
			sb.append("http://www.comment-service.example/app/mobilereader/addCrowdfundReply.do?")
					.append("&content=").append(Util.ChangeCode(finaLreRply.getContent()))
					.append("&loginName=").append(finaLreRply.getUserName())
					.append("&DeviceOS=").append(finaLreRply.getDeviceOS())
					.append("&star=").append(finaLreRply.getStar()).append("&cid=").append(cid)
					.append("&title=").append(Util.ChangeCode(finaLreRply.getTitle()));
			String url = sb.toString();
			// non-breaking spaces are not valid in the request URL
			url = url.replaceAll("\u00a0", "%20");
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET,
					url,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								// When checkError yields null, the text in JsonParser.errorMsg is
								// shown, and no delegate call or navigation happens.
								JSONObject job = (JSONObject) JsonParser.checkError(responseInfo.result);
								if (job != null) {
									String msg = job.getString("msg");
									// The response can arrive after the fragment is detached, so
									// every UI call checks getActivity first.
									if (getActivity() != null) {
										Util.showToast(getActivity(), msg);
									}
									if (delegate != null) {
										// The delegate receives the entity built on the device,
										// not data returned by the server.
										delegate.upData(finaLreRply);
									}
									if (getActivity() != null) {
										getActivity().onBackPressed();
									}
								} else if (getActivity() != null) {
									Util.showToast(getActivity(), JsonParser.errorMsg);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// The typed fields are not cleared on failure, so the user can submit
							// again.
							if (getActivity() != null) {
								Util.showToast(getActivity(), "请求数据错误");
							}
						}
					});
		}
	}

	/**
	 * Null means no listener is told about a posted comment.
	 */
	AddAllChipCommentDelegate delegate;

	public interface AddAllChipCommentDelegate {
		void upData(CommentEntity entity);
	}

	public void setAddAllChipCommentDelegate(AddAllChipCommentDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
