/*
 * Shows a web page given by an intent extra in a configured WebView, under a top bar with a back
 * button, a title and an optional menu toggle. onCreate reads the extras for URL, page type,
 * station id and type, and title. It then sets up the clients and loads the URL after passing it
 * through VolleyManager.rewrite. The WebViewClient shows progress once per load and, for page
 * types 2 and 3, hands the station values to the page's getJSON script after loading. The
 * WebChromeClient judges failure from the page title and swaps the WebView for an error layout.
 * pageStartPending and loadFailed are shared between these callbacks.
 */
package com.ixbefen.rivers.prevention;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.MyWebView;

import app.net.volley.VolleyManager;
import app.util.Logger;
import app.util.StringUtils;

import java.util.Locale;

/**
 * 天气
 */

public class WeatherWebViewActivity extends BaseActivity {

  @BindView(R.id.webView1)
  MyWebView webView;
  /**
   * Parent of the WebView, taken in onCreate. showErrorView empties it and puts the error layout
   * in its place.
   */
  private RelativeLayout container;
  private View errorView;

  private String url;

  /**
   * loadFailed is set from the last received title. pageStartPending allows one progress display
   * per load and is re-armed when progress reaches 100 or a title arrives.
   */
  private boolean loadFailed = false;
  private boolean pageStartPending = true;

