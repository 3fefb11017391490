// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served here).
// The tree lives on the stub backend: GET/POST {base_url}rtdb?path=a/b/c.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    /** The node at a slash-separated path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(RtdbClient.normalize(path));
    }
}
