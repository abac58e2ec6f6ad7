/*
 * Reconciles a fetched collection of title documents with the chapters stored locally. Each
 * document is compared by title against every stored chapter. A match whose replaced field is "1"
 * gets its content row overwritten, and a document matching none is cleaned up and inserted as a
 * new row. After either write, a list refresh and a scroll to the end are posted to the recycler
 * view so they run on the UI thread; an insertion also sets the fragment's newChapterAdded flag.
 */
package app.novel.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public class TitlesSnapshotListener implements OnCompleteListener<QuerySnapshot> {
    public final ChapterListFragment owner;
    public TitlesSnapshotListener(ChapterListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        Log.d("TitlesList", " documents: " );
        if (task.isSuccessful()) {
            // Snapshot of the stored chapters taken once, so rows inserted during this pass are
            // not compared against later documents.
            ArrayList<ChapterItem> listTitles=owner.storyStore.getChapters();
            for (QueryDocumentSnapshot document : task.getResult()) {
                String contentS=null;
                Log.d("TitlesList", "successful process");
                Log.d("TitlesList",document.getId() + " => " + document.getData());
                String titleS="";
                Log.i("TitlesList", "onDataChange: snap"+document.toString());
                int isNew = 1;

                // The new-document check sits inside this loop and fires only on the last index,
                // so an empty stored list inserts nothing.
                for(int i=0;i<listTitles.size();i++){
                    titleS=document.getString("title");
                    if (  listTitles.get(i).title.equals(document.getString("title"))){
                        Log.d("TitlesList", "title: "+ titleS);
                        String replaced=document.getString("replaced");
                        if(replaced!=null) {
                            Log.d("TitlesList", "title:no null ");
                                if (replaced.equals("1")) {
                                    Log.d("TitlesList", "title: replaced");
                                    // The row id is looked up by title and then turned into a
                                    // string for the update's id=? argument.
                                    int id = owner.storyStore.getIdByTitle(titleS);
                                    contentS = document.getString("content");
                                    updateRowById(String.valueOf(id), contentS,owner.storyStore);
                                    owner.recyclerView.post(new RefreshListRunnable(owner));
                                    owner.recyclerView.post(new ScrollToLastRunnable(owner));
                                }
                        }
                        Log.i("TitlesList", "onDataChange: true");
                        // Cleared on any title match, which blocks the insert on the last
                        // iteration.
                        isNew=0;
                    }
                    // Example: with three stored chapters and no title match, isNew stays 1 and
                    // the insert runs when i reaches 2.
                    if (i==listTitles.size()-1&&isNew==1) {
                        contentS = document.getString("content");
                        // Strips every double quote and plus sign, turns the two-character
                        // sequence backslash-n into a real newline, and trims the ends; only new
                        // documents get this, while replaced content is stored as fetched.
                        contentS = contentS.replace("\"", "").replace("+", "").replace("\\n", "\n").trim();
                        updateTable(document.getString("title"), contentS, owner.storyStore);
                        owner.recyclerView.post(new RefreshListRunnable(owner));
                        owner.recyclerView.post(new ScrollToLastRunnable(owner));
                        owner.newChapterAdded = true;
                    }
                }
            }
        } else {
            Log.d("TitlesList", "Error getting documents: ", task.getException());
        }
    }
    /**
     * Sets the content column of the story_content row with the matching id and returns the count
     * of rows updated.
     */
    public long updateRowById(String id, String content, StoryStore dataBase)
    {
        SQLiteDatabase db = dataBase.getWritableDatabase();

        ContentValues values = new ContentValues();
        Log.d("StoryDataBase", "updateRowById: id"+id);
        Log.d("StoryDataBase", "updateRowById: content"+content);
        values.put("content",content);

        return db.update("story_content", values, "id=?", new String[] {id});
    }
    private void updateTable(String title, String content,StoryStore story) {
        Log.d("StoryDataBase", "updateTable: db"+story.database);
        // Opens the writable database lazily and caches it on the store for later inserts.
        if (story.database == null)
            story.database = story.getWritableDatabase();

        ContentValues newValues = new ContentValues();
        // Assign values for each column.
        newValues.put("title", title);
        newValues.put("content", content);
        // New rows start as not favorite.
        newValues.put("is_favorite", "0");
        Log.d("StoryDataBase", "updateTable: cv"+newValues.toString());
        // Insert the row into the table
        story.database.insert("story_content", null, newValues);
    }
}
