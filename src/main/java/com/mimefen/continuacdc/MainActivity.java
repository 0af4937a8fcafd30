package com.mimefen.continuacdc;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.mimefen.base.BaseActivity;
import com.mimefen.login.LogInActivity;

/**
 * Landing screen while logged out: the three intro slides and the way on to the login form. It
 * stays under LogInActivity, whose Up returns here.
 */
public class MainActivity extends BaseActivity {

    final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.swipeViewPager);
        viewPager.setAdapter(new SwipeAdapter(getSupportFragmentManager()));

        findViewById(R.id.loginBtn).setOnClickListener(v ->
                startActivity(new Intent(MainActivity.this, LogInActivity.class)));
    }
}
