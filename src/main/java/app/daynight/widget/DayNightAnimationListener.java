package app.daynight.widget;

import android.animation.ValueAnimator;

import com.mahfa.dnswitch.DayNightSwitch;

public class DayNightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DayNightSwitch switchView;

    public DayNightAnimationListener(DayNightSwitch switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switchView.h = (float) valueAnimator.getAnimatedValue();

        if (switchView.l != null) {
            switchView.l.onProgress(switchView.h);
        }

        switchView.invalidate();
    }
}
