/*
 * Sizes and places ad views from string-valued layout settings. countContainer runs first: it
 * turns a Templet's width and height settings into a pixel size for the container, optionally
 * refines size, margins and corner rounding from its TempParam, and writes the result as layout
 * params. countMaterial then reads those container layout params back and sizes and positions one
 * ad view inside the container with the same fraction-or-dp rules. Pixel values come from
 * SDKConfig's screen width, height and density, so those must be set before any call.
 */
package com.zaldarel.sdk.advert;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.bean.Material;
import com.zaldarel.sdk.bean.TempParam;
import com.zaldarel.sdk.bean.Templet;
import com.zaldarel.sdk.utils.ConvertUtil;
import com.zaldarel.sdk.utils.LogUtil;

/**
 * 描述:素材参数自适应辅助类
 */
public final class MaterialHelper {
    private static final String TAG = "MaterialUtil";
    private static final boolean ISLOG = true;
    /**
     * Reference canvas in dp: fractional sizes and offsets are taken of 320 wide by 480 high, then
     * turned into pixels by density.
     */
    private static final float BASE_WIDTH = 320;
    private static final float BASE_HEIGHT = 480;

    /**
     * 计算广告容器大小
     *
     * @param context
     * @param templet
     * @param container
     * @param type      1--重复和轮播广告，布局为RelativeLayout   2--预加载广告，布局为AbsListView
     */
    public static final void countContainer(Context context, Templet templet, ViewGroup container, int type) {
        // 位置参数信息
        int[] posiArray = new int[4];

        //放样信息
        int widthType = ConvertUtil.str2Int(templet.getWidthType());
        float widthValue = ConvertUtil.str2Float(templet.getWidthValue());
        int cWidthAttach = ConvertUtil.str2Int(templet.getWidthAttach());
        // The attach values are extra dp added to the final size after every other adjustment, so
        // convert them to pixels once here.
        cWidthAttach = dp2pxByDensity(cWidthAttach);

        int heightType = ConvertUtil.str2Int(templet.getHeightType());
        float heightValue = ConvertUtil.str2Float(templet.getHeightValue());
        int cHeightAttach = ConvertUtil.str2Int(templet.getHeightAttach());
        cHeightAttach = dp2pxByDensity(cHeightAttach);

        //计算广告容器大小
        int[] sizeArray = setViewSize(context, heightType, heightValue, widthType, widthValue);

        //如果有高级参数，再次进行调整
        if (templet.getTempParam() != null) {
            TempParam tempParam = templet.getTempParam();
            //计算放大条件和最终宽高  0自定义   1按宽优先  2：按高优先
            int sizeType = ConvertUtil.str2Int(tempParam.getSizeType());
            //获取x，y轴偏移条件
            int xtype = ConvertUtil.str2Int(tempParam.getxType());
            float xValue = ConvertUtil.str2Float(tempParam.getxValue());
            int ytype = ConvertUtil.str2Int(tempParam.getyType());
            float yValue = ConvertUtil.str2Float(tempParam.getyValue());
            //宽,高
            float width = ConvertUtil.str2Float((tempParam.getWidth()));
            float height = ConvertUtil.str2Float(tempParam.getHeight());
            // Width and height are read as the same fraction-or-dp codes countSize handles. In
            // mode 1 the height is a ratio of the width, and mode 2 is the reverse. For example, a
            // width of 0.5 on 600 px gives 300, and a height of 0.4 then gives 120. Any other mode
            // keeps the sizes from setViewSize.
            switch (sizeType) {
                case 0:
                    sizeArray[1] = countSize(height, sizeArray[1]);// 高根据参数确定
                    sizeArray[0] = countSize(width, sizeArray[0]);
                    break;
                case 1:
                    sizeArray[0] = countSize(width, sizeArray[0]);
                    sizeArray[1] = (int) (sizeArray[0] * height);
                    break;
                case 2:
                    sizeArray[1] = countSize(height, sizeArray[1]);
                    sizeArray[0] = (int) (width * sizeArray[1]);
                    break;
                default:
                    break;
            }
            // 调整偏移位置
            posiArray = MaterialHelper.setPosi(xtype, xValue, ytype, yValue,
                    sizeArray[0], sizeArray[1], SDKConfig.WIDTH, SDKConfig.HEIGHT);

            //设置圆角
            if (tempParam.getCornerType().equals("1")) {
                // The radius goes to the drawable as parsed, with no dp conversion. The fill is
                // transparent, so only the background's shape changes.
                int radius = ConvertUtil.str2Int(tempParam.getCornerValue());
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.TRANSPARENT);
                gradientDrawable.setCornerRadius(radius);
                container.setBackgroundDrawable(gradientDrawable);
            }
        }

