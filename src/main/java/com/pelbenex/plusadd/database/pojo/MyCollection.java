/*
 * A collected wallpaper, keyed by the image's id and holding its middle and big image addresses.
 * Lookup and removal both go through imgId.
 */
package com.pelbenex.plusadd.database.pojo;

import com.pelbenex.plusadd.database.annotation.SRObject;
import com.pelbenex.plusadd.database.annotation.SRTable;

import java.util.List;

/**
 * 我的收藏
 */
@SRTable(name = "MyCollection", primaryKey = "_id")
public class MyCollection extends SRObject {

    public String imgId;
    public String middleImgUrl;
    public String bigImgUrl;

    public static List<MyCollection> list() {
        return listByCondition(MyCollection.class, null, null, null);
    }

    public static MyCollection getCollectionByImgId(String imgId) {
        return loadByCondition(MyCollection.class, "imgId=?", imgId);
    }

    public static void removeMyCollectionByImgId(String imgId) {
        // Removes every row with this imgId, so all duplicates saved for one image go at once.
        removeByCondition(MyCollection.class, "imgId=?", imgId);
    }
}
