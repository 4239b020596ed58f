/*
 * Wraps one writable SQLite database in a static instance that createShared must build first,
 * since getShared returns null until then. Most operations lock on the manager, and the Unlock
 * variants make the same call without the lock. A transaction runs begin, then commit to mark
 * success, then end.
 */
package com.pelbenex.plusadd.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class MyDBManager {
  private static MyDBManager shared = null;
  private MyDBHelper helper;
  private SQLiteDatabase db;

  public static void createShared(Context context) {
    if (shared == null) {
      shared = new MyDBManager(context);
    }
  }

  public static MyDBManager getShared() {
    return shared;
  }

  public MyDBManager(Context context) {
    helper = new MyDBHelper(context);
    // The database is opened for writing at construction, so creating the manager opens the file
    // at once.
    db = helper.getWritableDatabase();
  }

  public Cursor query(String sql) {
    synchronized (this) {
      return db.rawQuery(sql, null);
    }
  }

  public Cursor query(String sql, String[] args) {
    synchronized (this) {
      return db.rawQuery(sql, args);
    }
  }

  public Cursor queryUnlock(String sql) {
    return db.rawQuery(sql, null);
  }

  public void execute(String sql) throws SQLException {
    synchronized (this) {
      db.execSQL(sql);
    }
  }

  public void execute(String sql, String[] args) throws SQLException {
    synchronized (this) {
      db.execSQL(sql, args);
    }
  }

  public void executeUnlock(String sql) throws SQLException {
    db.execSQL(sql);
  }

  public long insert(String table, ContentValues values) {
    synchronized (this) {
      return db.insert(table, null, values);
    }
  }

  public long insertUnlock(String table, ContentValues values) {
    return db.insert(table, null, values);
  }

  public boolean update(String table, ContentValues values, String whereClause, String[] whereArgs) {
    synchronized (this) {
      // True when at least one row was changed.
      return db.update(table, values, whereClause, whereArgs) > 0;
    }
  }

  /**
   * Takes no lock, so a caller that needs to exclude the synchronized methods must hold the
   * manager's monitor itself.
   */
  public boolean updateUnlock(String table, ContentValues values, String whereClause, String[] whereArgs) {
    return db.update(table, values, whereClause, whereArgs) > 0;
  }

  public void begin() {
    db.beginTransaction();
  }

  public void end() {
    // Ending without a prior commit discards every change made since begin.
    db.endTransaction();
  }

  public void commit() {
    db.setTransactionSuccessful();
  }

  public void rollback() {
  }
}
