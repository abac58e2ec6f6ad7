// Stand-in for the day/night switch widget: a tap animates progress from day (0) to night (1) or back.
package com.mahfa.dnswitch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.daynight.widget.DayNightAnimationListener;
import app.daynight.widget.DayNightClickListener;
import app.daynight.widget.OnDayNightChangeListener;

public class DayNightSwitch extends View {
    public float progress;
    public OnDayNightChangeListener listener;

    public DayNightSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new DayNightClickListener(this));
    }

    public void toggle() {
        listener.onStart();
        ValueAnimator animator = ValueAnimator.ofFloat(progress, Math.round(1 - progress));
        animator.addUpdateListener(new DayNightAnimationListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub paints only one circle that slides with progress, while the library widget
        // draws a fuller day and night picture.
        float r = getHeight() / 2f;
        Paint paint = new Paint();
        paint.setColor(progress < 0.5f ? Color.YELLOW : Color.DKGRAY);
        canvas.drawCircle(r + progress * (getWidth() - 2 * r), r, r, paint);
    }
}
