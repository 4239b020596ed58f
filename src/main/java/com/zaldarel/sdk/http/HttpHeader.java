/*
 * Adapts an SdkHeader to the IHeader interface that HttpManager gives to FinalHttp, passing most
 * getters straight through to the wrapped header.
 */
package com.zaldarel.sdk.http;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.SdkHeader;
import com.zaldarel.sdk.xfinal.IHeader;

public class HttpHeader implements IHeader {
	
	private SdkHeader header;

	/**
	 * The header is stored without a null check; HttpManager substitutes SDKConfig.HEADER before
	 * wrapping when it is given null.
	 */
	public HttpHeader(SdkHeader header) {
		this.header = header;
	}

	@Override
	public String getDevKey() {
		// Returns empty instead of reading from SdkHeader; getSource does the same.
		return "";
	}

	@Override
	public String getAppKey() {
		return header.getAppKey();
	}

	@Override
	public String getCorpId() {
		return header.getCorpId();
	}

	@Override
	public String getUserId() {
		return header.getUserId();
	}
	
	@Override
	public String getUserSex() {
		return header.getUserSex();
	}

	@Override
	public String getUserAge() {
		return header.getUserAge();
	}

	@Override
	public String getToken() {
		return header.getToken();
	}
	
	@Override
	public String getTokenType() {
		return header.getTokenType();
	}


	@Override
	public String getAppVer() {
		return header.getAppVer();
	}
	
	@Override
	public String getMarket() {
		return header.getMarket();
	}
	
	@Override
	public String getScreenRotate() {
		return header.getScreenRotate();
	}
	
	@Override
	public String getModule() {
		return header.getModule();
	}
	
	@Override
	public String getSource() {
		return "";
	}

	@Override
	public String getSDKVer() {
		// The version comes from SDKConfig, not from the wrapped header, so every request carries
		// the same SDK version.
		return SDKConfig.SDK_VER;
	}

}
