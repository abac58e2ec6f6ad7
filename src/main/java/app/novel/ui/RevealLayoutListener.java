package app.novel.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

public class RevealLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewHolder holder;
    public final View view;
    public RevealLayoutListener(ViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        int cx = holder.view.getWidth() / 2;
        int cy = holder.view.getHeight() / 2;
        // get the final radius for the clipping circle
        float finalRadius = Math.max(holder.view.getWidth(), holder.view.getHeight());
        // create the animator for this view (the start radius is zero)
        Animator animator = ViewAnimationUtils.createCircularReveal(holder.view, cx, cy, 0, finalRadius);
        animator.setDuration(2000);
        // make the view visible and start the animation
        holder.view.setVisibility(View.VISIBLE);
        animator.start();
        // remove the listener to prevent being called again
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    }


}
