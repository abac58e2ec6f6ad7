/*
 * Reloads the fragment's chapter list from the store in place, then tells both the list adapter
 * and the pager's adapter to redraw everything.
 */
package app.novel.ui;

public class RefreshListRunnable implements Runnable {
    public final ChapterListFragment owner;
    public RefreshListRunnable(ChapterListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.chapters.clear();
        owner.chapters.addAll(owner.storyStore.getChapters());

        owner.adapter.notifyDataSetChanged();
        owner.viewPager.getAdapter().notifyDataSetChanged();
    }
}
