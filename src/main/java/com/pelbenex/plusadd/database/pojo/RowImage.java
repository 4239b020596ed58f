/*
 * A wallpaper row with full and thumbnail addresses, cached per category bigid and type. A cached
 * page is read and cleared only as a whole bigid-and-type pair.
 */
package com.pelbenex.plusadd.database.pojo;

import com.pelbenex.plusadd.database.annotation.SRObject;
import com.pelbenex.plusadd.database.annotation.SRTable;

import java.util.List;

/**
 * 一张壁纸，按分类 bigid 和标签类型缓存第一页
 */
@SRTable(name = "RowImage", primaryKey = "_id")
public class RowImage extends SRObject {

    public String id;
    public String imageUrl;
    public String thumbnailUrl;
    public String type;
    public String bigid;

    public static List<RowImage> listBybigid(String bigid, String type) {
        // Both values must match, so the same image stored under another type is not returned.
        return listByCondition(RowImage.class, "bigid=? AND type=?", "_id", null, bigid, type);
    }

    public static void removeBybigid(String bigid, String type) {
        removeByCondition(RowImage.class, "bigid=? AND type=?", bigid, type);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * type and bigid have setters but no getters. They are written when a row is cached and are
     * read back only through query conditions.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setBigid(String bigid) {
        this.bigid = bigid;
    }
}
