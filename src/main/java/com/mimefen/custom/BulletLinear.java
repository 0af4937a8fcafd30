/*
 * Renders a list of bullet points as vertically stacked rows, one inflated row per point, with the
 * point's text shown in that row's text view. Each call appends rows and does not clear earlier
 * ones.
 */
package com.mimefen.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mimefen.continuacdc.R;
import com.mimefen.model.BulletPoint;

import io.realm.RealmList;

public class BulletLinear extends LinearLayout {
    final String TAG = BulletLinear.class.getSimpleName();


    public BulletLinear(Context context) {
        super(context);
    }

    public BulletLinear(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BulletLinear(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Forces this view to full width and content height and to vertical stacking, then appends one
     * row per element in order; an empty list adds nothing but still applies these settings.
     */
    public void showBullet(RealmList<BulletPoint> bulletPoints) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setOrientation(LinearLayout.VERTICAL);
        for (BulletPoint bullet : bulletPoints) {
            String bulletPoint = bullet.getBullet();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(R.layout.bullet_list, null, false);
            TextView bulletTv = view.findViewById(R.id.bulletTv);
            bulletTv.setText(bulletPoint);
            // The same params instance is reused for every row, so each row also spans the full
            // width.
            view.setLayoutParams(params);
            addView(view);
        }


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
