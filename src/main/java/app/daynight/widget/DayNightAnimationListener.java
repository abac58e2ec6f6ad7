/*
 * Copies each animated value from a ValueAnimator into the switch's progress field. It reports
 * that value to the switch's listener when one is set, then invalidates the switch so it redraws
 * at the new progress.
 */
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
        switchView.progress = (float) valueAnimator.getAnimatedValue();

        if (switchView.listener != null) {
            switchView.listener.onProgress(switchView.progress);
        }

        switchView.invalidate();
    }
}
