/*
 * A topic with its id, name, cover path and focus picture path. Topics are cached in separate sets
 * by type, so one set can be listed or removed without touching the other.
 */
package com.pelbenex.plusadd.database.pojo;

import com.pelbenex.plusadd.database.annotation.SRObject;
import com.pelbenex.plusadd.database.annotation.SRTable;

import java.util.List;

/**
 * 专题，按类型（new / list）分别缓存
 */
@SRTable(name = "Topic", primaryKey = "_id")
public class Topic extends SRObject {

    /**
     * The topic's own id, separate from the table's _id primary key.
     */
    public String id;
    public String topicName;
    public String coverPath;
    public String focusPicturePath;
    /**
     * Only written through setType, and read back only as the condition in listByType and
     * removeTopicByType.
     */
    public String type;

    public static List<Topic> listByType(String type) {
        return listByCondition(Topic.class, "type=?", "_id", null, type);
    }

    public static void removeTopicByType(String type) {
        // Removes every topic of one type and nothing else.
        removeByCondition(Topic.class, "type=?", type);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getFocusPicturePath() {
        return focusPicturePath;
    }

    public void setFocusPicturePath(String focusPicturePath) {
        this.focusPicturePath = focusPicturePath;
    }

    public void setType(String type) {
        this.type = type;
    }
}
