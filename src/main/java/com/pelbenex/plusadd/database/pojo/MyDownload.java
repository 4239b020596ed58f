/*
 * Links a downloaded image's id to the local path where it was saved, with lookup and removal by
 * that id.
 */
package com.pelbenex.plusadd.database.pojo;

import com.pelbenex.plusadd.database.annotation.SRAutoIncrease;
import com.pelbenex.plusadd.database.annotation.SRObject;
import com.pelbenex.plusadd.database.annotation.SRTable;

import java.util.List;

/**
 * 我的下载
 */
@SRTable(name = "MyDownload", primaryKey = "_id")
public class MyDownload extends SRObject {

    /**
     * Marked for auto-increment as the table's _id primary key.
     */
    @SRAutoIncrease
    public Long _id;
    public String imgId;
    public String localPath;

    public static List<MyDownload> list() {
        return listByCondition(MyDownload.class, null, null, null);
    }

    public static MyDownload getDownloadByImgId(String imgId) {
        return loadByCondition(MyDownload.class, "imgId=?", imgId);
    }

    public static void removeMyDownloadByImgId(String imgId) {
        // Removes every row for the image. The file at localPath is not touched here.
        removeByCondition(MyDownload.class, "imgId=?", imgId);
    }
}