        //添加放样信息
        sizeArray[0] += cWidthAttach;
        sizeArray[1] += cHeightAttach;
        LogUtil.e(ISLOG, TAG, "广告容器--->大小:宽=" + sizeArray[0] + "    高=" + sizeArray[1] + "   宽类型=" + widthType + "   高类型=" + heightType);
        LogUtil.e(ISLOG, TAG, "广告容器--->位置:上=" + posiArray[1] + "    下=" + posiArray[3] + "    左=" + posiArray[0] + "    右=" + posiArray[2]);
        // 根据大小和偏移值设置广告位置
        switch (type) {
            case 1:
                // A width of 0 means no width was resolved, so the container fills its parent.
                // This check runs after the attach width is added, so a nonzero attach stops it.
                if (sizeArray[0] == 0) {
                    sizeArray[0] = RelativeLayout.LayoutParams.MATCH_PARENT;
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        sizeArray[0], sizeArray[1]);
                // Only the left, top and right margins are applied. The bottom margin from setPosi
                // is dropped so that the height stays as computed.
                params.setMargins(posiArray[0], posiArray[1], posiArray[2], 0);// 注意这里设成了0
                container.setLayoutParams(params);
                break;
            case 2:
                // List-item params take the raw size with no zero-width substitution or margins,
                // because AbsListView.LayoutParams has no margins.
                AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                        sizeArray[0], sizeArray[1]);
                container.setLayoutParams(param);

                break;

