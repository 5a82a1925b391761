/*
 * Provides a screen where a logged-in user writes a titled, star-rated comment on the book named
 * by the "bookId" argument and submits it with an HTTP GET request. onCreate reads the book id,
 * and onCreateView inflates the layout and wires the views. The submit button runs submit(), which
 * validates the input and builds a CommentEntity, then hands it to loadData() to send. When the
 * server reports success, the screen shows the server's message, passes the same entity to the
 * delegate if one was set, and closes.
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

public class BookCommentFragment extends FragmentBase implements android.view.View.OnClickListener {

	private View rootView;
	private EditText et_title;
	private EditText et_content;
	private String bookId;
	private RatingBar rb;
	/**
	 * Optional listener set through setAddCommentDelegate; while it is null, a successful submit
	 * is not reported to anyone.
	 */
	AddBookCommentDelegate delegate;

	public interface AddBookCommentDelegate {
		public void upData(CommentEntity p);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments bookId stays null, and StringBuilder.append then writes the text
		// "null" into the request URL.
		if (this.getArguments() != null) {
			bookId = this.getArguments().getString("bookId");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment's host attaches the returned view itself.
		rootView = inflater.inflate(R.layout.commentfragment, container, false);
		initUI();
		return rootView;
	}

	/**
	 * Must run after rootView is inflated, since every lookup goes through it.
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
			getActivity().onBackPressed();
			break;
		case R.id.submit:
			submit();
			break;

		default:
			break;
		}
	}

	private void submit() {
		// Login is checked before content, so a logged-out user sees only the login message; the
		// title is never checked and may be empty.
		if (!UserManager.isLogin()) {
			Util.showToast(getActivity(), "暂未登录，无法评论");
		} else if (TextUtils.isEmpty(et_content.getText())) {
			Util.showToast(getActivity(), "内容不能为空");
		} else {
			final CommentEntity reply = new CommentEntity();
			reply.setAvatar(UserManager.currentUserInfo.getIconUrl());
			reply.setUserName(UserManager.currentUserInfo.getUserAccount());
			reply.setTime(Util.timeFormatForS(new Date().getTime()));
			// The float rating is sent as text, for example four stars becomes "4.0" and three and
			// a half becomes "3.5".
			reply.setStar(String.valueOf(rb.getRating()));
			reply.setUserNick(UserManager.currentUserInfo.getUserNick());
			reply.setTitle(et_title.getText().toString());
			reply.setContent(et_content.getText().toString());
			reply.setDeviceOS("android");
			loadData(reply);
		}
	}

	private void loadData(final CommentEntity reply) {
		if (!Util.isNetworkAvailable(getActivity())) {
			Util.showToast(getActivity(), "网络不可用");
		} else {
			if (reply != null) {
				StringBuilder sb = new StringBuilder();
				// Only content and title go through Util.ChangeCode; loginName, star and bookId
				// are appended as they are, and cid is always sent with no value.
				sb.append("http://www.reader-service.example/app/mobilereader/addrecord.do?")
						.append("mainType=1")
						.append("&content=")
						.append(Util.ChangeCode(reply.getContent()))
						.append("&loginName=")
						.append(reply.getUserName())
						.append("&DeviceOS=")
						.append(reply.getDeviceOS())
						.append("&star=")
						.append(reply.getStar())
						.append("&bookId=")
						.append(bookId)
						.append("&cid=")
						.append("&type=comment")
						.append("&title=")
						.append(Util.ChangeCode(reply.getTitle()));
				String url = sb.toString();
				// non-breaking spaces are sent as %20
				url = url.replaceAll("\u00a0", "%20");
				HttpUtils http = new HttpUtils();
				http.send(HttpRequest.HttpMethod.GET,
						url,
						new RequestCallBack<String>() {

							@Override
							public void onSuccess(ResponseInfo<String> info) {
								try {
									// A null result means the server reported an error, whose text
									// JsonParser.errorMsg holds. If the reply lacks "msg", the
									// JSONException is only printed, so no toast appears and the
									// screen stays open.
									JSONObject job = (JSONObject) JsonParser
											.checkError(info.result);
									if (job != null) {
										String msg = job.getString("msg");
										Util.showToast(getActivity(), msg);
										if (null != delegate) {

											// The delegate receives the locally built entity, not
											// data returned by the server.
											delegate.upData(reply);
										}
										getActivity().onBackPressed();
									} else {
										Util.showToast(getActivity(),
												JsonParser.errorMsg);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onFailure(HttpException error,
									String msg) {
								// Any transport failure shows one fixed message and leaves the
								// form filled so the user can retry.
								Util.showToast(getActivity(), "请求数据错误");
							}
						});
			}
		}
	}

	public void setAddCommentDelegate(AddBookCommentDelegate addCommentDelegate) {
		this.delegate = addCommentDelegate;
	}
}
