// Stand-in for the Firestore client (see FirebaseFirestore): fields is null for a missing document.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class DocumentSnapshot {
    final String id;
    final JSONObject fields;

    DocumentSnapshot(String id, JSONObject fields) {
        this.id = id;
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        return fields.optString(field, null);
    }

    public JSONObject getData() {
        return fields;
    }
}
