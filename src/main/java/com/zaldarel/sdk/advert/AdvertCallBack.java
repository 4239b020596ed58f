/*
 * Callback contract through which a request for ad data hands back a status code and the
 * AdvertInfo, once for cached data and once for fresh data.
 */
package com.zaldarel.sdk.advert;

import com.zaldarel.sdk.bean.AdvertInfo;

/**
 * ============================================================
 *
 * @todo 请求广告数据回调
 * ============================================================
 */
public interface AdvertCallBack {

	public abstract void askAdvertCacheFinish(int state, AdvertInfo info);

	public abstract void askAdvertFinish(int state, AdvertInfo info);
}
