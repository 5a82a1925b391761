/*
 * Lets a logged-in user write a comment with a star rating for the record whose id arrives in the
 * fragment arguments, and sends it to the server as a GET request. The host must be a
 * KindsFragmentActivity, which is used for toasts and back navigation. Tapping submit runs submit,
 * which checks login and text, builds a ReplyEntity from the current user and the form, and passes
 * it to loadData. When the response parses to a non-null object, the optional AddCommentDelegate
 * receives the same entity and the fragment leaves through the host's back handling.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.ReplyEntity;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.f.fangzhi.utils.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * 评论页面
 */
public class CommentFragment extends FragmentBase implements View.OnClickListener {
    private EditText et_content;
    /**
     * Host activity, set in onAttach; null until the fragment is attached.
     */
    KindsFragmentActivity kf;
    private RatingBar rb;
    private View rootView;
    /**
     * Optional listener, called only after the server reply is accepted.
     */
    AddCommentDelegate delegate;
    /**
     * Taken from the "recordId" argument; stays null when no arguments were given.
     */
    private String recordId;

    public CommentFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the hosting activity is of another type.
        kf = (KindsFragmentActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recordId = getArguments().getString("recordId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        rootView = inflater.inflate(R.layout.comment_detail_fragment, container, false);
        initUI();
        return rootView;
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it.
     */
    private void initUI() {
        et_content = (EditText) rootView.findViewById(R.id.displayText);
        rootView.findViewById(R.id.back).setOnClickListener(this);
        rootView.findViewById(R.id.submit).setOnClickListener(this);
        rb = (RatingBar) rootView.findViewById(R.id.cratingBar1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                kf.onBackPressed();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Checks run in order, so a logged-out user sees the login message even when the text is
        // empty.
        if (!UserManager.isLogin()) {
            Util.showToast(kf, "暂未登录，无法评论");
        } else if (TextUtils.isEmpty(et_content.getText())) {
            Util.showToast(kf, "内容不能为空");
        } else {
            ReplyEntity replyEntity = new ReplyEntity();
            replyEntity.setAvatar(UserManager.currentUserInfo.getIconUrl());
            replyEntity.setUserName(UserManager.currentUserInfo.getUserAccount());
            replyEntity.setTime(Util.timeFormatForS(new Date().getTime()));
            // The float rating is sent as text, e.g. 3.5 becomes "3.5".
            replyEntity.setStar(String.valueOf(rb.getRating()));
            replyEntity.setContent(et_content.getText().toString());
            replyEntity.setDeviceOS("android");
            loadData(replyEntity);
        }
    }

    /**
     * 用该期刊的id、用户账号、评论的内容、star和设备OS提交评论
     */
    private void loadData(final ReplyEntity replyEntity) {
        // Without a network a toast is shown and nothing is sent.
        if (!Util.isNetworkAvailable(getActivity())) {
            Util.showToast(getActivity(), "网络不可用");
            return;
        }
        if (replyEntity != null) {
            // Only the content goes through Util.ChangeCode; the other values are appended as they
            // are.
            String url = "http://www.reader-host.example/app/mobilereader/reply.do?recordId=" + recordId
                    + "&content=" + Util.ChangeCode(replyEntity.getContent()) + "&loginName="
                    + replyEntity.getUserName() + "&DeviceOS="
                    + replyEntity.getDeviceOS() + "&star="
                    + replyEntity.getStar();
            // Replaces every non-breaking space (U+00A0) in the URL with %20.
            url = url.replaceAll("\\u00A0", "%20");
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.GET,
                    url, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                JSONObject jsonObject = (JSONObject) JsonParser
                                        .checkError(responseInfo.result);
                                // A null result from checkError counts as no success, so no toast
                                // is shown and the page stays open.
                                if (jsonObject != null) {
                                    Util.showToast(kf, "评论成功");
                                    if (delegate != null) {
                                        delegate.upData(replyEntity);
                                    }
                                    // Runs after the delegate call, so the listener gets the
                                    // entity before the fragment is left.
                                    kf.onBackPressed();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error,
                                              String msg) {
                            // Only a toast; the typed text and rating stay in place for another
                            // try.
                            Util.showToast(kf, "请求数据错误");
                        }
                    });
        }
    }

    /**
     * Implemented by the caller to add the new reply to its own list without reloading.
     */
    public interface AddCommentDelegate {
        void upData(ReplyEntity replyEntity);
    }

    public void setAddCommentDelegate(AddCommentDelegate addCommentDelegate) {
        this.delegate = addCommentDelegate;
    }
}
