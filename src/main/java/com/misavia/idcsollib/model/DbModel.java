/*
 * Holds the name, folder and version of a database as values set once in the constructor and only
 * read afterwards.
 */
package com.misavia.idcsollib.model;

/**
 * Name, folder and version of the xUtils database.
 */
public class DbModel {
    private String dbName;
    private String filePath;
    /**
     * The schema version number of the database.
     */
    private int dbVersion;

    public DbModel(String dbName, String filePath, int dbVersion) {
        this.dbName = dbName;
        this.filePath = filePath;
        this.dbVersion = dbVersion;
    }

    public String getDbName() {
        return dbName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getDbVersion() {
        return dbVersion;
    }
}
