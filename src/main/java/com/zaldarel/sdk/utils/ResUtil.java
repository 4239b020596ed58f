/*
 * Looks up Android resource ids by name in the calling app's own package, mapping each ResType to
 * the resource type name that getIdentifier expects. It also reads a string resource by id.
 */
package com.zaldarel.sdk.utils;

import android.content.Context;

public final class ResUtil {
    
    private static final String ID = "id";
    private static final String LAYOUT = "layout";
    private static final String DRAWABLE = "drawable";
    private static final String STRING = "string";
    private static final String COLOR = "color";
    
    public enum ResType {
        ID, LAYOUT, DRAWABLE, STRING, COLOR
    }
    
    /**
     * 名称查找资源id
     * @param cxt
     * @param resType
     * @param name
     * @return
     */
    public static int findIdByName(Context cxt, ResType resType, String name) {
        String defType = "";
        String packageName = cxt.getPackageName();
        // A null resType throws NullPointerException here. Every current enum constant sets
        // defType.
        switch (resType) {
            case ID:
                defType = ID;
                break;
            case LAYOUT:
                defType = LAYOUT;
                break;
            case DRAWABLE:
                defType = DRAWABLE;
                break;
            case STRING:
                defType = STRING;
                break;
            case COLOR:
                defType = COLOR;
                break;
        }
        // getIdentifier returns 0 when no resource matches name and type.
        return cxt.getResources().getIdentifier(name, defType, packageName);
    }

    /**
     * 资源id查找字符
     * @param cxt
     * @param stringId
     * @return
     */
    public static String findStringById(Context cxt, int stringId) {
        String res = null;
        // Ids of 0 or below, including the 0 that findIdByName returns on a failed lookup, are
        // rejected with a NullPointerException rather than passed to getString.
        if (stringId > 0) {
            res = cxt.getResources().getString(stringId);
        } else {
            throw new NullPointerException("资源 " + stringId + " 不存在");
        }
        return res;
    }
    
}
