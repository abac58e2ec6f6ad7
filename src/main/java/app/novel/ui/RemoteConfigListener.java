/*
 * Handles a one-document fetch. On success, if the document exists, it reads three string fields
 * and saves each non-null one as an integer preference. Failed tasks and missing documents change
 * nothing.
 */
package app.novel.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

public class RemoteConfigListener implements OnCompleteListener<DocumentSnapshot> {
    public final ChapterListFragment owner;
    public RemoteConfigListener(ChapterListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            DocumentSnapshot config = task.getResult();
            if (config.exists()) {
                String bannerstate = config.getString("banstate");
                String intertime = config.getString("intertimer");
                String interstate = config.getString("interstate");

                if (bannerstate != null) {
                    // Integer.valueOf turns "2" into 2 but throws on non-numeric text, which skips
                    // the later fields; each field is committed synchronously in its own edit.
                    owner.prefs.preferences.edit().putInt("BANNER_STATUS", Integer.valueOf(bannerstate)).commit();
                }
                if (interstate != null) {
                    owner.prefs.preferences.edit().putInt("INTER_ADD_STATUS", Integer.valueOf(interstate)).commit();
                }
                if (intertime != null) {
                    owner.prefs.preferences.edit().putInt("INTER_ADD_TIME", Integer.valueOf(intertime)).commit();
                }
            }
        }
    }
}
