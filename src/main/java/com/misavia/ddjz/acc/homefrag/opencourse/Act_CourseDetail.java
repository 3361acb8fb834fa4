/*
 * Reads a course from the intent as a JSON string, parses it into OpenCourseBean and fills the
 * header views. The WebView is made visible and loaded only when the course has a video path, and
 * it is destroyed together with the activity.
 */
package com.misavia.ddjz.acc.homefrag.opencourse;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.model.OpenCourseBean;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.idcsollib.util.IdcsUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.xutils.view.annotation.ViewInject;

/**
 * 公开课详情：课程名、主讲、时间、图片，有视频地址时在 X5 WebView 中播放
 */
public class Act_CourseDetail extends BaseAct {

    @ViewInject(R.id.img_course)
    private ImageView img_course;
    @ViewInject(R.id.tv_course_name)
    private TextView tv_course_name;
    @ViewInject(R.id.tv_course_speeker)
    private TextView tv_course_speeker;
    @ViewInject(R.id.tv_course_date)
    private TextView tv_course_date;
    @ViewInject(R.id.course_webview)
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAct(R.layout.la_course_detail, this);
        // A missing or empty extra leaves every view at its layout default.
        String courseStr = getIntent().getStringExtra(IntentStr.OPEN_COURSE_INFO);
        if (!ComUtils.isEmptyOrNull(courseStr)) {
            setView(JSON.parseObject(courseStr, OpenCourseBean.class));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setView(OpenCourseBean course) {
        // The image request is skipped when there is no small-image path, so img_course keeps its
        // layout image.
        if (!ComUtils.isEmptyOrNull(course.getPath_small_img())) {
            IdcsUtil.loadImg(img_course, ComUtils.getPicPath(course.getPath_small_img()), ComUtils.initImageOption());
        }
        tv_course_name.setText(course.getName());
        // The speaker's name is shown after a fixed label.
        tv_course_speeker.setText("主讲：" + course.getSpeaker());
        tv_course_date.setText(course.getCourse_date());
        // Without a video path, the WebView stays at the visibility set in the layout.
        if (!ComUtils.isEmptyOrNull(course.getPath_video())) {
            mWebView.setVisibility(View.VISIBLE);
            WebSettings s = mWebView.getSettings();
            // Scripts and DOM storage are enabled for the loaded page, and wide viewport with
            // overview mode scales the page to the view width.
            s.setJavaScriptEnabled(true);
            s.setDomStorageEnabled(true);
            s.setUseWideViewPort(true);
            s.setLoadWithOverviewMode(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            mWebView.setWebViewClient(new WebViewClient());
            // getUrlPath turns the stored path into the address that is loaded.
            mWebView.loadUrl(ComUtils.getUrlPath(course.getPath_video()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources, even if no page was ever loaded.
        mWebView.destroy();
    }
}
