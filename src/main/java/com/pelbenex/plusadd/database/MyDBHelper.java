/*
 * Defines the SQLite schema for the same database file name that ImportDatabase fills from a raw
 * resource. SQLiteOpenHelper calls onCreate only when the file reports schema version 0. It then
 * creates the collection, download, hot word, image row, category, search tag and topic tables,
 * with indexes on some lookup columns.
 */
package com.pelbenex.plusadd.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "hotdesk.db";

	public MyDBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS leaves a table already present in the file untouched rather than failing.
		db.execSQL("CREATE TABLE IF NOT EXISTS MyCollection("
        + "_id INTEGER PRIMARY KEY autoincrement,"
        + "imgId TEXT,"
				+ "middleImgUrl TEXT,"
				+ "bigImgUrl TEXT)");
		db.execSQL("CREATE INDEX idx_mycollection_imgid ON MyCollection(imgId)");

		db.execSQL("CREATE TABLE IF NOT EXISTS MyDownload("
				+ "_id INTEGER PRIMARY KEY autoincrement,"
				+ "imgId TEXT,"
				+ "localPath TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS Hotword("
				+ "_id INTEGER PRIMARY KEY autoincrement,"
				+ "name TEXT,"
				+ "hot TEXT)");
		db.execSQL("CREATE INDEX idx_hotword_name ON Hotword(name)");

		db.execSQL("CREATE TABLE IF NOT EXISTS RowImage("
				+ "_id INTEGER PRIMARY KEY autoincrement,"
				+ "id TEXT,"
				+ "imageUrl TEXT,"
				+ "thumbnailUrl TEXT,"
        + "type TEXT,"
				+ "bigid TEXT)");
		db.execSQL("CREATE INDEX idx_list_bigid ON RowImage(bigid)");
		db.execSQL("CREATE INDEX idx_list_type ON RowImage(type)");

    db.execSQL("CREATE TABLE IF NOT EXISTS CategoryItem("
        + "_id INTEGER PRIMARY KEY autoincrement,"
        + "id TEXT,"
        + "picCategoryName TEXT,"
        + "descWords TEXT,"
        + "categoryPic TEXT)");

    db.execSQL("CREATE TABLE IF NOT EXISTS SearchTag("
        + "_id INTEGER PRIMARY KEY autoincrement,"
        + "id TEXT,"
        + "keyword TEXT,"
        + "imgs TEXT,"
        + "type TEXT)");

    db.execSQL("CREATE TABLE IF NOT EXISTS Topic("
        + "_id INTEGER PRIMARY KEY autoincrement,"
        + "id TEXT,"
        + "topicName TEXT,"
        + "coverPath TEXT,"
        + "focusPicturePath TEXT,"
        + "description TEXT,"
        + "type TEXT,"
        + "status TEXT)");
	}

	/**
	 * The body is empty, so raising DATABASE_VERSION alters no existing database; changes to
	 * onCreate reach only databases created fresh.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
