package com.zaldarel.sdk;

/**
 * sdk回调接口
 */
public interface SdkCallBack{
	/**
	 * 广告开始
	 **/
	public void sdkDisplay();
	/**
	 * 当广告 执行失败时调用
	 **/
	public void sdkFailure();
	/**
	 * 当广告 展示成功时调用
	 **/
	public void sdkSuccess();
	/**
	 * 当广告 关闭或未开启时调用
	 **/
	public void sdkClosed();
	/**
	 * 当广告 SDK销毁时调用
	 **/
	public void sdkDestory();
	/** 
	 * 当广告 加载完成时调用 
	 * @param offset --> 广告加载后的偏移量
	 */
	void sdkLoaded(int offset);
}
