package com.mimefen.healthtip;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;

/**
 * Host of the health feed (HealthTipFragment). Its FAB opens the screen that posts a new tip; the
 * fragment hides the FAB while the list scrolls.
 */
public class HealthTipActivity extends BaseActivity {

    private FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tip);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(v -> startActivity(new Intent(this, NewHealthTipActivity.class)));

        // Added once; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new HealthTipFragment())
                    .commit();
        }
    }

    public void showFab(boolean show) {
        if (show) {
            fab.show();
        } else {
            fab.hide();
        }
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
