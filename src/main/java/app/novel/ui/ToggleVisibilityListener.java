/*
 * Flips the fragment's text-color panel between visible and gone on each click. It keeps the
 * fragment's boolean flag in step, so the next click does the opposite.
 */
package app.novel.ui;

import android.view.View;

public class ToggleVisibilityListener implements View.OnClickListener {
    public final StoryContentFragment owner;
    public ToggleVisibilityListener(StoryContentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if(!owner.textColorLayoutShown) {
            owner.textColorLayout.setVisibility(View.VISIBLE);
            owner.textColorLayoutShown = true;
        }else {
            owner.textColorLayout.setVisibility(View.GONE);
            owner.textColorLayoutShown = false;
        }
    }
}
