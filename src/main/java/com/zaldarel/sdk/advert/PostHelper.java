/*
 * Works out where a feed slot's ads go among the list rows. setAdPosi turns the slot's online
 * parameters into display positions, stores them in SDKConfig.positions under the slot index and
 * reports the enlarged item count through the callback. getOffsetByPosition and isPostSDK read
 * that stored list, so they find ads for a slot only after setAdPosi has run for it.
 */
package com.zaldarel.sdk.advert;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.SdkCallBack;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.bean.OnlineParam;
import com.zaldarel.sdk.utils.ConvertUtil;
import com.zaldarel.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子流广告位置的处理类
 */
public class PostHelper {
    private static final String TAG = "PostHelper";
    private static final boolean ISLOG = true;

    /**
     * 计算广告位置
     *
     * @param index       广告位
     * @param itemCount   原数据条目数
     * @param sdkCallBack 请求回调
     */
    public static void setAdPosi(int index, int itemCount, SdkCallBack sdkCallBack) {
        AdvertInfo advert = SDKConfig.adverts.get(index);
        // No advert for this slot: the callback gets the original count and no positions are
        // stored.
        if (advert == null) {
            LogUtil.e(ISLOG, TAG, "LAND----->帖子流广告----->advert == null");
            sdkCallBack.sdkLoaded(itemCount);
        } else {
            LogUtil.e(ISLOG, TAG, "LAND----->帖子流广告----->advert != null");
            OnlineParam onlineParam = advert.getOnline();
            if (onlineParam != null) {
                LogUtil.e(ISLOG, TAG, "LAND----->帖子流广告----->OnlineParam ！= null");

                int first = ConvertUtil.str2Int(onlineParam.getFirst());
                // Ads are interval rows apart, so each step is interval + 1. A nonzero first is
                // 1-based and becomes 0-based; a first of 0 starts one step in.
                int step = ConvertUtil.str2Int(onlineParam.getInterval()) + 1;
                if (first == 0) {
                    first = step;
                } else {
                    first = first - 1;
                }

                //添加广告的步长
                int stepinc = ConvertUtil.str2Int(onlineParam.getStepinc());
                //重复次数
                int repeat = ConvertUtil.str2Int(onlineParam.getRepeat());

                boolean reach = true;
                int posi = 0;
                int sum = 0;

                int adCount = advert.getPlayOrder().size();
                // Each ad in the play order is placed repeat + 1 times.
                int times = (repeat + 1) * adCount;

                List<Integer> positions = new ArrayList<>();
                for (int i = 0; i < times; i++) {
                    if (i == 0) {
                        posi = step * i + first;
                    } else {
                        // Each gap grows by stepinc: with stepinc 1, the gaps after the first
                        // position are step + 1, step + 2 and so on.
                        posi = posi + step + stepinc * i;
                    }

                    // Once the rows before this position reach itemCount, reach stays false, so
                    // sum counts only the ads that fit, though later positions are still stored.
                    // For example, first "3", interval "4", stepinc "0", repeat "1", two ads and
                    // 10 items give positions 2, 7, 12, 17; at 12, 12 − 2 = 10 stops the count, so
                    // the callback gets 12.
                    if (posi - sum >= itemCount) {
                        reach = false;
                    }

                    if (reach) {
                        sum++;
                    }
                    positions.add(posi);
                }
                SDKConfig.positions.put(index, positions);//存放广告条目位置的Map集合
                LogUtil.e(ISLOG, TAG, "LAND----->帖子流广告----->posis = " + positions);
                LogUtil.e(ISLOG, TAG, "LAND----->帖子流广告----->条目数 = " + itemCount + "可添加广告数" + sum);
                sdkCallBack.sdkLoaded(itemCount + sum);

            } else {
                LogUtil.e(ISLOG, TAG, "LAND----->帖子流广告----->OnlineParam == null");
                sdkCallBack.sdkLoaded(itemCount);
            }
        }
    }

    /**
     * 通过广告在列表中的数据位置得到广告位显示的位置
     *
     * @param index    广告位
     * @param position 广告在列表中的数据位置
     * @return 广告位显示的位置
     */
    public static int getOffsetByPosition(int index, int position) {
        List<Integer> positions = SDKConfig.positions.get(index);
        LogUtil.i(ISLOG, TAG, "post-----计算偏移 = " + positions);
        int offset = 0;
        // An empty list gives offset 0.
        if (positions != null && positions.size() > 0) {
            boolean contains = positions.contains(position);
            LogUtil.i(ISLOG, TAG, "post----->是否广告 = " + contains + "   position = " + position);
            if (contains) {
                // An ad's index in the list equals the number of ads before it: with 2, 7, 12, 17,
                // position 7 gives 1.
                offset = positions.indexOf(position);
            } else {
                int value = -1;
                // In an ascending list, the index of the first later ad counts the ads before
                // position: position 5 finds 7 at index 1.
                for (Integer integer : positions) {
                    if (integer > position) {
                        value = integer;
                        break;
                    }
                }
                offset = positions.indexOf(value);
                // With no later ad, every ad lies before position, so the full size is used. value
                // stays -1 in that case, which no listed position matches.
                offset = offset == -1 ? positions.size() : offset;
            }
        }

        return offset;
    }

    /**
     * 此position是否在广告位的数据集合中
     *
     * @param index    广告位
     * @param position 广告在列表中的数据位置
     * @return true为是在广告数据集合中，否为不在
     */
    public static boolean isPostSDK(int index, int position) {
        // False for any slot that setAdPosi has not stored a list for.
        List<Integer> positions = SDKConfig.positions.get(index);
        // A single-entry list counts here, as it does in getOffsetByPosition.
        return positions != null && positions.size() >= 1 && positions.contains(position);
    }
}
