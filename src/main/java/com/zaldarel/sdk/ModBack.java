package com.zaldarel.sdk;

import java.util.Map;

/**
 * 自定义广告回调
 */
public interface ModBack{

	/**
	 * 回调函数
	 * 
	 * @param key
	 *            key 根据不同的数据 来源 对应相应的Key值 如Header则key代表其相应的属性
	 * @param value
	 *            对应的数据
	 */
	void modBack(String key , Map<String ,String> value);

}
