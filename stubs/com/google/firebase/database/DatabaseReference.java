// In-memory Firebase Realtime Database: one tree per process.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(db, FirebaseDatabase.append(path, key));
    }

    public Task<Void> setValue(Object value) {
        db.write(path, value);
        // Task completes at once; Firebase completes it only after the server confirms.
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(path, listener);
        return listener;
    }
}
