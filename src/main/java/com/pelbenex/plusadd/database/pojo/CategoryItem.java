/*
 * A wallpaper category stored in the CategoryItem table, with its server id, name, description and
 * picture. Static helpers read or clear the whole table.
 */
package com.pelbenex.plusadd.database.pojo;

import com.pelbenex.plusadd.database.annotation.SRObject;
import com.pelbenex.plusadd.database.annotation.SRTable;

import java.util.List;

/**
 * 壁纸分类
 */
@SRTable(name = "CategoryItem", primaryKey = "_id")
public class CategoryItem extends SRObject {

    /**
     * The category's own identifier, separate from the table's _id primary key.
     */
    public String id;
    public String picCategoryName;
    public String descWords;
    public String categoryPic;

    public static List<CategoryItem> list() {
        // Passes no condition, so the result covers every stored category.
        return listByCondition(CategoryItem.class, null, "_id", null);
    }

    public static void removeAllData() {
        // Removes every row, whatever its content.
        removeAll(CategoryItem.class);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicCategoryName() {
        return picCategoryName;
    }

    public void setPicCategoryName(String picCategoryName) {
        this.picCategoryName = picCategoryName;
    }

    public String getDescWords() {
        return descWords;
    }

    public void setDescWords(String descWords) {
        this.descWords = descWords;
    }

    public String getCategoryPic() {
        return categoryPic;
    }

    public void setCategoryPic(String categoryPic) {
        this.categoryPic = categoryPic;
    }
}
