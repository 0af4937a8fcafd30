/*
 * Static About screen. It sets up the toolbar with Up, registers the connection banner with
 * BaseActivity and fills the text view from a string resource.
 */
package com.mimefen.overflow;

import android.os.Bundle;
import android.view.MenuItem;

import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // This runs after setSupportActionBar, which makes the toolbar the action bar being
        // configured here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        binding.aboutUsTv.setText(R.string.screens_about_text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen, running any return transition, rather than navigating to a parent
        // activity.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
