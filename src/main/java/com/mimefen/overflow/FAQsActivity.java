/*
 * Loads the FAQ page into a WebView once the activity is created. A spinner shows until the page
 * finishes; with no network, the spinner is hidden and a dialog is shown instead.
 */
package com.mimefen.overflow;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityFaqsBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.Utils;

/**
 * The FAQ page of the portal in a WebView.
 */
public class FAQsActivity extends BaseActivity {

    /**
     * Kept as a field because onPostCreate and the WebViewClient callback use it after onCreate
     * returns.
     */
    private ActivityFaqsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Checks the network once, before any load. If it is offline, nothing is loaded and the
        // spinner is hidden so it does not spin forever.
        if (!Network.isNetworkAvailable(this)) {
            binding.progressBar.setVisibility(View.GONE);
            Network.noInternetDialog(this);
            return;
        }
        // The client is set before loadUrl so the first page's finish event reaches it.
        binding.faqWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs when a page finishes loading, including any later page the user navigates
                // to. Hiding an already hidden bar does nothing.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.faqWebView.loadUrl(Utils.FAQ_URL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
