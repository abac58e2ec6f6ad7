// Stand-in for the Firestore client (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.Iterator;

public class CollectionReference {
    final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(id);
    }

    /**
     * A collection absent from the data file fails the task here, whereas Firestore returns an
     * empty snapshot for a collection without documents.
     */
    public Task<QuerySnapshot> get() {
        return Tasks.call(() -> {
            JSONObject documents = FirebaseFirestore.read(path);
            QuerySnapshot snapshot = new QuerySnapshot();
            for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                String id = ids.next();
                snapshot.add(new QueryDocumentSnapshot(id, documents.getJSONObject(id)));
            }
            return snapshot;
        });
    }

    public class DocumentReference {
        final String id;

        DocumentReference(String id) {
            this.id = id;
        }

        public Task<DocumentSnapshot> get() {
            return Tasks.call(() -> new DocumentSnapshot(id, FirebaseFirestore.read(path).optJSONObject(id)));
        }
    }
}
