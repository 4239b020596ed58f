/*
 * Builds an advert template's UI inside a container the caller supplies. initViews clears the
 * container, walks the template's materials and, for each recognised numeric type, creates one
 * Android view, gives it the material's id and passes it with the container to
 * MaterialHelper.countMaterial for sizing. Colours, text and images then come from the material's
 * day or night settings, chosen by SDKConfig.IsNightMode, with images loaded through the shared
 * ImageCache. After the views are built, an optional timer hides SDKConfig.group and calls
 * BackUtil.onDestory. Every create method reads the container field, so initViews must set it
 * first.
 */
package com.zaldarel.sdk.advert;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.bean.Material;
import com.zaldarel.sdk.bean.Templet;
import com.zaldarel.sdk.cache.ImageCache;
import com.zaldarel.sdk.show.NightChangeImageView;
import com.zaldarel.sdk.show.NightChangeRatingBar;
import com.zaldarel.sdk.utils.BackUtil;
import com.zaldarel.sdk.utils.ConvertUtil;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.utils.ResUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 模板管理类
 */
public class MaterialManager {
    /**
     * TAG and ISLOG are handed to each LogUtil call in this class.
     */
    private static final String TAG = "MaterialManager";
    private static final boolean ISLOG = true;

    /**
     * The one shared instance, created lazily by getInstance; being public, other code can also
     * read or replace it directly.
     */
    public static MaterialManager materialManager;

    /**
     * The Context from the first getInstance call; later calls with a different Context still get
     * the instance built with this one.
     */
    private Context context;

    private ImageCache imageCache;
    /**
     * Container of the template being built, overwritten by each initViews call. The create
     * methods pass it to MaterialHelper, and type 21 may paint its background.
     */
    private ViewGroup group;

    /**
     * Synchronized so that concurrent first calls through this method build only one instance; the
     * context argument is used only when the instance is created.
     */
    public static synchronized MaterialManager getInstance(Context context) {
        if (materialManager == null) {
            materialManager = new MaterialManager(context);
        }

        return materialManager;
    }

    private MaterialManager(Context context) {
        this.context = context;
        // The image cache comes from the same Context as this manager and serves every image and
        // button background loaded below.
        imageCache = ImageCache.getInstance(context);
    }

    /**
     * 初始化模板,根据模板显示不同的素材，构建UI
     *
     * @param templet 模板
     * @param group   存放模板UI的容器
     */
    public void initViews(Templet templet, ViewGroup group) {
        // Resets the sub-entry flag before building. creatView31 sets it to true, so after this
        // call it is true only if the template held at least one type 31 material.
        SDKConfig.isSub = false;
        this.group = group;
        Log.e("SpriteDebug", "group = " + group);
        // Clearing first keeps views from a previous template out of the container. This class
        // never calls addView itself; each create method hands group to
        // MaterialHelper.countMaterial.
        group.removeAllViews();                                           //移除容器中所有的View
        createViewByType(templet.getMaterials(), templet);         //根据元素控件的类型，动态创建控件
        // The close timer is set up only after all views exist; a null closeMode would throw
        // inside setCloseMode.
        setCloseMode(templet.getCloseMode(), templet.getCloseTime());      //设置关闭模式
    }

