/*
 * Keeps the chapters in the local SQLite database story.db, which is seeded once from the
 * R.array.story resource when it is first created. getChapters reads all rows back in id order,
 * which is the seeding order, and getIdByTitle looks up a row's id.
 */
package app.novel.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.novelsworld.novelfour.R;

import java.util.ArrayList;

public class StoryStore extends SQLiteOpenHelper {
    public final Context context;
    public SQLiteDatabase database;

    public StoryStore(Context context) {
        super(context, "story.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE story_content (id INTEGER PRIMARY KEY, title TEXT, content TEXT, is_favorite TEXT)");
        String[] story = context.getResources().getStringArray(R.array.story);
        // The array alternates title then text, so {t1, c1, t2, c2} becomes two rows; an odd
        // length makes story[i + 1] throw ArrayIndexOutOfBoundsException on the last title.
        for (int i = 0; i < story.length; i += 2) {
            db.execSQL("INSERT INTO story_content (title, content, is_favorite) VALUES (?, ?, '0')", new Object[] {story[i], story[i + 1]});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<ChapterItem> getChapters() {
        ArrayList<ChapterItem> chapters = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT title, content FROM story_content ORDER BY id", null);
        while (cursor.moveToNext()) {
            ChapterItem chapter = new ChapterItem();
            chapter.title = cursor.getString(0);
            chapter.content = cursor.getString(1);
            chapters.add(chapter);
        }
        cursor.close();
        return chapters;
    }

    public int getIdByTitle(String title) {
        // A title with no row throws SQLiteDoneException; with duplicate titles one of their ids
        // is returned.
        return (int) DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT id FROM story_content WHERE title = ?", new String[] {title});
    }
}
