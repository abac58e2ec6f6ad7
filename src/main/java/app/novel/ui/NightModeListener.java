/*
 * Recolours a story page as the day/night switch animates: each progress step blends the
 * background from white at 0 to black at 1 and the text from black to light grey, while start and
 * end do nothing.
 */
package app.novel.ui;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.daynight.widget.OnDayNightChangeListener;

public class NightModeListener implements OnDayNightChangeListener {
    public final StoryContentFragment owner;
    public NightModeListener(StoryContentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(float progress) {
        owner.getView().setBackgroundColor(ColorUtils.blendARGB(Color.WHITE, Color.BLACK, progress));
        owner.contentView.setTextColor(ColorUtils.blendARGB(Color.BLACK, Color.LTGRAY, progress));
    }

    @Override
    public void onEnd() {
    }
}
