/*
 * Screen that loads a web page whose URL and title come from the starting Intent. Navigation stays
 * inside the embedded WebView. The toolbar's navigation button and the hardware back key both step
 * back through the WebView history first and leave the screen only when there is none. The close
 * button leaves at once. The activity finishes itself in onStop, so it does not stay in the back
 * stack once hidden.
 */
package com.misavia.ddjz.acc.homefrag.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseAct;
import com.misavia.ddjz.acc.util.ComUtils;
import com.misavia.ddjz.acc.util.IntentStr;
import com.misavia.idcsollib.view.OnMultClickListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;

public class VIPWebView extends BaseAct {

    @ViewInject(R.id.detail_webView)
    private WebView mWebView = null;

    @ViewInject(R.id.linearlayout)
    private LinearLayout linearlayout;
    @ViewInject(R.id.btn_close)
    private ImageView close_btn;
    @ViewInject(R.id.toolbar)
    private Toolbar mToolbar;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    private Context mContext = null;
    private String mTitle = null;
    private String mUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mToolbar is used right after this call, so the injected views must be bound by initAct
        // before the listener is set.
        initAct(R.layout.la_vip_webview, this);
        // 点击导航按钮时，网页能后退则后退，否则返回
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else
                    onBackPressed();
            }
        });

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mContext = this;
        // initValue must run before initToolBarView and initView, because they read mTitle and
        // mUrl.
        initValue();
        initToolBarView();
        initView();
    }

    private void initValue() {
        Intent intent = getIntent();
        if (intent != null) {
            mUrl = intent.getStringExtra(IntentStr.VIPWEBVIEW_KEY);
            mTitle = intent.getStringExtra(IntentStr.VIPWEBVIEW_TITLE_KEY);
        }
    }

    private void initToolBarView() {
        tv_title.setText(mTitle);
        close_btn.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View v) {
                super.onMultClick(v);
                onBackPressed();
            }
        });

    }

    /**
     * Finishing here means that leaving the screen for any reason ends it, and coming back means
     * starting it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.removeAllViews();
        // The WebView is detached from its parent before destroy(), so the layout no longer holds
        // a destroyed view.
        linearlayout.removeView(mWebView);
        mWebView.removeAllViews();
        mWebView.destroy();
        mContext = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // Looked up again directly, so later code uses the view found in the inflated layout.
        mWebView = (WebView) findViewById(R.id.detail_webView);

        WebSettings s = mWebView.getSettings();
        s.setJavaScriptEnabled(true);// 支持js
        s.setSupportZoom(true);// 支持缩放
        s.setBuiltInZoomControls(true);// 内置缩放控件
        s.setUseWideViewPort(true);// 显示全
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        s.setLoadWithOverviewMode(true);
        s.setDomStorageEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setBackgroundColor(0); // 设置webview背景
        // The raw extra is passed through ComUtils.getUrlPath before loading. A null extra reaches
        // it when the Intent lacks the key.
        mWebView.loadUrl(ComUtils.getUrlPath(mUrl));

        // Returning true on every URL means the WebView never loads a link by itself, so only the
        // schemes handled below do anything.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.v("initView   urlCurrent  ==" + url);
                // Phone links open the system handler through ACTION_VIEW and do not load in the
                // page.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Web links load in this same view, so they join its back history. Any other
                    // scheme is dropped.
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // The progress bar is hidden for good, and no code updates it while pages load.
        ProgressBar mProBar = (ProgressBar) this.findViewById(R.id.myProgressBar);
        mProBar.setVisibility(ProgressBar.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is used here only while history exists. Otherwise the default handling leaves the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