  @BindView(R.id.back)
  LinearLayout mBack;
  @BindView(R.id.list_tv)
  TextView mSearch;
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.top_layout)
  RelativeLayout mTopLayout;
  /**
   * Types 2 and 3 choose which getJSON call runs after a page loads and show the menu toggle. The
   * value is -1 when the extra is absent.
   */
  private int webType = -1;
  private String stationId = "";
  private String stationSttp = "";

  /**
   * Turns any string into a single-quoted JavaScript literal. Quotes, backslash, control
   * characters, angle brackets, percent and the two Unicode line separators are written as
   * backslash-u escapes with four hex digits, so the value cannot close the string or break the
   * line. For example, in a'b the quote becomes the escape for code 0027. A null input becomes the
   * text null inside quotes, through String.valueOf.
   */
  private static String toJsStringLiteral(String value) {
    String s = String.valueOf(value);
    StringBuilder sb = new StringBuilder(s.length() + 2);
    sb.append('\'');
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
              || c == '%' || c == '\u2028' || c == '\u2029') {
        sb.append(String.format(Locale.US, "\\u%04x", (int) c));
      } else {
        sb.append(c);
      }
    }
    sb.append('\'');
    return sb.toString();
  }

  /**
   * Inflates the error layout only once. It must run before any showErrorView call, and onCreate
   * calls it before loadUrl.
   */
  private void initErrorView() {
    if (errorView == null) {
      errorView = View.inflate(WeatherWebViewActivity.this, R.layout.layout_load_error, null);
    }
  }

  private void showErrorView() {
    // Removing all children also takes the WebView itself off screen. The error layout then fills
    // the container, and its own back button finishes the activity.
    container.removeAllViews();
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    container.addView(errorView, 0, lp);
    LinearLayout mBack = errorView.findViewById(R.id.back);
    mBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        WeatherWebViewActivity.this.finish();
      }
    });
  }


  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webType = getIntent().getIntExtra("com.wiiun.care.EXTRA_WEB_TYPE", -1);
    setContentView(R.layout.activity_weather_webview);
    ButterKnife.bind(this);
    webView.setVerticalScrollbarOverlay(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setAllowFileAccess(true);

    // Fixed at 100 so page text ignores the system font scale.
    webView.getSettings().setTextZoom(100);
    //缩放至屏幕的大小
    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    // Every load goes to the network, so reopening the page shows current data.
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    webView.getSettings().setPluginState(WebSettings.PluginState.ON);

    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    // Pages loaded over https cannot pull in http subresources.
    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    webView.getSettings().setDomStorageEnabled(true);

    url = getIntent().getStringExtra("com.wiiun.care.EXTRA_CHARGING");

    Logger.debug("nanjing", "url===" + url);

    // Read after binding, because webView is null before ButterKnife.bind. The layout must place
    // the WebView directly inside a RelativeLayout, or this cast fails.
    container = (RelativeLayout) webView.getParent();
    stationId = getIntent().getStringExtra("com.wiiun.care.EXTRA_STATION_ID");
    stationSttp = getIntent().getStringExtra("com.wiiun.care.EXTRA_STATION_STTP");
    Logger.debug("tracer", "mSttp==" + stationSttp);

    // An explicit title extra wins. Without one, onReceivedTitle copies the page title.
    mTitle.setText(getIntent().getStringExtra("com.wiiun.care.EXTRA_WEB_TITLE"));
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        Logger.debug("pagelog", "url11111111======" + url);
        // hand the station to the page's script once it has loaded
        if (webType == 2) {
          // Runs after every finished load, so the page must define getJSON. Type 2 passes the
          // station id, and type 3 adds the station type as a second argument.
          webView.evaluateJavascript("getJSON(" + toJsStringLiteral(stationId) + ")", null);
        } else if (webType == 3) {
          Logger.debug("tracer", "mSttp==" + stationSttp);
          webView.evaluateJavascript("getJSON(" + toJsStringLiteral(stationId) + ","
                  + toJsStringLiteral(stationSttp) + ")", null);
        }
        super.onPageFinished(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Repeated starts before progress reaches 100, such as redirects, call this again. The
        // flag limits showing the bar and progress to the first call.
        if (pageStartPending) {
          WeatherWebViewActivity.this.pageStartPending = false;
          mTopLayout.setVisibility(View.VISIBLE);
          WeatherWebViewActivity.this.showProgress();
        }
      }

      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          startActivity(intent);
          return true;
        } else if (url.startsWith("sms:")) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("//", "")));
          startActivity(intent);
          return true;
        }
        return false;
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // At full progress, a failure seen in the title replaces the page with the error layout.
        // Dismissing the progress is skipped once the activity is finishing.
        if (newProgress == 100) {
          if (loadFailed) {
            showErrorView();
          }

          pageStartPending = true;
          if (!isFinishing()) {
            WeatherWebViewActivity.this.dismissProgress();
          }
        }
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        // Marks failure when the title contains "error" in any letter case, equals one of two
        // fixed error titles, or contains 404 or 500 to 504. For example, "503 Service
        // Unavailable" sets the flag, while any other title or an empty one clears it.
        if (!StringUtils.isEmpty(title) &&
                title.toLowerCase().contains("error")) {
          loadFailed = true;
        } else if (!StringUtils.isEmpty(title) &&
                title.equals("网页无法打开")) {
          loadFailed = true;
        } else if (!StringUtils.isEmpty(title) &&
                title.equals("找不到网页")) {
          loadFailed = true;
        } else if (!StringUtils.isEmpty(title) &&
                title.contains("404")) {
          loadFailed = true;
        } else if (!StringUtils.isEmpty(title) &&
                title.contains("500")) {
          loadFailed = true;
        } else if (!StringUtils.isEmpty(title) &&
                title.contains("501")) {
          loadFailed = true;
        } else if (!StringUtils.isEmpty(title) &&
                title.contains("502")) {
          loadFailed = true;
        } else if (!StringUtils.isEmpty(title) &&
                title.contains("503")) {
          loadFailed = true;
        } else if (!StringUtils.isEmpty(title) &&
                title.contains("504")) {
          loadFailed = true;
        } else {
          loadFailed = false;
        }

        pageStartPending = true;
        if (StringUtils.isEmpty(getIntent().getStringExtra("com.wiiun.care.EXTRA_WEB_TITLE"))) {
          mTitle.setText(title);
        }
        // The menu toggle appears only for page types 2 and 3. Clicking it calls the page's
        // toggleMenu.
        if (webType == 2 || webType == 3) {
          mSearch.setVisibility(View.VISIBLE);
        }
        // On failure the error layout and the hidden top bar take over at once, without waiting
        // for progress to reach 100.
        if (loadFailed) {
          WeatherWebViewActivity.this.showErrorView();
          mTopLayout.setVisibility(View.GONE);
          WeatherWebViewActivity.this.dismissProgress();
        }
      }

    });
    webView.setDf(new MyWebView.WebViewCallback() {
      @Override
      public void onCallback() {
      }
    });
    initErrorView();
    // Loaded after both clients are set, so the first page's callbacks reach them.
    webView.loadUrl(VolleyManager.rewrite(url));

    mBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        WeatherWebViewActivity.this.finish();
      }
    });

    mSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        webView.loadUrl("javascript:toggleMenu()");
      }
    });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back steps through the WebView's history first. The default handling runs only when there is
    // no history left.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

}
