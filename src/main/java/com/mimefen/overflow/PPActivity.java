/*
 * Shows a portal page in a WebView, with a spinner until it loads. pageUrl picks the page, so a
 * subclass that overrides it gets the same loading and offline handling.
 */
package com.mimefen.overflow;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.databinding.ActivityWebLoaderBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.Utils;

/**
 * The privacy policy of the portal in a WebView; TSActivity shows the terms the same way.
 */
public class PPActivity extends BaseActivity {

    private ActivityWebLoaderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebLoaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // With no network, nothing is loaded. The spinner is hidden and the no-internet dialog is
        // shown instead.
        if (!Network.isNetworkAvailable(this)) {
            binding.progressBar.setVisibility(View.GONE);
            Network.noInternetDialog(this);
            return;
        }
        // The client is set before loadUrl so the first page's finish event hides the spinner.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(pageUrl());
    }

    /**
     * Called once from onPostCreate. Overriding it is the only way to change the page, e.g.
     * TSActivity returns Utils.TERMS_URL.
     */
    protected String pageUrl() {
        return Utils.POLICY_URL;
    }
}
