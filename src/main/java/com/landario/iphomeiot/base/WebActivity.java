/*
 * Shows one web page in a WebView under a toolbar titled from the launching intent. onCreate reads
 * the KEY_URL and KEY_TITLE extras, sets up the toolbar, then configures the WebView with
 * JavaScript, DOM storage and zoom and loads the URL. The back key walks back through page history
 * before it leaves the activity.
 */
package com.landario.iphomeiot.base;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.landario.common.Log;
import com.landario.iphomeiot.R;

import java.util.Objects;

public class WebActivity extends BaseActivity {

    /**
     * web url.
     */
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_TITLE = "KEY_TITLE";
    private String url;
    private String title;

    private WebView webView;

    /**
     * Loads each requested URL in the same view and returns true so the system does not open it
     * elsewhere.
     */
    private static class SameViewWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppCompatTextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        setSupportActionBar(toolbar);
        // requireNonNull turns a missing action bar into an immediate NullPointerException at this
        // line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(this::onToolbarBackClicked);
    }

    private void setupWebView() {
        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new SameViewWebClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Logs the SSL error, then the default handling cancels the load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                Log.w("ssl error: " + error);
                super.onReceivedSslError(view, handler, error);
            }
        });

        webView.loadUrl(url);
    }

    private void onToolbarBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        // The layout must provide toolbar, tv_title and web_view, which the setup methods look up.
        setContentView(R.layout.activity_apart_complex_webview);

        // Extras are read before setupToolbar and setupWebView, which use title and url; a missing
        // extra leaves its field null.
        url = getIntent().getStringExtra(KEY_URL);
        title = getIntent().getStringExtra(KEY_TITLE);
        Log.v("url=" + url);

        setupToolbar();
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through the page history. Other keys, or back with no
        // history, fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            Log.d("goBack()");
            return true;
        }
        Log.d("onKeyDown Not canGoBack");
        return super.onKeyDown(keyCode, event);
    }
}
