/*
 * Shows a login page in a WebView. onCreate builds the login URL by formatting the configured
 * pattern with the localized language string, clears stored cookies, enables cookies, JavaScript,
 * storage and geolocation, loads the URL and attaches a LoginWebViewClient bound to this activity.
 * Pause and resume are forwarded to Adjust, and onDestroy tears the WebView down.
 */
package com.jalrilia.trainingapps.helper;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adjust.sdk.Adjust;

import unnamed.ApplicationParams;
import unnamed.AuthSession;
import unnamed.ConnectivityUtils;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LoginWebViewClient;
import unnamed.MenuRes;
import unnamed.StringRes;

public class GeonauthWebviewActivity extends AppCompatActivity {

    public ApplicationParams params = ApplicationParams.getInstance();
    public AuthSession.Config authConfig;

    public String packageName;

    public String loginUrl;

    public WebView webView;

    public String pendingUrl;
    public LinearLayout pageLoaderLayout;
    public RelativeLayout webViewLayout;
    public LinearLayout loadingLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_login);
        Toolbar toolbar = findViewById(IdRes.toolbar);
        setSupportActionBar(toolbar);

        // When the format is missing, the connectivity helper is given the context held by
        // ApplicationParams before the URL is formatted.
        if (params.loginUrlFormat == null)
            ConnectivityUtils.setContext(ApplicationParams.contextHolder.get());
        // The language string fills the pattern's placeholder, e.g. a pattern with one %s and a
        // language value of "en" yields the pattern with "en" in its place.
        loginUrl = String.format(params.loginUrlFormat, getString(StringRes.swarm_lang));
        webViewLayout = findViewById(IdRes.loginWebViewLayout);
        loadingLayout = findViewById(IdRes.llLoginLoading);
        webView = findViewById(IdRes.wvLogin);
        pageLoaderLayout = findViewById(IdRes.llLoginPageLoader);

        packageName = getPackageName();
        authConfig = params.authConfig;

        if (getSupportActionBar() != null) {
            //noinspection ConstantConditions
            getSupportActionBar().m(true);
        }
        if (((loginUrl != null))) {
            // Switches from the loading view to the WebView before the page starts loading.
            loadingLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);


            CookieManager cookieManager = CookieManager.getInstance();
            // Existing cookies are removed and the store flushed before the page loads, so the
            // login starts without an earlier session's cookies.
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
            // Third-party cookies are enabled for this WebView only, since the setting takes the
            // view as its argument.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            cookieManager.setAcceptCookie(true);
            cookieManager.acceptCookie();
            CookieManager.setAcceptFileSchemeCookies(true);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(loginUrl);
            webView.setWebViewClient(new LoginWebViewClient(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.login, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The layout is emptied before the WebView is destroyed and the field cleared, so the
        // activity keeps no reference to it afterwards.
        webViewLayout.removeAllViews();
        webView.destroy();
        webView = null;
    }
}
