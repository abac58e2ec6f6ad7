/*
 * Shows each chapter title from ChapterListFragment's chapters list as a plain text row, reading
 * the list and its size from the fragment on every bind and count instead of keeping a copy.
 */
package app.novel.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ChapterAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final ChapterListFragment owner;
    public ChapterAdapter(ChapterListFragment owner) {
        this.owner = owner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), android.R.layout.simple_list_item_1, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.view).setText(owner.chapters.get(position).title);
        // Only the last row, and only while newChapterAdded is set, is hidden and handed to
        // RevealLayoutListener; clearing the flag keeps later rebinds of that row visible.
        if (owner.newChapterAdded && position == owner.chapters.size() - 1) {
            holder.view.setVisibility(View.INVISIBLE);
            holder.view.getViewTreeObserver().addOnGlobalLayoutListener(new RevealLayoutListener(holder, holder.view));
            owner.newChapterAdded = false;
        }
    }

    @Override
    public int getItemCount() {
        return owner.chapters.size();
    }
}
