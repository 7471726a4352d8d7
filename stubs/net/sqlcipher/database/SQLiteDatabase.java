// Stand-in for net.sqlcipher.database.SQLiteDatabase (SQLCipher; its native library does not load on the JVM).
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;

/**
 * A database connection handed on to android.database.sqlite. The file is plain SQLite, not
 * encrypted.
 */
public class SQLiteDatabase {

    final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * SQLCipher loads its native library here. The platform SQLite needs nothing loaded.
     */
    public static void loadLibs(Context context) {
    }

    public void execSQL(String sql) {
        try {
            db.execSQL(sql);
        } catch (android.database.SQLException e) {
            throw SQLiteException.from(e);
        }
    }

    /**
     * Returns the new row id, or -1 when the row could not be written.
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            return db.update(table, values, whereClause, whereArgs);
        } catch (android.database.SQLException e) {
            throw SQLiteException.from(e);
        }
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            return db.delete(table, whereClause, whereArgs);
        } catch (android.database.SQLException e) {
            throw SQLiteException.from(e);
        }
    }

    public boolean isReadOnly() {
        return db.isReadOnly();
    }

    public void setForeignKeyConstraintsEnabled(boolean enable) {
        db.setForeignKeyConstraintsEnabled(enable);
    }

    public void close() {
        db.close();
    }
}
