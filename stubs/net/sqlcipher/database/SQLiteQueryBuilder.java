// Stand-in for net.sqlcipher.database.SQLiteQueryBuilder (SQLCipher; its native library does not load on the JVM).
package net.sqlcipher.database;

import android.database.Cursor;

/**
 * Builds a SELECT over the tables set, handed on to android.database.sqlite.SQLiteQueryBuilder.
 */
public class SQLiteQueryBuilder {

    private final android.database.sqlite.SQLiteQueryBuilder builder =
            new android.database.sqlite.SQLiteQueryBuilder();

    public void setTables(String inTables) {
        builder.setTables(inTables);
    }

    /**
     * Appends to the WHERE part that is joined with the query's selection by AND.
     */
    public void appendWhere(CharSequence inWhere) {
        builder.appendWhere(inWhere);
    }

    public Cursor query(SQLiteDatabase db, String[] projectionIn, String selection,
            String[] selectionArgs, String groupBy, String having, String sortOrder) {
        try {
            return builder.query(db.db, projectionIn, selection, selectionArgs, groupBy, having, sortOrder);
        } catch (android.database.SQLException e) {
            throw SQLiteException.from(e);
        }
    }
}
