// In-memory Firebase Realtime Database: one tree per process.
package com.google.firebase.database;

public class DatabaseError {
}
