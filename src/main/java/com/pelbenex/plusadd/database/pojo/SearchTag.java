/*
 * A search keyword with its image data held as one string, cached in sets told apart by type. Each
 * set is listed and cleared on its own.
 */
package com.pelbenex.plusadd.database.pojo;

import com.pelbenex.plusadd.database.annotation.SRObject;
import com.pelbenex.plusadd.database.annotation.SRTable;

import java.util.List;

/**
 * 搜索标签，按类型（hot / words）分别缓存
 */
@SRTable(name = "SearchTag", primaryKey = "_id")
public class SearchTag extends SRObject {

    public String keyword;
    /**
     * Kept as a single string; this class does not split or parse it.
     */
    public String imgs;
    public String type;

    public static List<SearchTag> listByType(String type) {
        return listByCondition(SearchTag.class, "type=?", "_id", null, type);
    }

    public static void removeDataByType(String type) {
        // Clears only rows of the given type, leaving the other cached set in place.
        removeByCondition(SearchTag.class, "type=?", type);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setType(String type) {
        this.type = type;
    }
}
