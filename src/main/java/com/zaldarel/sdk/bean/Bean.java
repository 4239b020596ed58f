package com.zaldarel.sdk.bean;

/**
 * 解析json数据的bean
 */
public interface Bean {
}
