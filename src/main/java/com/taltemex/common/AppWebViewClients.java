package com.taltemex.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltemex.R;
import com.taltemex.activity.BaseActivity;

/**
 * Keeps link navigation inside the WebView and shows the shared progress dialog while a page
 * loads. The dialog is hidden when the page finishes or fails, so it never stays up.
 */
public class AppWebViewClients extends WebViewClient {

    private final Activity activity;

    public AppWebViewClients(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A finishing screen has no window to attach the dialog to.
        if (activity != null && !activity.isFinishing()) {
            BaseActivity.ShowProgressDialog(activity, activity.getString(R.string.please_wait));
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BaseActivity.hideProgressDialog();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        BaseActivity.hideProgressDialog();
    }
}
