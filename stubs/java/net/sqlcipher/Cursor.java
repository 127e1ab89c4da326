// Stand-in for SQLCipher for Android (served only with native code that cannot load here): its cursor
// type, an android.database.Cursor.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
