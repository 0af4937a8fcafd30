/*
 * Static Contact screen. It only sets up the toolbar with Up and registers the connection banner
 * with BaseActivity.
 */
package com.mimefen.overflow;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;

/**
 * Shows how to reach support; the text is in the layout.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The banner is found in the included connection layout. This needs setContentView to have
        // run first.
        super.setBannerView(findViewById(R.id.connectionInclude));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen, running any return transition, rather than starting a parent
        // activity.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
