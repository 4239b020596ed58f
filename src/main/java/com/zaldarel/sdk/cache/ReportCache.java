package com.zaldarel.sdk.cache;

import android.content.Context;
import android.text.TextUtils;

import com.zaldarel.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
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
		// Appends to any stored text; only the empty default is replaced by cardId.
		if(value!=null&&value.length()>0){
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
		List<String> values = new ArrayList<String>(Arrays.asList(getShowValue().split(SEPARATOR)));
		for (String card : cards) {
			// Removes one whole entry equal to the id; the other entries and their separators stay.
			values.remove(card);
		}
		saveValue(REPORT_SHOW, TextUtils.join(SEPARATOR, values));
	}
	
	/**
	 * 点击上报日志,多条之间用SEPARATOR隔开
	 * @param cardId
	 */
	public void saveClick(String cardId){
		String value = getClickValue();
		if(value!=null&&value.length()>0){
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
		// Removes one whole entry equal to the id; the other entries and their separators stay.
		List<String> values = new ArrayList<String>(Arrays.asList(getClickValue().split(SEPARATOR)));
		values.remove(cardId);
		String value = TextUtils.join(SEPARATOR, values);
		LogUtil.e(true, "s", "广告汇报---->数据保存="+value);
		saveValue(REPORT_CLICK, value);
	}
	
}