            default:
                break;
        }
    }

    /**
     * Adjusts a container dimension by a signed code. Values of -1 or less subtract that many dp.
     * Values between -1 and 0 shrink by that fraction, so -0.25 on 600 px gives 450. A value of 0
     * keeps the size. Values up to 1 scale, so 0.5 gives 300. Values above 1 add that many dp. The
     * compound assignment on the negative-fraction branch truncates back to int.
     */
    private static int countSize(float sizeValue, int size) {
        if (sizeValue <= -1) {// 不是按照比例，而是直接减去偏移像素宽度
            size -= dp2pxByDensity((int) Math.abs(sizeValue));
        } else if (sizeValue < 0) {// 值是按照负比例来减
            size *= (1 + sizeValue);
        } else if (sizeValue == 0) {
        } else if (sizeValue <= 1) {
            size = (int) (size * sizeValue);// 重新定义广告容器的大小
        } else {// 直接按照像素数值来加
            size += dp2pxByDensity((int) sizeValue);
        }
        return size;
    }

    /**
     * 计算广告容器下的单个广告素材宽或高
     */
    private static int countView(float sizeValue, int size) {
        if (sizeValue == 0) {
        } else if (sizeValue < 0) {// 值是按照负像素数值来减
            size -= dp2pxByDensity((int) Math.abs(sizeValue));
        } else if (sizeValue <= 1) {
            size = (int) (size * sizeValue);// 重新定义广告容器的大小
        } else if (sizeValue > 1) {// 直接按照像素数值设置
            size = dp2pxByDensity((int) sizeValue);
        }
        return size;
    }

    /**
     * 调整广告素材在广告容器中的位置和大小
     *
     * @param view       广告View
     * @param material   广告图片实体类
     * @param container  广告容器
     */
    public static void countMaterial(View view, Material material, ViewGroup container) {
        int w = 0;
        int h = 0;
        // 单个广告宽高值
        float width = ConvertUtil.str2Float(material.getWidth());
        float height = ConvertUtil.str2Float(material.getHeight());
        int sType = ConvertUtil.str2Int(material.getSizeType());// 宽高方式
        // 偏移方式和值
        int xType = ConvertUtil.str2Int(material.getXtype());
        float xValue = ConvertUtil.str2Float(material.getXvalue());
        int yType = ConvertUtil.str2Int(material.getYtype());
        float yValue = ConvertUtil.str2Float(material.getYvalue());
        // 广告容器宽高值
        int cWidth = container.getLayoutParams().width;
        // countContainer sets a zero width to MATCH_PARENT; the container then spans the screen
        // width it was placed against.
        if (cWidth == RelativeLayout.LayoutParams.MATCH_PARENT) {
            cWidth = SDKConfig.WIDTH;
        }
        int cHeight = container.getLayoutParams().height;
        LogUtil.e(ISLOG, TAG, "广告参数1:宽值=" + width + "    高值=" + height + "   类型=" + sType);
        LogUtil.e(ISLOG, TAG, "广告参数2:宽值=" + cWidth + "    高值=" + cHeight);

        // sizetype [0：自定义宽高   1:宽优先, 2：高优先]
        switch (sType) {
            case 0:
                w = countView(width, cWidth);
                h = countView(height, cHeight);
                break;
            case 1:
                w = countView(width, cWidth);
                h = (int) (w * height);
                break;
            case 2:// 如果是按照高度值来计算，则高度值根据容器高度计算
                h = countView(height, cHeight);
                w = (int) (h * width);
                break;
            default:
                break;
        }
        // 根据容器大小和偏移条件，调整单个素材在容器中的位置
        int[] posiArray = setPosi(xType, xValue, yType, yValue, w, h, cWidth, cHeight);

        LogUtil.e(ISLOG, TAG, "广告素材大小:宽=" + w + "    高=" + h);
        LogUtil.e(ISLOG, TAG, "广告素材位置:上=" + posiArray[1] + "    下=" + posiArray[3]
                + "    左=" + posiArray[0] + "    右=" + posiArray[2]);
        // 根据大小和偏移值设置广告位置
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        params.setMargins(posiArray[0], posiArray[1], posiArray[2], posiArray[3]);
        container.addView(view, params);
    }

    /**
     * 设置图片放样方式
     */
    public static void setScale(ImageView imgIcon, String fitType) {
        int scale = ConvertUtil.str2Int(fitType);
        switch (scale) {
            case 1:
                imgIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                imgIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case 3:
                imgIcon.setScaleType(ImageView.ScaleType.CENTER);
                break;
            case 4:
                imgIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;

            default:// 默认填充满的方式
                imgIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
        }
    }

    /**
     * 设置广告容器大小 矢量传入的是相对屏幕（宽=320,高=480的比例）
     * //最终大小
     */
    private static int[] setViewSize(Context context, int ysize, float yvalue, int xsize, float xvalue) {
        int[] sizearray = new int[2];
        // Width type 3 is a ratio of the height, so the height must exist first. Otherwise the
        // width is computed first, so that a height of type 3 can use it. If both are type 3, the
        // dimension passed in is still 0, and both come out 0.
        if (xsize == 3) {// 如果是x按照与y的比例计算
            sizearray[1] = countHeight(context, ysize, yvalue, sizearray[0]);
            sizearray[0] = countWidth(context, xsize, xvalue, sizearray[1]);
        } else {
            sizearray[0] = countWidth(context, xsize, xvalue, sizearray[1]);
            sizearray[1] = countHeight(context, ysize, yvalue, sizearray[0]);
        }
        return sizearray;
    }

    /**
     * @param context   上下文
     * @param sizetype  尺寸类型[1按比例，2固定像素，3与y轴按比例计算，4系统默认字典单位]
     * @param sizevalue
     * @param height    y轴的尺寸（按比例计算x轴时使用）
     */
    private static int countWidth(Context context, int sizetype, float sizevalue, int height) {
        int value = 0;
        switch (sizetype) {
            case 1:
                LogUtil.e(ISLOG, TAG, "777---->" + sizevalue);
                if (sizevalue == 1) {
                    value = SDKConfig.WIDTH;
                } else if (sizevalue < 0) {// 负数的时候是递减数值而非递减百分比，不能用previewWidth*(1+x)
                    value = SDKConfig.WIDTH + dp2pxByDensity(sizevalue);
                } else {
                    value = dp2pxByDensity((int) (BASE_WIDTH * sizevalue));
                }
                break;
            case 2:
                if (sizevalue == 1) {
                    value = SDKConfig.WIDTH;
                } else {
                    value = dp2pxByDensity((int) (BASE_WIDTH * sizevalue));
                }
                break;
            case 3:
                value = (int) (height * sizevalue);
                break;
            case 4:
                value = dp2pxByDensity((int) sizevalue);
                break;

            default:
                break;
        }
        return value;
    }

    /**
     * @param context
     * @param sizetype
     * @param sizevalue
     * @param width     x轴的尺寸（按比例计算y轴时使用）例如,[快讯]  Y轴按照长宽比例为3/4：图片比例也为 2/1 ，则只需要在客户端给type标注好按宽还是按高，
     *                  然后根据type来计算，图片和height （0.75）
     */
    private static int countHeight(Context context, int sizetype, float sizevalue, int width) {
        int value = 0;
        switch (sizetype) {
            case 1:
                if (sizevalue == 1) {
                    value = SDKConfig.HEIGHT;
                } else {
                    value = dp2pxByDensity((int) (BASE_HEIGHT * sizevalue));
                }
                break;
            case 2:
                if (sizevalue == 1) {
                    value = SDKConfig.HEIGHT;
                } else {
                    value = dp2pxByDensity((int) (BASE_HEIGHT * sizevalue));
                }
                break;
            case 3:
                value = (int) (width * sizevalue);
                break;
            case 4:
                value = dp2pxByDensity((int) sizevalue);
                break;

            default:
                break;
        }
        return value;
    }

    /**
     * 设置对象在ViewGroup中的偏移位置
     *
     * @param xtype   x轴偏移类型
     * @param xvalue  x轴偏移值
     * @param ytype   y轴偏移类型
     * @param yvalue  y轴偏移值
     * @param width   要设置位置的素材宽度
     * @param height  要设置位置的素材高度
     * @param Cwidth  容器的宽度
     * @param Cheight 容器的高度
     * @return 左、上、右、下的偏移值
     */
    private static int[] setPosi(int xtype, float xvalue, int ytype, float yvalue,
                                 int width, int height, int Cwidth, int Cheight) {
        int[] posi = new int[4];
        // For type 1, a value of 1 or less is a fraction of the 320 dp canvas, and a larger value
        // is dp. The right margin is the space left over. For example, with a container of 720 px,
        // a view of 600 px, a value of 0.05 and density 2, left = 32 and right = 720 - 32 - 600 =
        // 88. Type 3 splits the leftover evenly, which gives 60 on each side. The x fraction is
        // passed to dp2pxByDensity without truncation, while the y branches below cast to int
        // first.
        switch (xtype) {
            case 1:// 左
                if (xvalue <= 1) {// 按照百分比来算
                    posi[0] = dp2pxByDensity(xvalue * BASE_WIDTH);
                } else {
                    posi[0] = dp2pxByDensity(xvalue);
                }
                posi[2] = Cwidth - posi[0] - width;
                break;
            case 2:// 右
                if (xvalue <= 1) {// 按照百分比来算
                    posi[2] = dp2pxByDensity(xvalue * BASE_WIDTH);
                } else {
                    posi[2] = dp2pxByDensity(xvalue);
                }
                posi[0] = Cwidth - posi[2] - width;
                break;
            case 3:// 左右居中
                posi[2] = (Cwidth - width) / 2;
                posi[0] = posi[2];
                break;

            default:
                break;
        }
        switch (ytype) {
            case 1:// 上
                if (yvalue <= 1) {// 按照百分比来算
                    posi[1] = dp2pxByDensity((int) (yvalue * BASE_HEIGHT));
                } else {
                    posi[1] = dp2pxByDensity((int) (yvalue));
                }
                posi[3] = Cheight - posi[1] - height;
                break;
            case 2:// 下
                // Unlike the top case, a bottom value of 0 or less skips the fraction branch and
                // is used as dp, so 0 gives no bottom margin.
                if (yvalue <= 1 && yvalue > 0) {// 按照百分比来算
                    posi[3] = dp2pxByDensity((int) (yvalue * BASE_HEIGHT));
                } else {
                    posi[3] = dp2pxByDensity((int) (yvalue));
                }
                posi[1] = Cheight - posi[3] - height;
                break;
            case 3:// 上下居中
                posi[3] = (Cheight - height) / 2;
                posi[1] = posi[3];
                break;
            default:
                break;
        }
        return posi;
    }

    /**
     * 根据屏幕宽度转换
     *
     * @param dpValue
     */
    public static int dp2pxByScreen(final float dpValue) {
        return (int) (SDKConfig.WIDTH * dpValue / BASE_WIDTH + 0.5f);
    }

    /**
     * 根据屏幕密度转换
     *
     * @param dpValue
     */
    public static int dp2pxByDensity(final float dpValue) {
        LogUtil.e(ISLOG, TAG, "DENSITY = " + SDKConfig.DENSITY + "  value = " + dpValue + "   result = " + (int) (dpValue * SDKConfig.DENSITY + 0.5f));
        return (int) (dpValue * SDKConfig.DENSITY + 0.5f);
    }

    /**
     * 根据屏幕高度转换
     *
     * @param dpValue
     */
    public static int dp2pxByHeight(Context context, final float dpValue) {
        return (int) (SDKConfig.HEIGHT * dpValue / BASE_HEIGHT + 0.5f);
    }

}
