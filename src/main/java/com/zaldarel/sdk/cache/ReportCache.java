package com.zaldarel.sdk.cache;

import android.content.Context;

import com.zaldarel.sdk.utils.LogUtil;

import java.util.List;

/**
 * 临时数据管理工具类
 * */
public class ReportCache extends BaseCache {
	public static final String REPORT_SHOW="show";
	public static final String REPORT_CLICK="click";
	/**
	 * Public constructor; there is no shared instance.
	 */
	public ReportCache(Context context) {
		super(context);
	}

	/**
	 * 展示上报日志,多条之间用SEPARATOR隔开
	 * @param cardId
	 */
	public void saveShow(String cardId){
		String value = getShowValue();
		// Appends only when the stored text is longer than 10 characters; a shorter stored value,
		// including the empty default, is overwritten by cardId.
		if(value!=null&&value.length()>10){
			value=value.concat(SEPARATOR).concat(cardId);
		}else {
			value = cardId;
		}
		saveValue(REPORT_SHOW,value);
	}
	public String getShowValue(){
		return getValue(REPORT_SHOW);
	}
	public void delShow(List<String> cards){
		String value = getShowValue();
		for (String string : cards) {
			// Removes every occurrence of the id as plain text. The separators left behind at the
			// front are trimmed below.
			value = value.replace(string, "");
		}
		while(value.startsWith(SEPARATOR)){
			value=value.substring(1);
		}
		saveValue(REPORT_SHOW, value);
	}
	
	/**
	 * 点击上报日志,多条之间用SEPARATOR隔开
	 * @param cardId
	 */
	public void saveClick(String cardId){
		String value = getClickValue();
		if(value!=null&&value.length()>10){
			value=value.concat(SEPARATOR).concat(cardId);
		}else {
			value = cardId;
		}
		saveValue(REPORT_CLICK, value);
	}
	
	public String getClickValue(){
		return getValue(REPORT_CLICK);
	}
	
	public void delClick(String cardId){
		String value = getClickValue().replace(cardId, "");
		// Only a single trailing separator is removed.
		if(value.endsWith(SEPARATOR)){
			value = value.substring(0, value.length()-1);
		}
		LogUtil.e(true, "s", "广告汇报---->数据保存="+value);
		saveValue(REPORT_CLICK, value);
	}
	
}
