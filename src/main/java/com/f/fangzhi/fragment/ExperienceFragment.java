/*
 * Shows a reading-experience profile for either the signed-in user or another user, depending on
 * the launching intent. The fragment reads the intent flags at creation, binds its views, builds
 * eight fixed x-axis labels, then fetches the profile's statistics over HTTP. The response fills
 * the text fields and feeds eight counts to a column chart whose columns line up with the labels
 * by index. The pending request is cancelled when the view is destroyed.
 */
package com.f.fangzhi.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.utils.BitmapHelp;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.ScreenShot;
import com.f.fangzhi.utils.ShareUtil;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.f.fangzhi.wig.CircleImageView;
import com.f.fangzhi.wig.IconButton;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ExperienceFragment extends FragmentBase implements View.OnClickListener {

  private View rootView;
  private CircleImageView headicon;
  private TextView title, tvday;
  IconButton btn1, btn2, btn3, btn4;
  private BitmapUtils bitmapUtils;
  TextView power;
  private ScrollView sv;
  private String headurl;
  String gender;
  private Button share;
  private String loginname;
  boolean isSelf;
  private TextView textuse;
  private HttpHandler<String> handler;
  private KindsFragmentActivity kf;
  private ColumnChartView chart;
  private List<String> lables;
  private Axis axisX;
  List<Float> columnsdata;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast throws if the host activity is not a KindsFragmentActivity; kf is later used for
    // back navigation.
    kf = (KindsFragmentActivity) activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing extra counts as the signed-in user's own profile; the other user's name, avatar
    // URL and gender are read only when the flag is false.
    isSelf = getActivity().getIntent().getBooleanExtra("isSelf", true);
    if (!isSelf) {
      loginname = getActivity().getIntent().getStringExtra("loginName");
      headurl = getActivity().getIntent().getStringExtra("hurl");
      gender = getActivity().getIntent().getStringExtra("sex_other");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.experiencef, container, false);
    // initUI must run first because initData writes into the views it looks up.
    initUI();
    initData();
    return rootView;
  }

  private void initData() {
    bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
    if (isSelf) {
      bitmapUtils.display(headicon, UserManager.currentUserInfo.getIconUrl());
    } else {
      bitmapUtils.display(headicon, headurl);
      // Sharing is offered only on the user's own profile.
      share.setVisibility(View.GONE);
      // A gender of "0" picks one pronoun wording and any other value, including null, picks the
      // other.
      if ("0".equals(gender)) {
        title.setText("她的阅历");
        textuse.setText("她的阅读习惯");
      } else {
        title.setText("他的阅历");
        textuse.setText("他的阅读习惯");
      }
    }
    lables = new ArrayList<String>();
    lables.add("时长");
    lables.add("阅读");
    lables.add("书评");
    lables.add("借阅");
    lables.add("点赞");
    lables.add("分享");
    lables.add("关注");
    lables.add("粉丝");

    // Each label sits at the x position equal to its index, so column i in perpareData is drawn
    // above lables[i].
    List<Float> axisValues = new ArrayList<Float>();
    for (int i = 0; i < lables.size(); i++) {
      axisValues.add((float) i);
    }
    axisX = Axis.generateAxisFromCollection(axisValues, lables);
    // The axis must be built before the request, because the success callback calls perpareData,
    // which reads axisX and lables.
    netData();
  }

  private void netData() {
    if (!Util.isNetworkAvailable(getActivity())) {
      Util.showToast(getActivity(), "网络不可用");
    } else {
      String ln;
      if (isSelf) {
        ln = UserManager.currentUserInfo.getUserAccount();
      } else
        ln = loginname;
      String url =
          "http://www.reader.example/app/mobilereader/myExperience.do?loginName=" + ln;
      HttpUtils http = new HttpUtils();
      // A cache expiry of 0 makes every visit fetch fresh statistics.
      http.configCurrentHttpCacheExpiry(0);
      // Keeping the handler lets onDestroyView cancel a request still in flight.
      handler = http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

        @Override
        public void onStart() {
          super.onStart();
          showProgress("加载中...");
        }

        @Override
        public void onSuccess(ResponseInfo<String> info) {
          try {
            // checkError yields null for an error response, and the message is then shown from
            // JsonParser.errorMsg.
            JSONObject job = (JSONObject) JsonParser.checkError(info.result);
            if(job!=null){
            tvday.setText("使用天数" + job.getString("days") + "天");
            if (isSelf) {
              power.setText("您超过了" + job.getString("killOther") + "的读书人");
            } else{
              if("0".equals(gender))
              power.setText("她超过了" + job.getString("killOther") + "的读书人");
              else power.setText("他超过了" + job.getString("killOther") + "的读书人");
            }
            // The order must match lables: perpareData reads columnsdata by the label index, so
            // "readHours" becomes the first column. For example, readHours 12 draws a 12-high
            // column at x 0.
            columnsdata = new ArrayList<Float>();
            columnsdata.add((float) job.getInt("readHours"));
            columnsdata.add((float) job.getInt("readBooks"));
            columnsdata.add((float) job.getInt("comments"));
            columnsdata.add((float) job.getInt("borrows"));
            columnsdata.add((float) job.getInt("points"));
            columnsdata.add((float) job.getInt("shares"));
            columnsdata.add((float) job.getInt("attentions"));
            columnsdata.add((float) job.getInt("fans"));
            perpareData();
            btn1.setText("撰写书评 \n" + job.getString("comments"));
            btn2.setText("点赞次数 \n" + job.getString("points"));
            btn3.setText("分享图书 \n" + job.getString("shares"));
            btn4.setText("关注/粉丝 \n" + job.getString("attentionAndFans"));
            // Only the own profile stores the percentile on the shared current-user object.
            if (isSelf)
            UserManager.currentUserInfo.setReadNum(job.getString("killOther"));
          }else{
            Util.showToast(getActivity(), JsonParser.errorMsg);
          }
          } catch (JSONException e) {
            // A missing or non-numeric field stops filling the views part-way, but closeProgress
            // below still runs because it sits outside the try.
            e.printStackTrace();
          }
          closeProgress();
        }

        @Override
        public void onFailure(HttpException error, String msg) {
          closeProgress();
          Util.showToast(getActivity(), "请求数据错误");
        }
      });
    }
  }

  /**
   * Called from the network callback after columnsdata is filled; it needs at least lables.size()
   * values, one per column.
   */
  final void perpareData() {
    // Taps do not highlight columns; each column carries one coloured value and shows its number
    // as a label.
    chart.setValueSelectionEnabled(false);
    List<Column> columns = new ArrayList<Column>();
    List<SubcolumnValue> values;
    // One single-value column per label
    for (int i = 0; i < lables.size(); ++i) {

      values = new ArrayList<SubcolumnValue>();
      values.add(new SubcolumnValue(columnsdata.get(i), Color.parseColor("#EA7080")));
      Column column = new Column(values);
      column.setHasLabels(true);
      columns.add(column);
    }

    ColumnChartData data = new ColumnChartData(columns);
    data.setAxisXBottom(axisX);
    chart.setColumnChartData(data);
  }

  private void initUI() {
    rootView.findViewById(R.id.expback).setOnClickListener(this);
    sv = (ScrollView) rootView.findViewById(R.id.scrollView1);
    headicon = (CircleImageView) rootView.findViewById(R.id.expheadicon);
    title = (TextView) rootView.findViewById(R.id.exptitle);
    tvday = (TextView) rootView.findViewById(R.id.expUsedays);
    power = (TextView) rootView.findViewById(R.id.power);
    textuse = (TextView) rootView.findViewById(R.id.title);
    chart = (ColumnChartView) rootView.findViewById(R.id.chart);
    // This flips whatever zoom setting the chart view starts with, rather than setting a fixed
    // value.
    chart.setZoomEnabled(!chart.isZoomEnabled());
    btn1 = (IconButton) rootView.findViewById(R.id.expsp);
    btn2 = (IconButton) rootView.findViewById(R.id.explike);
    btn3 = (IconButton) rootView.findViewById(R.id.expshare);
    btn4 = (IconButton) rootView.findViewById(R.id.expfans);
    share = (Button) rootView.findViewById(R.id.shareexp);
    share.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.expback:
        kf.onBackPressed();
        break;
      case R.id.shareexp:
        // The whole scroll view content is drawn to a bitmap and saved. The saved file name is
        // passed to the share dialog as the image.
        String fname = ScreenShot.savePic(ScreenShot.getBitmapByView(sv));
        ShareUtil.showShare(this.getActivity(), "我使用 中原阅读 的阅读内容 期待与您分享.", fname, true, null);
        break;
      default:
        break;
    }
  }

  @Override
  public void onDestroyView() {
    // Cancelling stops a late response from reaching this fragment's callbacks after its views are
    // gone.
    if (handler != null && !handler.isCancelled()) {
      handler.cancel();
    }
    rootView = null;
    super.onDestroyView();
  }

}
