/*
 * Shows one web page under a title bar with a back button. start puts a URL and a title into the
 * launching Intent, and onCreate reads them back, binds the views, configures the WebView and then
 * loads the URL. The order in onCreate matters: initView needs the title already read, and
 * setupWebView and loadPage use the webView that initView looks up.
 */
package com.garbemex.generalpems.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.publiclib.R;

/**
 * @ClassName: WebViewActivity
 */

public class WebViewActivity extends MobileBaseActivity {
    private String url,title;
    private WebView webView;
    private TextView titleView;


    /**
     * Each extra is read only when its key is present, so a missing key leaves that field null.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (null != bundle && bundle.containsKey("url")) {
                url = bundle.getString("url");
            }
            if (null != bundle && bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
        }
    }

    private void loadPage(){
        webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_DEFAULT lets caching follow the usual HTTP cache headers.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    public static void start(Context context,String url,String title){
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    private void initView() {
        // The back arrow behaves like the system back key.
        findViewById(R.id.image_view_about_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView = findViewById(R.id.text_title_bar_title);
        titleView.setText(title);
        webView = findViewById(R.id.webView);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        readIntentExtras();
        initView();
        setupWebView();
        loadPage();
    }
}