    /**
     * 设置关闭模式
     *
     * @param closeMode
     * @param closeTime
     */
    private void setCloseMode(String closeMode, String closeTime) {
        // This is a substring test, so any mode string containing the character 2, such as "2" or
        // "1,2", starts the timer; other modes schedule nothing here.
        if (closeMode.contains("2")) {             //到时间自动关闭
            // new Handler() binds to the calling thread's Looper, so initViews must run on a
            // thread that has one. closeTime is in seconds: "5" gives 5 × 1000 = 5000 ms, and the
            // long multiplier keeps large values from overflowing int.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Hides the globally registered SDKConfig.group rather than this class's group
                    // field, and only when both it and SDKConfig.wm are set.
                    if (SDKConfig.wm != null && SDKConfig.group != null) {
                        SDKConfig.group.setVisibility(View.GONE);//到时间就隐藏界面
                        Log.e("SpriteDebug", "setCloseMode");
                        Log.e("SpriteDebug", "parentView @ " + SDKConfig.group);
                    }
                    // Called even when the check above hid nothing.
                    BackUtil.onDestory();
                }
            }, ConvertUtil.str2Int(closeTime) * 1000L);
        }
    }

    /**
     * 根据元素控件的类型，动态创建控件
     *
     * @param list     元素控件列表
     * @param templet  模板,目的获取按钮的名称
     */
    private void createViewByType(List<Material> list, Templet templet) {
        // A null list creates no views, but initViews still goes on to set the close mode.
        if (list == null) {
            LogUtil.e(ISLOG, TAG, "模板中控件=" + list);
        } else {
            for (Material material : list) {
                // The type arrives as a string. Values with no case, for example 7 or 22, fall
                // through the switch and add nothing.
                switch (ConvertUtil.str2Int(material.getType())) {
                    case 1: {
                        LogUtil.e(ISLOG, TAG, "创建1号元素----标题");
                        creatView1(material);
                        break;
                    }
                    case 2: {
                        LogUtil.e(ISLOG, TAG, "创建2号元素----描述");
                        creatView2(material);
                        break;
                    }
                    case 3: {
                        LogUtil.e(ISLOG, TAG, "创建3号元素----图片");
                        createView3(material);
                        break;
                    }
                    case 4: {

                        LogUtil.e(ISLOG, TAG, "创建4号元素----网页");
                        creatView4(material);
                        break;
                    }
                    case 5: {
                        LogUtil.e(ISLOG, TAG, "创建5号元素----附加-文字");
                        creatView5(material);
                        break;
                    }
                    case 6: {
                        LogUtil.e(ISLOG, TAG, "创建6号元素----附加-星标");
                        creatView6(material);
                        break;
                    }
                    case 11: {
                        LogUtil.e(ISLOG, TAG, "创建11号元素----按钮-访问");
                        // The visit button's label comes from the template, not from the material.
                        creatView11(material, templet.getButDefName());
                        break;
                    }
                    case 16: {
                        LogUtil.e(ISLOG, TAG, "创建16号元素----按钮-关闭");
                        creatView16(material);
                        break;
                    }
                    case 20: {
                        LogUtil.e(ISLOG, TAG, "创建20号元素----按钮-其他");
                        creatView20(material);
                        break;
                    }
                    case 21: {
                        LogUtil.e(ISLOG, TAG, "创建21号元素----横线");
                        creatView21(material);
                        break;
                    }
                    case 24: {
                        LogUtil.e(ISLOG, TAG, "创建24号元素----背景--拉伸");
                        creatView24(material);
                        break;
                    }
                    case 25: {
                        LogUtil.e(ISLOG, TAG, "创建25号元素----背景-连续");
                        creatView25(material);
                        break;
                    }
                    case 26: {
                        LogUtil.e(ISLOG, TAG, "创建26号元素----装饰--图标");
                        creatView26(material);
                        break;
                    }
                    case 27: {
                        LogUtil.e(ISLOG, TAG, "创建27号元素----红点标签");
                        creatView27(material);
                        break;
                    }
                    case 31: {
                        LogUtil.e(ISLOG, TAG, "创建31号元素----子入口");
                        creatView31(material);
                        break;
                    }
                }
            }
        }

    }

    /**
     * 创建第一号控件,标题
     *
     * @param material
     */
    private void creatView1(Material material) {
        TextView textView = new TextView(context);
        // Each view's id is the material's setId, so two materials with the same value give two
        // views the same id.
        textView.setId(ConvertUtil.str2Int(material.getSetId()));
        // Sizing is delegated to MaterialHelper together with the container, before any styling
        // below.
        MaterialHelper.countMaterial(textView, material, group);          //计算尺寸
        // The colour source is chosen once, at creation; a later change to SDKConfig.IsNightMode
        // does not restyle this view.
        if (!SDKConfig.IsNightMode) {
            textView.setTextColor(ConvertUtil.str2Color(material.getMaterialDay().getFontColor()));
        } else {
            textView.setTextColor(ConvertUtil.str2Color(material.getMaterialNight().getFontColor()));
        }
        // The size is used as parsed. Unlike types 5, 11, 16 and 20, a 0 here gets no 14 sp
        // fallback.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConvertUtil.str2Float(material.getFontSize()));
        // Bold applies only when getFontBold is exactly "1"; any other value, including "true",
        // stays normal, and a null value would throw.
        textView.getPaint().setFakeBoldText(material.getFontBold().equals("1"));
        // setLines fixes the height at exactly this many lines.
        textView.setLines(ConvertUtil.str2Int(material.getLineCount()));         //设置行数
        textView.setGravity(Gravity.CENTER_VERTICAL);                      //设置属性

    }

    /**
     * 创建第二号控件,描述
     *
     * @param material
     */
    private void creatView2(Material material) {
        TextView textView = new TextView(context);
        textView.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(textView, material, group);          //计算尺寸
        if (!SDKConfig.IsNightMode) {
            textView.setTextColor(ConvertUtil.str2Color(material.getMaterialDay().getFontColor()));
        } else {
            textView.setTextColor(ConvertUtil.str2Color(material.getMaterialNight().getFontColor()));
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConvertUtil.str2Float(material.getFontSize()));
        textView.getPaint().setFakeBoldText(material.getFontBold().equals("1"));
        // A minimum line count, unlike the title's fixed count, so a long description can grow
        // taller.
        textView.setMinLines(ConvertUtil.str2Int(material.getLineCount()));      //行数
        textView.setGravity(Gravity.CENTER_VERTICAL);                      //设置属性
    }

    /**
     * 创建第三号控件,图片
     *
     * @param material
     */
    private void createView3(Material material) {
        NightChangeImageView imageView = new NightChangeImageView(context);
        imageView.setNightMode(SDKConfig.IsNightMode);
        imageView.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(imageView, material, group);          //计算尺寸
        // The scale type comes from the material's fit type; the night flag was given to the view
        // before sizing.
        MaterialHelper.setScale(imageView, material.getFitType());          //设置缩放
    }

    /**
     * 创建第四号控件,网页
     *
     * @param material
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void creatView4(Material material) {
        WebView webView = new WebView(context);
        webView.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(webView, material, group);          //计算尺寸
        // JavaScript is enabled. The attached WebViewListener, an empty WebViewClient, keeps
        // navigation inside this WebView instead of handing links to another app.
        webView.getSettings().setJavaScriptEnabled(true);                //网页支持JavaScript
        webView.setWebViewClient(new WebViewListener());
    }

    /**
     * 创建第五号控件   是一个TextView
     *
     * @param material
     */
    private void creatView5(Material material) {
        TextView textView = new TextView(context);
        textView.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(textView, material, group);          //计算尺寸
        if (!SDKConfig.IsNightMode) {
            textView.setTextColor(ConvertUtil.str2Color(material.getMaterialDay().getFontColor()));
        } else {
            textView.setTextColor(ConvertUtil.str2Color(material.getMaterialNight().getFontColor()));
        }

        float fontSize = ConvertUtil.str2Float(material.getFontSize());
        // A parsed size of exactly 0 falls back to 14 sp; any other value, however small, is used
        // as it is.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize == 0 ? 14 : fontSize);

        textView.getPaint().setFakeBoldText(material.getFontBold().equals("1"));
        textView.setLines(ConvertUtil.str2Int(material.getLineCount()));         //设置行数
        // Text is anchored at the top, unlike the vertically centred title and description.
        textView.setGravity(Gravity.TOP);                                  //设置属性
        // Asks the parent to draw this view above its siblings, which has an effect only once the
        // view has a parent.
        textView.bringToFront();
    }

    /**
     * 创建第六号控件,是一个ratingBar
     *
     * @param material
     */
    private void creatView6(Material material) {

        NightChangeRatingBar ratingBar = new NightChangeRatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        ratingBar.setNightMode(SDKConfig.IsNightMode);
        ratingBar.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(ratingBar, material, group);          //计算尺寸
        // Five stars with half-star steps, shown as an indicator so that touches cannot change the
        // value.
        ratingBar.setNumStars(5);                                          //设置星标总数
        ratingBar.setStepSize(0.5f);                                       //设置步长
        ratingBar.setIsIndicator(true);
    }

    /**
     * 创建第11号控件,是一个按钮
     *
     * @param material
     */
    private void creatView11(Material material, String buttonName) {

        Button button = new Button(context, null, android.R.style.Widget_Button);
        button.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(button, material, group);          //计算尺寸
        button.getPaint().setFakeBoldText(material.getFontBold().equals("1"));
        float fontSize = ConvertUtil.str2Float(material.getFontSize());
        // The same zero-to-14 sp fallback as type 5.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize == 0 ? 14 : fontSize);

        // The label is the template's default button name, passed in by createViewByType.
        button.setText(buttonName);
        button.setGravity(Gravity.CENTER);                               //文字居中

        if (!SDKConfig.IsNightMode) {
            button.setTextColor(ConvertUtil.str2Color(material.getMaterialDay().getFontColor()));

            // The button's background image is the normal-state background of the day material,
            // loaded through ImageCache; the night branch uses the night material's.
            imageCache.display(button, material.getMaterialDay().getBackNormal());
        } else {
            button.setTextColor(ConvertUtil.str2Color(material.getMaterialNight().getFontColor()));

            imageCache.display(button, material.getMaterialNight().getBackNormal());

        }
    }

    /**
     * 创建第16号控件,是一个按钮
     *
     * @param material
     */
    private void creatView16(Material material) {

        Button button = new Button(context, null, android.R.style.Widget_Button);
        button.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(button, material, group);          //计算尺寸
        button.getPaint().setFakeBoldText(material.getFontBold().equals("1"));
        float fontSize = ConvertUtil.str2Float(material.getFontSize());
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize == 0 ? 14 : fontSize);

        // Apart from this fixed label, type 16 is built exactly like the type 11 button.
        button.setText("关闭");
        button.setGravity(Gravity.CENTER);                               //文字居中

        if (!SDKConfig.IsNightMode) {
            button.setTextColor(ConvertUtil.str2Color(material.getMaterialDay().getFontColor()));

            imageCache.display(button, material.getMaterialDay().getBackNormal());
        } else {
            button.setTextColor(ConvertUtil.str2Color(material.getMaterialNight().getFontColor()));

            imageCache.display(button, material.getMaterialNight().getBackNormal());

        }
    }

    /**
     * 创建第20号控件,是一个按钮
     *
     * @param material
     */
    private void creatView20(Material material) {

        Button button = new Button(context, null, android.R.style.Widget_Button);
        button.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(button, material, group);          //计算尺寸

        button.getPaint().setFakeBoldText(material.getFontBold().equals("1"));
        float fontSize = ConvertUtil.str2Float(material.getFontSize());
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize == 0 ? 14 : fontSize);

        // The label is the material's own default name rather than the template's.
        button.setText(material.getDefaultName());
        button.setGravity(Gravity.CENTER);                               //文字居中
        if (!SDKConfig.IsNightMode) {
            button.setTextColor(ConvertUtil.str2Color(material.getMaterialDay().getFontColor()));

            imageCache.display(button, material.getMaterialDay().getBackNormal());
        } else {
            button.setTextColor(ConvertUtil.str2Color(material.getMaterialNight().getFontColor()));

            imageCache.display(button, material.getMaterialNight().getBackNormal());

        }
    }

    /**
     * 创建第21号控件,横线（也用作背景色块）
     *
     * @param material
     */
    private void creatView21(Material material) {
        NightChangeImageView imageView = new NightChangeImageView(context);
        imageView.setNightMode(SDKConfig.IsNightMode);
        imageView.setId(ConvertUtil.str2Int(material.getSetId()));
        // The check below reads imageView.getLayoutParams(), so it depends on countMaterial having
        // given this view layout params.
        MaterialHelper.countMaterial(imageView, material, group);       //计算尺寸
        MaterialHelper.setScale(imageView, material.getFitType());      //设置缩放

        if (!SDKConfig.IsNightMode) {
            // In day mode only, a material titled 背景色块 with either side larger than 10 px paints
            // the whole container instead of this view. Height 2 with width 300 qualifies through
            // the width; a 5 × 5 one goes to the else branch.
            if (material.getTitle().equals("背景色块") && (imageView.getLayoutParams().height > 10 || imageView.getLayoutParams().width > 10)) {
                LogUtil.e(ISLOG, TAG, "背景色块");
                int color = ConvertUtil.str2Color(material.getMaterialDay().getColor());
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(color);
                // A 15 px corner radius rounds the container's background. The image view itself
                // gets no colour in this branch.
                gd.setCornerRadius(15);
                group.setBackgroundDrawable(gd);
            } else {
                imageView.setBackgroundColor(ConvertUtil.str2Color(material.getMaterialDay().getColor()));
            }
        } else {
            // Night mode always colours only this view, whatever the title is.
            imageView.setBackgroundColor(ConvertUtil.str2Color(material.getMaterialNight().getColor()));
        }

    }

    /**
     * 创建第24号控件,背景--拉伸
     *
     * @param material
     */
    private void creatView24(final Material material) {
        ImageView imageView = new ImageView(context);
        imageView.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(imageView, material, group);       //计算尺寸

        if (!SDKConfig.IsNightMode) {
            // The background is a drawable resource looked up by name ("list_item" or
            // "list_item_night") through ResUtil, not an image from the material, and no scale
            // type is applied.
            imageView.setBackgroundResource(ResUtil.findIdByName(context, ResUtil.ResType.DRAWABLE, "list_item"));                 //设置资源文件
        } else {
            imageView.setBackgroundResource(ResUtil.findIdByName(context, ResUtil.ResType.DRAWABLE, "list_item_night"));
        }


    }

    /**
     *  图片加载
     * @param url
     */
    public Bitmap loadBitmap(String url){
        // A blocking download and decode on the calling thread. Android refuses network access on
        // the main thread, so callers need a worker thread. The result is null when the connection
        // or read throws IOException, or when BitmapFactory cannot decode the stream.
        Bitmap bitmap = null;
        try {
            HttpURLConnection conn=(HttpURLConnection)new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            if (bitmap != null) {
                Message msg = new Message();
                msg.what = 1;
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 创建第25号控件,背景-连续
     *
     * @param material
     */
    private void creatView25(final Material material) {
        ImageView imageView = new ImageView(context);
        imageView.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(imageView, material, group);       //计算尺寸
        // The scale is set before the image for the current mode is requested from ImageCache;
        // type 26 loads its image the same way.
        MaterialHelper.setScale(imageView, material.getFitType());      //设置缩放

        if (!SDKConfig.IsNightMode) {
            imageCache.display(imageView, material.getMaterialDay().getFile());
        } else {
            imageCache.display(imageView, material.getMaterialNight().getFile());
        }
    }

    /**
     * 创建第26号控件,装饰--图标
     *
     * @param material
     */
    private void creatView26(final Material material) {
        ImageView imageView = new ImageView(context);
        imageView.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(imageView, material, group);       //计算尺寸
        MaterialHelper.setScale(imageView, material.getFitType());      //设置缩放
        if (!SDKConfig.IsNightMode) {
            imageCache.display(imageView, material.getMaterialDay().getFile());
        } else {
            imageCache.display(imageView, material.getMaterialNight().getFile());
        }

    }

    /**
     * 创建第27号控件,红点标签
     *
     * @param material
     */
    private void creatView27(final Material material) {
        ImageView imageView = new ImageView(context);
        imageView.setId(ConvertUtil.str2Int(material.getSetId()));
        // Tagged with the literal "tag", so it can be found later with findViewWithTag; the type
        // 25 and 26 image views carry no tag.
        imageView.setTag("tag");
        MaterialHelper.countMaterial(imageView, material, group);       //计算尺寸
        MaterialHelper.setScale(imageView, material.getFitType());      //设置缩放

        if (!SDKConfig.IsNightMode) {
            imageCache.display(imageView, material.getMaterialDay().getFile());
        } else {
            imageCache.display(imageView, material.getMaterialNight().getFile());
        }
    }




    /**
     * 创建第31号控件,子入口
     *
     * @param material
     */
    private void creatView31(final Material material) {

        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setId(ConvertUtil.str2Int(material.getSetId()));
        MaterialHelper.countMaterial(relativeLayout, material, group);       //计算尺寸

        // Records that this template has a sub-entry; it stays true until the next initViews call.
        SDKConfig.isSub = true;

        // A fresh AdvertManager is created for each sub-entry and given this layout along with the
        // material's sub-entry type.
        new AdvertManager(context).askSubAdvertFinish(material.getSubentrytype(), relativeLayout);
    }

    /**
     * Adds no callbacks of its own. Having any WebViewClient set keeps link navigation inside the
     * WebView.
     */
    class WebViewListener extends WebViewClient {
    }


}
