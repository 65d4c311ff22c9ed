// In-memory Firebase Realtime Database: one tree per process.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final Node holder = new Node();
    private final List<Object[]> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, append(Collections.singletonList("/"), path));
    }

    static List<String> append(List<String> base, String path) {
        List<String> out = new ArrayList<>(base);
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                out.add(key);
            }
        }
        return out;
    }

    Object read(List<String> path) {
        Object node = holder;
        for (String key : path) {
            node = node instanceof Node ? ((Node) node).get(key) : null;
        }
        return copy(node);
    }

    void write(List<String> path, Object value) {
        Node node = holder;
        for (String key : path.subList(0, path.size() - 1)) {
            Object next = node.get(key);
            // A stored Map is not treated as child nodes here, unlike Firebase, so it is replaced.
            if (!(next instanceof Node)) {
                if (value == null) {
                    return;
                }
                next = new Node();
                node.put(key, next);
            }
            node = (Node) next;
        }
        if (value == null) {
            node.remove(path.get(path.size() - 1));
        } else {
            node.put(path.get(path.size() - 1), value);
        }
        prune(holder);
        // Listeners are called synchronously inside setValue here; Firebase raises events
        // asynchronously on the main thread.
        for (Object[] reg : new ArrayList<>(listeners)) {
            @SuppressWarnings("unchecked")
            List<String> at = (List<String>) reg[0];
            int n = Math.min(at.size(), path.size());
            if (at.subList(0, n).equals(path.subList(0, n))) {
                deliver(at, (ValueEventListener) reg[1]);
            }
        }
    }

    void listen(List<String> path, ValueEventListener listener) {
        listeners.add(new Object[] {path, listener});
        // The first snapshot arrives before addValueEventListener returns; Firebase delivers it
        // later, on the main thread.
        deliver(path, listener);
    }

    private void deliver(List<String> path, ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(read(path)));
    }

    private static boolean prune(Node node) {
        node.values().removeIf(v -> v instanceof Node && prune((Node) v));
        return node.isEmpty();
    }

    private static Object copy(Object node) {
        if (!(node instanceof Node)) {
            return node;
        }
        if (((Node) node).isEmpty()) {
            return null;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Node) node).entrySet()) {
            map.put(e.getKey(), copy(e.getValue()));
        }
        return map;
    }

    private static class Node extends LinkedHashMap<String, Object> {
    }
}
