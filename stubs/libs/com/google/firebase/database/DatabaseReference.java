// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served here).
package com.google.firebase.database;

/** A path in the tree held by the stub backend. */
public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String childPath = RtdbClient.normalize(pathString);
        return new DatabaseReference(path.isEmpty() ? childPath : path + "/" + childPath);
    }

    /** Sends the value (JSON; null removes the node). Writes go out one by one, in call order. */
    public void setValue(Object value) {
        RtdbClient.write(path, value);
    }

    /**
     * Reads the node every 300 ms; the listener is called on the main thread after the first read
     * and after each read whose value differs from the one before.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        RtdbClient.listen(path, listener);
        return listener;
    }

    /** Stops the reads started for this listener. */
    public void removeEventListener(ValueEventListener listener) {
        RtdbClient.unlisten(listener);
    }
}
