package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import d.h.a.a_2;

/** Stand-in for the range seek bar library (not served here): a two-thumb bar over min..max. */
public class RangeSeekBar extends View {

    /** One thumb; F is the label drawn above it (null: none). */
    public static class SeekBar {
        public String F;
    }

    private final SeekBar leftBar = new SeekBar();
    private final SeekBar rightBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0, max = 100, left = 0, right = 100;
    private boolean touchingLeft;
    private a_2 listener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    /**
     * Passes attributes to View only; the library's bar reads its range, mode and colours from
     * them.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBar getLeftSeekBar() {
        return leftBar;
    }

    public SeekBar getRightSeekBar() {
        return rightBar;
    }

    public void setOnRangeChangedListener(a_2 l) {
        listener = l;
    }

    /** Sets the range, clamping the current values into it. */
    public void b(float min, float max) {
        // A right thumb at the end of the range (as on a fresh bar) stays at the end.
        boolean rightAtMax = right >= this.max;
        this.min = min;
        this.max = Math.max(min, max);
        left = clamp(left, this.min, this.max);
        right = rightAtMax ? this.max : clamp(right, left, this.max);
        invalidate();
    }

    /** Sets both values (clamped, left <= right). */
    public void a(float left, float right) {
        this.left = clamp(left, min, max);
        this.right = clamp(right, this.left, max);
        changed(false);
    }

    /** Sets the left value. */
    public void setProgress(float value) {
        left = clamp(value, min, right);
        changed(false);
    }

    private static float clamp(float v, float lo, float hi) {
        return v < lo ? lo : (v > hi ? hi : v);
    }

    private void changed(boolean fromUser) {
        if (listener != null) {
            listener.a(this, left, right, fromUser);
        }
        invalidate();
    }

    private float radius() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    private float usableWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private float toX(float value) {
        float span = max - min;
        float f = span > 0 ? (value - min) / span : 0;
        return getPaddingLeft() + f * usableWidth();
    }

    private float toValue(float x) {
        return min + (x - getPaddingLeft()) / usableWidth() * (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        float y = getHeight() - getPaddingBottom() - 2 * r;
        float lx = toX(left), rx = toX(right);
        paint.setStrokeWidth(r / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(min), y, toX(max), y, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawLine(lx, y, rx, y, paint);
        canvas.drawCircle(lx, y, r, paint);
        canvas.drawCircle(rx, y, r, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(1.5f * r);
        paint.setTextAlign(Paint.Align.CENTER);
        if (leftBar.F != null) {
            canvas.drawText(leftBar.F, lx, y - 1.5f * r, paint);
        }
        if (rightBar.F != null) {
            canvas.drawText(rightBar.F, rx, y - 1.5f * r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchingLeft = Math.abs(x - toX(left)) <= Math.abs(x - toX(right));
                if (left == right) {
                    // Both thumbs on one spot: pick by the side of the touch.
                    touchingLeft = x < toX(left) || left == max;
                }
                if (listener != null) {
                    listener.a(this, touchingLeft);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                move(x);
                break;
            case MotionEvent.ACTION_UP:
                move(x);
                if (listener != null) {
                    listener.b(this, touchingLeft);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.b(this, touchingLeft);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void move(float x) {
        float v = toValue(x);
        if (touchingLeft) {
            left = clamp(v, min, right);
        } else {
            right = clamp(v, left, max);
        }
        changed(true);
    }
}
