/*
 * RecyclerView holder that keeps its item view in a public field for direct access.
 */
package app.novel.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public View view;

    public ViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
