// Stand-in for the Firestore client (see FirebaseFirestore).
package com.google.firebase.firestore;

import org.json.JSONObject;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, JSONObject fields) {
        super(id, fields);
    }
}
