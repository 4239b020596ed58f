package com.zaldarel.sdk.xfinal;

/**
 * 请求回调，FinalHttp在主线程中调用
 */
public abstract class AjaxCallBack<T> {

	/**
	 * 请求成功
	 * @param t 返回的内容
	 */
	public void onSuccess(T t) {
	}

	/**
	 * 请求失败
	 * @param t 异常
	 * @param errorNo HTTP状态码，未收到应答时为0
	 * @param strMsg 错误信息
	 */
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
