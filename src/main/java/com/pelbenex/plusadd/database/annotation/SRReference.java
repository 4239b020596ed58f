package com.pelbenex.plusadd.database.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 按引用属性映射数据库
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SRReference {

	/**
	 * 取得引用字段名
	 */
	String value();

}
