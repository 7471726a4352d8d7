/*
 * Loads a native library when the class initializes, and on first getInstance asks native code
 * once for a database string and an AES string, caching both in the singleton. Getters return the
 * cached strings; setters replace them for the rest of the process without calling native code
 * again.
 */
package com.landario.common;

public class CmxJni {

    public native String jniGetDatabase();
    public native String jniGetAes();

    private String database;
    private String aes;

    private static volatile CmxJni instance;

    private CmxJni() {
        database = jniGetDatabase();
        aes = jniGetAes();
    }

    public String getAes() {
        return aes;
    }

    public String getDatabase() {
        return database;
    }

    public void setAes(String aes) {
        this.aes = aes;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public static CmxJni getInstance() {
        if(instance == null){
            synchronized(CmxJni.class){
                if(instance == null){
                    instance = new CmxJni();
                }
            }
        }

        return instance;
    }

    @Override
    public String toString() {
        return "\n" + "CmxJni is\n"+ "aes : " +
                aes +  "\n" + "database : " + database + "\n";
    }

    static {
        System.loadLibrary("");
    }
}
