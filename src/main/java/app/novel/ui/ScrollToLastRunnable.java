/*
 * Scrolls the fragment's recycler view to the last chapter; with an empty list the position is -1.
 */
package app.novel.ui;

public class ScrollToLastRunnable  implements Runnable {
    public final ChapterListFragment owner;
    public ScrollToLastRunnable(ChapterListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.recyclerView.scrollToPosition(owner.chapters.size() - 1);
    }
}
