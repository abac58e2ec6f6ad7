// Stand-in for the Firestore client (see FirebaseFirestore): the documents of a collection.
package com.google.firebase.firestore;

import java.util.ArrayList;

public class QuerySnapshot extends ArrayList<QueryDocumentSnapshot> {
}
