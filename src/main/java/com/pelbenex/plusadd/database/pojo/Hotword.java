/*
 * Stored search words, with exact and substring lookups by name.
 */
package com.pelbenex.plusadd.database.pojo;

import com.pelbenex.plusadd.database.annotation.SRObject;
import com.pelbenex.plusadd.database.annotation.SRTable;

import java.util.List;

/**
 * 热词及搜索历史
 */
@SRTable(name = "Hotword", primaryKey = "_id")
public class Hotword extends SRObject {

    public String name;

    public static boolean isExist(String name) {
        return loadByCondition(Hotword.class, "name=?", name) != null;
    }

    public static List<Hotword> listContainName(String name) {
        // SQL concatenation builds %name% around the bound value, so "cat" matches "wildcat". A %
        // or _ in the input still acts as a wildcard.
        return listByCondition(Hotword.class, "name LIKE '%' || ? || '%'", null, null, name);
    }
}
