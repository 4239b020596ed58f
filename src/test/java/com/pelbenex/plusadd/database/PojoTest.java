/*
 * Exercises the SRObject row classes against the bundled database that ImportDatabase copies in.
 * Each test starts with a fresh copy, opened through a newly created shared manager. The tests
 * cover which key fields keep rows apart, and lookups and deletes by id, type or image id,
 * including values that contain a single quote. IntegerKeyRow maps onto the MyDownload table,
 * which shows that an Integer auto-increment key is filled in on insert.
 */
package com.pelbenex.plusadd.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.pelbenex.plusadd.database.annotation.SRAutoIncrease;
import com.pelbenex.plusadd.database.annotation.SRObject;
import com.pelbenex.plusadd.database.annotation.SRTable;
import com.pelbenex.plusadd.database.pojo.Hotword;
import com.pelbenex.plusadd.database.pojo.MyCollection;
import com.pelbenex.plusadd.database.pojo.MyDownload;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.pelbenex.plusadd.database.pojo.Topic;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PojoTest {

    private SharedPreferences prefs;

    /** As the splash does on first run: copy the bundled database, then open it. */
    @Before
    public void openBundledDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("hotdesk", Context.MODE_PRIVATE);
        // Copies the bundled database and records database_loaded in prefs.
        ImportDatabase.importDatabase(context, prefs);
        // Any manager left open from an earlier test is closed and cleared, so createShared opens
        // the copy just made.
        if (MyDBManager.getShared() != null) {
            ReflectionHelpers.<SQLiteDatabase>getField(MyDBManager.getShared(), "db").close();
        }
        ReflectionHelpers.setStaticField(MyDBManager.class, "shared", null);
        MyDBManager.createShared(context);
    }

    private static RowImage row(String id, String bigid, String type) {
        RowImage image = new RowImage();
        image.setId(id);
        image.setBigid(bigid);
        image.setType(type);
        image.insertOrUpdate();
        return image;
    }

    private static Topic topic(String id, String type) {
        Topic topic = new Topic();
        topic.setId(id);
        topic.setType(type);
        topic.insertOrUpdate();
        return topic;
    }

    @Test
    public void cachedRowsBelongToTheirBigidAndTabOnly() {
        assertEquals(1, prefs.getInt("database_loaded", 0));
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("hotdesk.db").length() > 0);
        // Rows are kept apart by bigid and type: id 1 under tab_new and id 1 under tab_hot are
        // both stored, and bigid 7 forms a separate group.
        row("1", "0", "tab_new");
        row("2", "0", "tab_new");
        row("1", "0", "tab_hot");
        row("3", "7", "tab_new");
        List<RowImage> rows = RowImage.listBybigid("0", "tab_new");
        assertEquals(2, rows.size());
        // listBybigid returns rows in insertion order, so "2" comes second.
        assertEquals("2", rows.get(1).getId());
        // The removal affects only bigid 0 under tab_new; tab_hot and bigid 7 keep their rows.
        RowImage.removeBybigid("0", "tab_new");
        assertTrue(RowImage.listBybigid("0", "tab_new").isEmpty());
        assertEquals(1, RowImage.listBybigid("0", "tab_hot").size());
        assertEquals("3", RowImage.listBybigid("7", "tab_new").get(0).getId());

        topic("t1", "new");
        topic("t2", "list");
        // Only rows of the given type are removed.
        Topic.removeTopicByType("list");
        assertTrue(Topic.listByType("list").isEmpty());
        assertEquals("t1", Topic.listByType("new").get(0).getId());
    }

    @Test
    public void historyMatchesPartOfAWordAndKeepsQuotes() {
        Hotword word = new Hotword();
        word.name = "it's blue";
        word.insertOrUpdate();
        // isExist needs the whole name, so "it" is not found, while listContainName matches any
        // part of a name.
        assertTrue(Hotword.isExist("it's blue"));
        assertFalse(Hotword.isExist("it"));
        assertEquals("it's blue", Hotword.listContainName("'s bl").get(0).name);
        assertTrue(Hotword.listContainName("red").isEmpty());
    }

    /** A row whose auto-increment key is declared as Integer. */
    @SRTable(name = "MyDownload", primaryKey = "_id")
    public static class IntegerKeyRow extends SRObject {
        /**
         * After insertOrUpdate this field holds the generated key, which equals the _id MyDownload
         * reads back for the same row.
         */
        @SRAutoIncrease
        public Integer _id;
        public String imgId;
    }

    @Test
    public void collectedAndDownloadedImagesAreFoundAndRemovedByImageId() {
        IntegerKeyRow row = new IntegerKeyRow();
        row.imgId = "int";
        assertTrue(row.insertOrUpdate());
        assertEquals(MyDownload.getDownloadByImgId("int")._id.intValue(), row._id.intValue());
        // Deleting the row again keeps the MyDownload table empty for the checks below.
        row.delete();

        MyCollection collection = new MyCollection();
        // The image id contains a single quote, so the lookup and the removal must both handle it.
        collection.imgId = "a'1";
        collection.bigImgUrl = "http://img/a.jpg";
        collection.insertOrUpdate();
        MyCollection other = new MyCollection();
        other.imgId = "b";
        other.insertOrUpdate();
        assertEquals("http://img/a.jpg", MyCollection.getCollectionByImgId("a'1").bigImgUrl);
        MyCollection.removeMyCollectionByImgId("a'1");
        assertNull(MyCollection.getCollectionByImgId("a'1"));
        // Only the row with image id "b" remains.
        assertEquals(1, MyCollection.list().size());

        for (String id : new String[] {"x", "y"}) {
            MyDownload download = new MyDownload();
            download.imgId = id;
            download.localPath = "/sd/" + id + ".jpg";
            download.insertOrUpdate();
        }
        assertEquals("/sd/x.jpg", MyDownload.getDownloadByImgId("x").localPath);
        // Removing one download by deleting the row it was found as, and the other by its image
        // id, must both work.
        MyDownload.getDownloadByImgId("x").delete();
        assertNull(MyDownload.getDownloadByImgId("x"));
        MyDownload.removeMyDownloadByImgId("y");
        assertTrue(MyDownload.list().isEmpty());
    }
}
