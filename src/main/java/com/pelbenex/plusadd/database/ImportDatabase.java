/*
 * Copies a prebuilt database from a raw resource into the app's database path unless a file is
 * already there, then sets the "database_loaded" preference to 1.
 */
package com.pelbenex.plusadd.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelbenex.plusadd.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImportDatabase {
  SharedPreferences mGlobalPreferences;

  public static void importDatabase(Context context,SharedPreferences mGlobalPreferences) {

    File folder = context.getDatabasePath("hotdesk.db").getParentFile();
    if(!folder.exists()) {
      folder.mkdir();
    }

    File dbFile = new File(folder,"hotdesk.db");

    FileOutputStream fileOutputStream = null;
    InputStream is = null;
    try {
      // Only a missing file triggers the copy, and an existing file is kept as it is; the flag is
      // set in both cases.
      if(!dbFile.exists()){
        dbFile.createNewFile();

        is = context.getResources().openRawResource(R.raw.hotdesk);
        fileOutputStream = new FileOutputStream(dbFile);
        byte[] buffer = new byte[8192];
        int count;
        while ((count = is.read(buffer)) > 0) {
          fileOutputStream.write(buffer, 0, count);
        }
        is.close();
        fileOutputStream.close();

        mGlobalPreferences.edit().putInt("database_loaded", 1).commit();
      }else {
        mGlobalPreferences.edit().putInt("database_loaded", 1).commit();
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      // Removes a partial copy so that a later call finds no file and copies again; on this path
      // the flag is not set.
      dbFile.delete();
    } catch (IOException e) {
      e.printStackTrace();
      dbFile.delete();
    }
  }
}
