// Stand-in for net.sqlcipher.database.SQLiteException (SQLCipher; its native library does not load on the JVM).
package net.sqlcipher.database;

/**
 * An SQLite error. The stand-in classes turn android.database.sqlite errors into this type, so the
 * callers' catch blocks see them as they would with SQLCipher.
 */
public class SQLiteException extends RuntimeException {

    public SQLiteException(String error) {
        super(error);
    }

    static SQLiteException from(android.database.SQLException e) {
        SQLiteException wrapped = new SQLiteException(e.getMessage());
        wrapped.initCause(e);
        return wrapped;
    }
}
