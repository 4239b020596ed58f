/*
 * Maps subclasses to database tables by reflecting over their public fields. SRTable on the class
 * gives the table name and the primary key field, SRField renames a column, SRReference stores
 * another SRObject by its key, and static or SRNotField fields are skipped. Reads build a column
 * list with getQueryCols, run a SELECT through MyDBManager.getShared() and copy rows into fields
 * with setByCursor. Writes turn fields into ContentValues through mapToContentValues and
 * setContentValues, leaving SRAutoIncrease fields to the database and filling them in after an
 * insert. Dates travel as "yyyy-MM-dd HH:mm:ss" text, booleans as 0/1 and JSONObject as its string
 * form, and subclasses need a no-arg constructor for newInstance.
 */
package com.pelbenex.plusadd.database.annotation;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelbenex.plusadd.database.MyDBManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 能对应到数据库的对象
 */
@SuppressWarnings("unchecked")
public abstract class SRObject {

    /**
     * 日期转换格式
     */
    private static final String DATE_FMT = "yyyy-MM-dd HH:mm:ss";


    /**
     * 转换日期到字符串
     *
     * @param date 日期
     * @return 字符串
     */
    public static String date2Str(Date date) {
        // Each call builds its own formatter instead of sharing one, and its text is the same
        // pattern that str2Date parses back.
        SimpleDateFormat fmt = new SimpleDateFormat(DATE_FMT, Locale.CHINA);
        return fmt.format(date);
    }

