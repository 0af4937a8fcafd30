// Stand-in for SignatureView (com.kyanogen.signatureview): the library is not served by the
// registry; written from the app's caller (annotation/SignatureActivity, through its binding), only
// the members it calls.
package com.kyanogen.signatureview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

/** A canvas the user signs on with a finger: black strokes on the base colour. */
public class SignatureView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int baseColor = Color.WHITE;
    private boolean empty = true;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(4f);
    }

    public void setBaseColor(int color) {
        baseColor = color;
        invalidate();
    }

    public void setPaintStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    public boolean isCanvasEmpty() {
        return empty;
    }

    public void clearWhole() {
        path.reset();
        empty = true;
        invalidate();
    }

    /** The signature as a PNG of the view's size. */
    public byte[] getBitmapAsByteArray() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(baseColor);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                // a dot for a tap without a move
                path.lineTo(x + 0.1f, y);
                empty = false;
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++)
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
