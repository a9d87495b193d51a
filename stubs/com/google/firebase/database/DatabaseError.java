// Stands in for Firebase's Realtime Database client: the error a cancelled listener gets.
package com.google.firebase.database;

/**
 * Empty here; Firebase's DatabaseError carries a code and a message.
 */
public class DatabaseError {
}
