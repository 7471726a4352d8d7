// Stand-in for net.sqlcipher.database.SQLiteOpenHelper (SQLCipher; its native library does not load on the JVM).
package net.sqlcipher.database;

import android.content.Context;

/**
 * Opens, creates and upgrades a database through android.database.sqlite.SQLiteOpenHelper. The
 * password is accepted and ignored: the platform SQLite does not encrypt, so the file is plain.
 */
public abstract class SQLiteOpenHelper {

    private final Opener opener;

    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, int version) {
        opener = new Opener(context, name, factory, version);
    }

    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        try {
            return wrap(opener.getWritableDatabase());
        } catch (android.database.SQLException e) {
            throw SQLiteException.from(e);
        }
    }

    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        try {
            return wrap(opener.getReadableDatabase());
        } catch (android.database.SQLException e) {
            throw SQLiteException.from(e);
        }
    }

    /**
     * Called on each opened connection before it is created or upgraded.
     */
    public void onConfigure(SQLiteDatabase db) {
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * One wrapper per platform connection; a connection reopened after close gets a new one.
     */
    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.db != db) {
            wrapped = new SQLiteDatabase(db);
        }
        return wrapped;
    }

    private final class Opener extends android.database.sqlite.SQLiteOpenHelper {

        Opener(Context context, String name,
                android.database.sqlite.SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onConfigure(wrap(db));
        }

        @Override
        public void onCreate(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
            SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
        }
    }
}
