// Stand-in for the Firestore client: each get() reads the JSON file that the system property
// firestore.data names (default stubs/firestore.json), {"collection": {"docId": {fields}}}.
package com.google.firebase.firestore;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseFirestore {

    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    static JSONObject read(String collection) throws Exception {
        String file = System.getProperty("firestore.data", "stubs/firestore.json");
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).getJSONObject(collection);
    }
}
