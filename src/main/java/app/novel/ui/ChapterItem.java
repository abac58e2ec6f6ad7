/*
 * Plain holder for one chapter's title and text, as StoryStore.getChapters fills them.
 */
package app.novel.ui;

public class ChapterItem {
    public String title;
    public String content;
}
