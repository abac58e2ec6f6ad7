/*
 * Click handler that calls toggle on the held switch whenever the view it is attached to is
 * clicked.
 */
package app.daynight.widget;

import android.view.View;

import com.mahfa.dnswitch.DayNightSwitch;

public class DayNightClickListener implements View.OnClickListener {
    public final DayNightSwitch switchView;

    public DayNightClickListener(DayNightSwitch switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onClick(View view) {
        switchView.toggle();
    }
}
