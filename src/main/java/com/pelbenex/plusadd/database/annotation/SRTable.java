/*
 * Marks a mapped class with its table name and primary key.
 */
package com.pelbenex.plusadd.database.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 按表结构映射数据库
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface SRTable {

	/**
	 * 取得表名
	 */
	String name();
	
	// Public field name, looked up with getField, not a column name.
	String primaryKey();

}