    /**
     * 转换字符串到日期
     *
     * @param str 字符串
     * @return 日期
     */
    public static Date str2Date(String str) {
        // Null or empty text gives null rather than a parse error, so an empty date column reads
        // back as a null field.
        if (str == null || str.equals("")) {
            return null;
        }
        // Text that does not match the pattern also yields null, so callers cannot tell a
        // malformed value from a missing one.
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(DATE_FMT, Locale.CHINA);
            return fmt.parse(str);
        } catch (ParseException e) {
            return null;
        }
    }


    /**
     * 载入引用属性
     *
     * @param f      属性对象
     * @param cursor 数据行游标
     * @return 返回是否成功
     */
    @SuppressWarnings("rawtypes")
    protected boolean loadReference(Field f, Cursor cursor) {
        // Reads the key column named by the field's SRReference, converts it to the type of the
        // referenced class's primary key field, loads a new instance of that class by this key and
        // stores the instance in the field.
        try {
            Class<?> refCls = f.getType();
            // The field's type must itself carry SRTable; otherwise the field is left unchanged
            // and false is returned.
            if (!refCls.isAnnotationPresent(SRTable.class)) {
                return false;
            }
            Class<?> keyTyp;
            SRTable refTab = refCls.getAnnotation(SRTable.class);
            {
                // getField sees only public fields, so the referenced key must be public;
                // otherwise NoSuchFieldException ends in false below.
                Field ff = refCls.getField(refTab.primaryKey());
                keyTyp = ff.getType();
            }
            SRReference tf = f.getAnnotation(SRReference.class);
            int colIdx = cursor.getColumnIndex(tf.value());
            Object refKV = null;
            // A key type missing from this list leaves refKV null, and loadByPrimaryKey then uses
            // the new instance's own key field, which is null unless that class initializes it, so
            // the load fails.
            if (keyTyp == String.class) {
                refKV = cursor.getString(colIdx);
            } else if (keyTyp == Integer.class) {
                refKV = cursor.getInt(colIdx);
            } else if (keyTyp == Long.class) {
                refKV = cursor.getLong(colIdx);
            } else if (keyTyp == Short.class) {
                refKV = cursor.getShort(colIdx);
            } else if (keyTyp == Float.class) {
                refKV = cursor.getFloat(colIdx);
            } else if (keyTyp == Double.class) {
                refKV = cursor.getDouble(colIdx);
            } else if (keyTyp == Boolean.class) {
                // The key is stored as an integer, so any nonzero value, such as 2, counts as
                // true.
                int val = cursor.getInt(colIdx);
                refKV = (val != 0);
            } else if (keyTyp == Date.class) {
                refKV = SRObject.str2Date(cursor.getString(colIdx));
            }
            SRObject subObj = (SRObject) (refCls.newInstance());
            // When no row matches, the field keeps its previous value; setByCursor ignores this
            // method's result.
            if (!subObj.loadByPrimaryKey(refKV)) {
                return false;
            }
            f.set(this, subObj);
            return true;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Reflection failures are printed and reported as false.
        return false;
    }

    /**
     * 判断属性是否为静态属性
     *
     * @param f 属性
     * @return 返回是否为静态属性
     */
    protected static boolean isStaticField(Field f) {
        // Tests the STATIC bit of the modifier mask, so static constants on a subclass are never
        // mapped to columns.
        int mod = f.getModifiers();
        if ((mod & Modifier.STATIC) != 0) {
            return true;
        }
        return false;
    }


    /**
     * 转换字符串到 JSON 对象
     * @param str 字符串
     * @return JSON 对象
     */
    private static JSONObject str2Json(String str)
    {
        // Null or empty text maps to null, and text that is not valid JSON also gives null instead
        // of throwing.
        if( str == null || str.equals("") ){
            return null;
        }
        try {
            return new JSONObject(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 转换 JSON 对象到字符串
     * @param json JSON 对象
     * @return 字符串
     */
    private static String json2Str(JSONObject json )
    {
        // A null object is written as an empty string, which str2Json reads back as null, so null
        // survives a save and load.
        if( json == null ){
            return "";
        }
        try {
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 设置属性的对应参数
     *
     * @param cursor 数据行游标
     */
    protected void setByCursor(Cursor cursor) throws IllegalArgumentException, IllegalAccessException {
        // Copies the cursor's current row into this object's public fields, including inherited
        // public fields; the caller must position the cursor on a row first.
        Field[] flds = getClass().getFields();
        if (flds == null || flds.length <= 0) {
            return;
        }
        for (int j = 0; j < flds.length; ++j) {
            Field fld = flds[j];
            // Uses the same skip rules as getQueryCols, so the columns read here are the ones that
            // were selected.
            if (isStaticField(fld) || fld.isAnnotationPresent(SRNotField.class)) {
                continue;
            }
            // Each reference field runs its own query per row through loadReference.
            if (fld.isAnnotationPresent(SRReference.class)) {//引用属性
                loadReference(fld, cursor);
                continue;
            }
            String colName = fld.getName();
            if (fld.isAnnotationPresent(SRField.class)) {
                SRField sf = fld.getAnnotation(SRField.class);
                colName = sf.value();
            }
            Class<?> fTyp = fld.getType();
            int colIdx = cursor.getColumnIndex(colName);
            // A column absent from the result clears the field instead of leaving an older value.
            if (colIdx < 0) {//数据行中不存在对应的字段
                fld.set(this, null);
                continue;
            }
            if (cursor.isNull(colIdx)) {
                fld.set(this, null);
                continue;
            }
            // Clearing first means a field whose type matches none of the branches below ends up
            // null instead of stale.
            fld.set(this, null);
            // Only boxed types match, so a primitive field such as int falls through every branch.
            if (fTyp == String.class) {
                fld.set(this, cursor.getString(colIdx));
            } else if (fTyp == Integer.class) {
                fld.set(this, cursor.getInt(colIdx));
            } else if (fTyp == Long.class) {
                fld.set(this, cursor.getLong(colIdx));
            } else if (fTyp == Short.class) {
                fld.set(this, cursor.getShort(colIdx));
            } else if (fTyp == Float.class) {
                fld.set(this, cursor.getFloat(colIdx));
            } else if (fTyp == Double.class) {
                fld.set(this, cursor.getDouble(colIdx));
            } else if (fTyp == Boolean.class) {
                int val = cursor.getInt(colIdx);
                fld.set(this, (val != 0));
            } else if (fTyp == Date.class) {
                // Unparseable date text leaves the field null.
                fld.set(this, str2Date(cursor.getString(colIdx)));
            } else if(fTyp == JSONObject.class ){
                fld.set(this, str2Json(cursor.getString(colIdx)) );
            }
        }
    }

    /**
     * 取得查询的列
     *
     * @param cls 可映射对象类
     * @return 查询的列
     */
    protected static String getQueryCols(Class<?> cls) {
        // Builds the backquoted, comma-separated SELECT list in getFields order; for example a
        // field id plus a reference annotated SRReference("user_id") give "`id`,`user_id`".
        // Returns null when no field qualifies, which every query method treats as failure.
        Field[] flds = cls.getFields();
        if (flds == null || flds.length <= 0) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < flds.length; ++j) {
            Field fld = flds[j];
            if (isStaticField(fld) || fld.isAnnotationPresent(SRNotField.class)) {
                continue;
            }
            String colName = fld.getName();
            if (fld.isAnnotationPresent(SRField.class)) {
                SRField sf = fld.getAnnotation(SRField.class);
                colName = sf.value();
            }
            // When a field has both annotations, the SRReference column wins, matching
            // setContentValues.
            if (fld.isAnnotationPresent(SRReference.class)) {
                SRReference sr = fld.getAnnotation(SRReference.class);
                colName = sr.value();
            }
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append("`");
            sb.append(colName);
            sb.append("`");
        }
        return (sb.length() <= 0) ? null : sb.toString();
    }

    /**
     * 取得主键查询条件
     *
     * @param pkv 主键值，为空时使用当前对象的主键值
     * @return 主键条件
     */
    protected String getPKeyCondition(Object pkv) {
        // Builds "`column`=value" for the primary key, using pkv when it is not null and this
        // object's key field otherwise. Returns null when the key field is not public or the value
        // is null; callers check for SRTable first because sdt is used without a null check.
        Class<?> cls = this.getClass();
        SRTable sdt = cls.getAnnotation(SRTable.class);
        String pkey = sdt.primaryKey();
        Field pkey_fld = null;
        try {
            pkey_fld = cls.getField(pkey);
        } catch (NoSuchFieldException e1) {
            pkey_fld = null;
        }
        if (pkey_fld == null) {
            return null;
        }
        String colName = pkey_fld.getName();
        if (pkey_fld.isAnnotationPresent(SRField.class)) {
            SRField sf = pkey_fld.getAnnotation(SRField.class);
            colName = sf.value();
        }
        Object pk_val = null;
        if (pkv != null) {
            pk_val = pkv;
        } else {
            try {
                pk_val = pkey_fld.get(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (pk_val == null) {
            return null;
        }
        Class<?> pk_cls = pkey_fld.getType();
        // Quoting follows the declared key type, not pkv's type: a String key a'b becomes 'a''b'
        // and a numeric key 42 gives `id`=42.
        if (pk_cls == String.class) {
            // 转义单引号
            pk_val = "'" + pk_val.toString().replace("'", "''") + "'";
        } else if (pk_cls == Date.class) {
            // A Date is formatted with DATE_FMT; a value that is already text is quoted as it
            // stands.
            if (pk_val instanceof Date) {
                pk_val = date2Str((Date) pk_val);
            }
            pk_val = "'" + pk_val.toString() + "'";
        } else if (pk_cls == Boolean.class) {
            // A Boolean key compares as 1 or 0, the same encoding setContentValues writes.
            if (pk_val instanceof Boolean) {
                pk_val = ((Boolean) pk_val) ? 1 : 0;
            }
        }
        return String.format("`%s`=%s", colName, pk_val.toString());
    }

    /**
     * 取得对象的主键值
     *
     * @param obj 对象
     * @return 主键值
     */
    protected Object getPKeyValue(Object obj) {
        // Reads the key of obj's own class, not of this object, which is how setContentValues gets
        // a referenced object's key; obj's class must carry SRTable, and a missing key field
        // quietly gives null.
        Class<?> cls = obj.getClass();
        SRTable sdt = cls.getAnnotation(SRTable.class);
        String pkey = sdt.primaryKey();
        try {
            Field fld = cls.getField(pkey);
            return fld.get(obj);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 更新当前对象的属性
     *
     * @param pkv 主键值
     * @return 是否成功
     */
    public boolean loadByPrimaryKey(Object pkv) {
        // Overwrites this object's fields from the one row matching the key; when no row matches,
        // the fields are left untouched and false is returned.
        Class<?> cls = this.getClass();
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return false;
        }
        SRTable sdt = cls.getAnnotation(SRTable.class);
        String tabName = sdt.name();
        // A null pkv makes the condition use this object's current key.
        String pk_lim = getPKeyCondition(pkv);
        if (pk_lim == null) {
            return false;
        }
        String colLst = getQueryCols(cls);
        if (colLst == null) {
            return false;
        }
        String qryStr = String.format("SELECT %s FROM `%s` WHERE %s", colLst, tabName, pk_lim);
        // The key is embedded as a literal by getPKeyCondition, so no bind arguments are passed.
        Cursor cursor = MyDBManager.getShared().query(qryStr);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return false;
        }
        try {
            // Only the first row is read even if several match.
            setByCursor(cursor);
            return true;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return false;
    }

    /**
     * 删除当前对象的属性对应的数据库记录
     */
    public void delete() {
        // Deletes the rows matching this object's current key; a null key or a class without
        // SRTable does nothing, and no result is reported.
        Class<?> cls = this.getClass();
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return;
        }
        SRTable sdt = this.getClass().getAnnotation(SRTable.class);
        String tabName = sdt.name();
        String pk_lim = getPKeyCondition(null);
        if (pk_lim == null) {
            return;
        }
        String execStr = String.format("DELETE FROM `%s` WHERE %s", tabName, pk_lim);
        MyDBManager.getShared().execute(execStr);
    }

    /**
     * 更新当前对象的属性对应的数据库记录
     *
     * @return 是否成功
     */
    public boolean update() {
        // Writes every mapped field into the rows matching this object's current key and returns
        // MyDBManager's result.
        Class<?> cls = this.getClass();
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return false;
        }
        SRTable sdt = this.getClass().getAnnotation(SRTable.class);
        String tabName = sdt.name();
        String pk_lim = getPKeyCondition(null);
        if (pk_lim == null) {
            return false;
        }
        Field[] flds = cls.getFields();
        if (flds == null || flds.length <= 0) {
            return false;
        }
        // Null fields are left out of cv, so a field set to null keeps its old database value
        // instead of being written as NULL.
        ContentValues cv = mapToContentValues();
        if (cv == null || cv.size() <= 0) {
            return false;
        }
        return MyDBManager.getShared().update(tabName, cv, pk_lim, null);
    }

    /**
     * 将字段值存入到数据对象中
     *
     * @param fld 字段
     * @param obj 数据
     */
    protected void setContentValues(Field fld, ContentValues obj) {
        // Adds one field's column and value to obj, skipping static, SRNotField and SRAutoIncrease
        // fields so the database assigns auto-increment values itself.
        if (isStaticField(fld) || fld.isAnnotationPresent(SRNotField.class)) {
            return;
        }        
        if (fld.isAnnotationPresent(SRAutoIncrease.class)) {
        	return;
        }
        String colName;
        if (fld.isAnnotationPresent(SRReference.class)) {
            SRReference sr = fld.getAnnotation(SRReference.class);
            colName = sr.value();
        } else if (fld.isAnnotationPresent(SRField.class)) {
        	SRField sf = fld.getAnnotation(SRField.class);
        	colName = sf.value();
        }else{
        	colName = fld.getName();
        }
        Object val = null;
        try {
            val = fld.get(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Null values add nothing, which update and insert both rely on.
        if (val == null) {
            return;
        }
        Class<?> valTyp; 
        // A reference stores the referenced object's key; its type comes from the key value's
        // runtime class, and an object with a null key adds no column.
        if (fld.isAnnotationPresent(SRReference.class)) {//引用对象
            val = getPKeyValue(val);
            if( val == null ){
            	return;
            }
        	valTyp = val.getClass();
        } else {
        	valTyp = fld.getType();
        }
        // Dispatches on boxed types only: a Date becomes DATE_FMT text, a Boolean becomes 1 or 0,
        // and a type not listed adds nothing.
        if (valTyp == Date.class) {
            obj.put(colName, date2Str((Date) val));
        } else if (valTyp == String.class) {
            obj.put(colName, String.valueOf(val));
        } else if (valTyp == Boolean.class) {
            obj.put(colName, ((Boolean) val) ? 1 : 0);
        } else if (valTyp == Integer.class) {
            obj.put(colName, (Integer) val);
        } else if (valTyp == Long.class) {
            obj.put(colName, (Long) val);
        } else if (valTyp == Short.class) {
            obj.put(colName, (Short) val);
        } else if (valTyp == Float.class) {
            obj.put(colName, (Float) val);
        } else if (valTyp == Double.class) {
            obj.put(colName, (Double) val);
        } else if (valTyp == Byte.class) {
            obj.put(colName, (Byte) val);
        } else if( valTyp == JSONObject.class ) {
        	obj.put(colName, json2Str((JSONObject)val) );
        }
    }

    /**
     * 向数据库对应表中插入或者更新记录
     *
     * @return 是否成功
     */
    public boolean insertOrUpdate() {
        // If this object has a key and a row with that key exists, delegates to update; otherwise
        // inserts and fills in the auto-increment field.
        Class<?> cls = this.getClass();
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return false;
        }
        SRTable sdt = this.getClass().getAnnotation(SRTable.class);
        Object pk = getPKeyValue(this);
        if (pk != null) {//存在主键
            SRObject tmp;
            try {
                tmp = (SRObject) cls.newInstance();
                // The existence check loads into a throwaway instance so this object's own field
                // values are not overwritten before update reads them.
                if (tmp.loadByPrimaryKey(pk)) {//有记录，则更新
                    return update();
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        String tabName = sdt.name();
        Field[] flds = cls.getFields();
        if (flds == null || flds.length <= 0) {
            return false;
        }
        ContentValues cv = mapToContentValues();
        if (cv == null || cv.size() <= 0) {
            return false;
        }
        // 取最后一个自增属性，插入后回填其值
        Field idx = null;
        // The loop keeps the last SRAutoIncrease field in getFields order, so only that field
        // receives the new id.
        for (int i = 0; i < flds.length; ++i) {
            Field fld = flds[i];
            if (!fld.isAnnotationPresent(SRAutoIncrease.class)) {
            	continue;
            }
            idx = fld;
        }
        // A negative id is treated as a failed insert.
        long uid = MyDBManager.getShared().insert(tabName, cv);
        if (uid < 0) {
            return false;
        }
        if (idx != null) {
            try {
                // An Integer field gets the id narrowed with an int cast, for example 7 becomes
                // Integer 7; any other field gets a Long. A set failure is only printed and the
                // insert is still reported as success.
                idx.set(this, idx.getType() == Integer.class ? (Object) Integer.valueOf((int) uid) : uid);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 将字段值存入到数据集中
     *
     * @return 数据对象
     */
    protected ContentValues mapToContentValues() {
        // Returns null when the class lacks SRTable and an empty set when it has no public fields;
        // callers treat both as nothing to write.
        Class<?> cls = this.getClass();
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return null;
        }
        ContentValues cv = new ContentValues();
        Field[] flds = cls.getFields();
        if (flds == null || flds.length <= 0) {
            return cv;
        }
        for (int i = 0; i < flds.length; ++i) {
            Field fld = flds[i];
            setContentValues(fld, cv);
        }
        return cv;
    }

    /**
     * 以主键重新载入本对象数据
     *
     * @return 是否成功
     */
    public boolean reload() {
        // A null key gives false without querying; when the row is gone, fields stay as they were.
        Object pk = getPKeyValue(this);
        if (pk == null) {
            return false;
        }
        return loadByPrimaryKey(pk);
    }

    /**
     * 从指定的数据库中查找某些满足条件的记录
     *
     * @param cls      可映射对象类
     * @param where    SQL 语句中 where 的部份
     * @param order    SQL 语句中 order by 的部份
     * @param limit    SQL 语句中 limit 的部份
     * @param args     where 中 ? 的参数值
     * @return 数据对象列表
     */
    protected static <T> List<T> listByCondition(Class<T> cls, String where, String order, String limit, String... args) {
        // Appends where, order and limit verbatim and binds args to ? placeholders in that text;
        // for example where "age>?", order "age DESC", limit "10", args "18" give SELECT cols FROM
        // `t` WHERE age>? ORDER BY age DESC LIMIT 10. Returns null for an unmapped class and an
        // empty list when no row matches.
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return null;
        }
        SRTable sdt = cls.getAnnotation(SRTable.class);
        String tabName = sdt.name();
        String colLst = getQueryCols(cls);
        if (colLst == null) {
            return null;
        }
        String qryStr = String.format("SELECT %s FROM `%s`", colLst, tabName);
        if (where != null && !where.equals("")) {
            qryStr += " WHERE ";
            qryStr += where;
        }
        if (order != null && !order.equals("")) {
            qryStr += " ORDER BY ";
            qryStr += order;
        }
        if (limit != null && !limit.equals("")) {
            qryStr += " LIMIT ";
            qryStr += limit;
        }
        Cursor cursor = MyDBManager.getShared().query(qryStr, args);
        List<T> result = new ArrayList<T>();
        if (!cursor.moveToFirst()) {
            cursor.close();
            return result;
        }
        try {
            {
                T obj = cls.newInstance();
                ((SRObject) obj).setByCursor(cursor);
                result.add(obj);
            }
            while (cursor.moveToNext()) {
                T obj = cls.newInstance();
                ((SRObject) obj).setByCursor(cursor);
                result.add(obj);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * 从指定的数据库中最多查找一个满足条件的记录
     *
     * @param cls      可映射对象类
     * @param where    SQL 语句中 where 的部份
     * @param args     where 中 ? 的参数值
     * @return 数据对象
     */
    public static <T> T loadByCondition(Class<T> cls, String where, String... args) {
        // Returns only the first row, with no ORDER BY, so when several rows match the one chosen
        // is up to the database; null when nothing matches or instantiation fails.
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return null;
        }
        T obj = null;
        SRTable sdt = cls.getAnnotation(SRTable.class);
        String tabName = sdt.name();
        String colLst = getQueryCols(cls);
        if (colLst == null) {
            return null;
        }
        String qryStr = String.format("SELECT %s FROM `%s`", colLst, tabName);
        if (where != null && !where.equals("")) {
            qryStr += " WHERE ";
            qryStr += where;
        }
        Cursor cursor = MyDBManager.getShared().query(qryStr, args);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        try {
            obj = cls.newInstance();
            ((SRObject) obj).setByCursor(cursor);
        } catch (InstantiationException e) {
            obj = null;
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            obj = null;
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return obj;
    }

    /**
     * 删除指定的数据库中的对应类对应表中的所有记录
     *
     * @param cls      可映射对象类
     */
    public static void removeAll(Class<?> cls) {
        // Deletes every row of the mapped table; an unmapped class does nothing.
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return;
        }
        SRTable sdt = cls.getAnnotation(SRTable.class);
        String tabName = sdt.name();
        String execStr = "DELETE FROM " + tabName;
        MyDBManager.getShared().execute(execStr);
    }

    /**
     * 删除指定的数据库中的对应类对应表中的所有满足条件的记录
     *
     * @param cls      可映射对象类
     * @param where    SQL 语句中 where 的部份
     * @param args     where 中 ? 的参数值
     */
    protected static void removeByCondition(Class<?> cls, String where, String... args) {
        // With an empty or null where, every row is deleted, just as removeAll does.
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return;
        }
        SRTable sdt = cls.getAnnotation(SRTable.class);
        String tabName = sdt.name();
        String execStr = "DELETE FROM " + tabName;
        if (where != null && !where.equals("")) {
            execStr += " WHERE ";
            execStr += where;
        }
        MyDBManager.getShared().execute(execStr, args);
    }

    /**
     * 生成 REPLACE 语句
     *
     * @param tableName 表名称
     * @return 语句字符串
     */
    protected String genReplaceSqlString(String tableName) {
        // Builds a literal REPLACE statement from mapToContentValues because insertOrUpdateList
        // runs it without bind arguments. Keys and values come from the same entry, so columns and
        // values stay aligned; for example name a'b and age 3 give REPLACE INTO `t` (`name`,`age`)
        // VALUES ('a''b',3). Returns null when there are no values.
        String keyStr = "";
        String valStr = "";
        ContentValues obj = mapToContentValues();
        if (obj != null && obj.size() > 0) {
            for (Map.Entry<String, Object> entry : obj.valueSet()) {
                if (!keyStr.equals("")) {
                    keyStr += ",";
                }
                keyStr += "`" + entry.getKey() + "`";
                if (!valStr.equals("")) {
                    valStr += ",";
                }
                Object val = entry.getValue();
                // Strings and Bytes are quoted with single quotes doubled; other values, including
                // booleans already turned into 1 or 0, are appended as plain text.
                if (val instanceof String || val instanceof Byte) {
                    // 转义单引号
                    valStr += "'" + String.valueOf(val).replace("'", "''") + "'";
                } else {
                    valStr += val;
                }
            }
            return String.format("REPLACE INTO `%s` (%s) VALUES (%s)", tableName, keyStr, valStr);
        }
        return null;
    }

    /**
     * 为一满足条件的记录数
     *
     * @param cls      可映射对象类
     * @param where    SQL 语句中 where 的部份
     * @return 记录数
     */
    public static <T> int getCountOf(Class<T> cls, String where) {
        // The count is read by column index 0, not by its alias; the where text is inlined with no
        // bind arguments. Returns 0 for an unmapped class or when no row comes back.
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return 0;
        }
        SRTable sdt = cls.getAnnotation(SRTable.class);
        String tabName = sdt.name();
        String qryStr = "SELECT COUNT(1) AS c";
        qryStr += " FROM `" + tabName + "`";
        if (where != null && !where.equals("")) {
            qryStr += " WHERE ";
            qryStr += where;
        }
        Cursor cursor = MyDBManager.getShared().query(qryStr);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return 0;
        }
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * 向数据库对应表中插入或者更新一些记录
     *
     * @param cls      可映射对象类
     * @param list     数据对象列表
     * @param where    SQL 语句中 where 的部份
     * @return 是否成功
     */
    static public <T> boolean insertOrUpdateList(Class<T> cls, List<T> list, String where) {
        // Builds all REPLACE statements first, then runs the optional DELETE and the replacements
        // as one transaction, rolling back on any exception and returning false. Null elements and
        // objects with no values are skipped.
        if (list == null) {
            return false;
        }
        if (!cls.isAnnotationPresent(SRTable.class)) {
            return false;
        }
        SRTable sdt = cls.getAnnotation(SRTable.class);
        String tabName = sdt.name();
        ArrayList<String> sqlList = new ArrayList<String>();
        for (T obj : list) {
            if (obj == null) {
                continue;
            }
            String str = ((SRObject) obj).genReplaceSqlString(tabName);
            if (str == null) {
                continue;
            }
            sqlList.add(str);
        }
        MyDBManager shared = MyDBManager.getShared();
        // Holding the shared manager's monitor keeps the begin, execute and commit-or-rollback
        // sequence in one block, and end runs after either outcome.
        synchronized (shared) {
            shared.begin();
            try {
                // The DELETE runs before the replacements, so rows matching where that are not in
                // the list are removed while the others are rewritten.
                if (where != null && !where.equals("")) {
                    shared.executeUnlock("DELETE FROM " + tabName + " WHERE " + where);
                }
                for (String str : sqlList) {
                    shared.executeUnlock(str);
                }
                shared.commit();
                return true;
            } catch (Exception e) {
                shared.rollback();
            } finally {
                shared.end();
            }
        }
        return false;
    }

}
