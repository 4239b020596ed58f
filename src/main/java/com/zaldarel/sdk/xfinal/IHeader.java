/*
 * FinalHttp reads these getters on every attempt; each value becomes one request header, and a
 * null return is sent as an empty value.
 */
package com.zaldarel.sdk.xfinal;

/**
 * 请求头信息，FinalHttp随每次请求发送
 */
public interface IHeader {

	String getDevKey();

	String getAppKey();

	String getCorpId();

	String getUserId();

	String getUserSex();

	String getUserAge();

	String getToken();

	String getTokenType();

	String getAppVer();

	String getMarket();

	String getScreenRotate();

	String getModule();

	String getSource();

	String getSDKVer();
}
