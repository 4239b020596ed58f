/*
 * Shows full-screen image pages in a ViewPager, with top and bottom bars holding wallpaper,
 * lock-screen, download, collect, close and share buttons. The page list is copied from
 * MyApplication.images. When MyApplication.sdkManager exists, empty RowImage entries pad the list
 * so SDK pages can sit between images, and getOffsetByPosition maps the intent's image index to a
 * pager position. ImageTask downloads a bitmap off the UI thread, then records it and applies or
 * reports it according to its type string. onClick toggles the bars, and the bars are hidden
 * whenever an SDK page is shown.
 */
package com.pelbenex.plusadd.recommand;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelbenex.plusadd.ItemType;
import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.c.ImageDownloader;
import com.pelbenex.plusadd.c.StorageHelper;
import com.pelbenex.plusadd.database.MyDBManager;
import com.pelbenex.plusadd.database.pojo.MyDownload;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.zaldarel.sdk.SdkCallBack;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BigImageActivity extends Activity implements View.OnClickListener, SdkCallBack {

    ViewPager viewPager;
    BigImagePagerAdapter adapter;
    /**
     * Starts as the image index from the intent; initViewPager then shifts it to the matching
     * pager position.
     */
    int currentPosition = 0;
    List<RowImage> images = new ArrayList<RowImage>();
    /**
     * Written by BigImagePageListener: false while a drag is under way, true once the pager
     * settles or goes idle.
     */
    Boolean pageScrolled;
    Context context;
    RowImage currentImage;

    /**
     * Directory that ImageTask downloads into and from which the stored MyDownload local paths are
     * built.
     */
    File imageDir = StorageHelper.getInstance().getWallpaperDir();

    /**
     * True when the intent's "type" extra is "localfile"; initButtons then hides the lock-screen,
     * download, collect and share buttons.
     */
    Boolean localFile = false;

    public LinearLayout topBar;
    public LinearLayout bottomBar;
    /**
     * Kept in step with the bars' visibility so that onClick and the SDK-page checks know whether
     * to hide or show.
     */
    Boolean barsVisible = true;

    Animation pushUpIn;
    Animation pushUpOut;
    Animation pushDownIn;
    Animation pushDownOut;

    /**
     * Share service whose handlers receive results in onActivityResult.
     */
    final UMSocialService shareService = UMServiceFactory
            .getUMSocialService("com.umeng.share");
    // 下载设置壁纸按钮控件
    private Button lockScreenButton, wallpaperButton,
            downloadButton, collectButton;
    // 顶部导航栏关闭和分享按钮控件
    private ImageButton returnButton, shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_big_image);

        context = this;

        MyDBManager.createShared(context);

        pushUpIn = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
        pushUpOut = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
        pushDownIn = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
        pushDownOut = AnimationUtils.loadAnimation(this, R.anim.push_down_out);

        // Disk and network access on the main thread is only logged, while a leaked SQLite object
        // ends the process because of penaltyDeath.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog().penaltyDeath().build());

        try {
            // Any exception while registering with the SDK manager, including a null manager, is
            // ignored so the screen still opens.
            MyApplication.sdkManager.addSdk(11, this,this);
        } catch (Exception e) {

        }
        // Order matters: requestTotalItems places the SDK pages that initViewPager maps the index
        // through, initViewPager sets the adapter and currentPosition, and initButtons reads both.
        requestTotalItems();
        initViewPager();
        initButtons();
    }

    private void requestTotalItems() {
        try {
            // Asks for the item total with sdkCallback as receiver; nothing is requested without a
            // manager, and exceptions are swallowed.
            if (MyApplication.sdkManager != null)
                MyApplication.sdkManager.getTotalItemsBySize(11,60,sdkCallback);
        } catch (Exception e) {

        }
    }

    private void initViewPager() {
        // Get images information
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras with an "index" int, which is the position in the plain
        // image list.
        currentPosition = extras.getInt("index");
        if (extras.getString("type")!=null && extras.getString("type").equals("localfile")) {
            localFile = true;
        }
        // images is a copy of MyApplication.images, so the placeholders added below stay out of
        // the shared list.
        if (MyApplication.images != null && MyApplication.images.size() > 0) {
            images = new ArrayList<RowImage>(MyApplication.images);
            int totalSize = images.size();
            if(MyApplication.sdkManager != null) {
                // Adds placeholders until some position maps back to totalSize. For example, with
                // 10 images and offset 2 at positions 10 to 12: 10-2=8 and 11-2=9 each add one,
                // 12-2=10 stops, so the list grows to 12.
                int position = totalSize;
                while(position - MyApplication.sdkManager.getOffsetByPosition(11, position) != totalSize) {
                    images.add(new RowImage());
                    position ++;
                }
                // If the slot just past the last image is itself an SDK page, one more placeholder
                // makes that page exist.
                if (getItemType(totalSize) == ItemType.sdkPage)
                    images.add(new RowImage());
            }
        }
        // Get viewpager adapter
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        adapter = new BigImagePagerAdapter(this, images);
        viewPager.setAdapter(adapter);
        if(MyApplication.sdkManager != null){
            // Same mapping for the start page. For index 5 with offset 1 at positions 5 and 6:
            // 5-1=4 continues, 6-1=5 stops, so the pager opens at 6, or at 7 if 6 is an SDK page.
            int position = currentPosition;
            while(position - MyApplication.sdkManager.getOffsetByPosition(11, position) != currentPosition) {
                position ++;
            }
            currentPosition = position;
            if(adapter.getItemType(currentPosition) == ItemType.sdkPage)
                currentPosition++;
        }
        viewPager.setCurrentItem(currentPosition);
        // Keeps one page on each side of the current one built, which limits how many large
        // bitmaps are held.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setOnPageChangeListener(new BigImagePageListener(this));

    }

    private void initButtons() {
        lockScreenButton = (Button) findViewById(R.id.setlockScreen_bt);
        wallpaperButton = (Button) findViewById(R.id.setWallpaper_bt);
        downloadButton = (Button) findViewById(R.id.download_bt);
        collectButton = (Button) findViewById(R.id.collect_bt);
        topBar = (LinearLayout) findViewById(R.id.detailTopbar);
        bottomBar = (LinearLayout) findViewById(R.id.detailBottombar);

        lockScreenButton.setOnClickListener(new LockScreenClickListener(this));
        wallpaperButton.setOnClickListener(new WallpaperClickListener(this));
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        collectButton.setOnClickListener(new CollectClickListener(this));

        returnButton = (ImageButton) findViewById(R.id.return_bt);
        shareButton = (ImageButton) findViewById(R.id.share_bt);

        returnButton.setOnClickListener(new CloseClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));

        if (localFile) {
            lockScreenButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
            collectButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        }
        // Opening directly on an SDK page hides the bars at once, as the page listener does after
        // a scroll.
        if (adapter.getItemType(currentPosition) == ItemType.sdkPage && barsVisible)
            hideBars();

    }

    /**
     * Created during construction, before onCreate, so requestTotalItems can already pass it to
     * the manager.
     */
    SdkCallBack sdkCallback =new BigImageSdkListener(this);

    /**
     * Returns 0 when the manager is missing or throws, so callers then treat the position as
     * having no offset.
     */
    final int getOffset(int position) {
        try {
            return MyApplication.sdkManager.getOffsetByPosition(11, position);
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * When suggestDisplaySize is true, the display size is suggested before setting. The bitmap is always
     * recycled in finally, so callers must not use it afterwards. A failure shows the failure
     * toast.
     */
    final void setWallpaper(Bitmap img, Boolean suggestDisplaySize) {
        try {
            WallpaperManager wm = WallpaperManager.getInstance(context);
            // Suggesting the display size asks the platform to size the wallpaper to the screen
            // instead of its own default dimensions.
            if (suggestDisplaySize) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                wm.suggestDesiredDimensions(dm.widthPixels, dm.heightPixels);
                wm.setBitmap(img); // 设置壁纸的方法
            } else {
                wm.setBitmap(img); // 设置壁纸的方法
            }
            Toast.makeText(context, "壁纸设置成功！", Toast.LENGTH_SHORT).show();
        } catch (OutOfMemoryError e1) {
            // On out-of-memory, the image loader's memory cache is dropped and a collection is
            // requested before the failure toast.
            ImageLoader.getInstance().clearMemoryCache();
            System.gc();
            Toast.makeText(context, "哎呀，壁纸设置失败了！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "哎呀，壁纸设置失败了！", Toast.LENGTH_SHORT).show();
        } finally {
            if (img != null && !img.isRecycled()) {
                img.recycle();
                // Nulling the parameter affects only this local; the caller's reference still
                // points at the now recycled bitmap.
                img = null;
            }
        }
    }

    /**
     * Set the wallpaper for lock screen
     *
     * @param bitmap the image to use
     */
    private void setLockWallpaper(Bitmap bitmap) {
        // Looked up by reflection; a device without this method uses the platform's lock-screen
        // call. The bitmap is not recycled here; the caller does that.
        try {
            WallpaperManager wpm = WallpaperManager.getInstance(this);
            try {
                Method method = wpm.getClass().getMethod("setBitmapToLockWallpaper", Bitmap.class);
                method.invoke(wpm, bitmap);
            } catch (NoSuchMethodException e) {
                // This four-argument setBitmap with FLAG_LOCK exists only from API level 24; on
                // older platforms the error falls to the Throwable catch and the failure toast.
                wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            }
            Toast.makeText(context, "锁屏壁纸设置成功", Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(context, "锁屏壁纸设置失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes in two passes: bounds only, to learn the size, then pixels with a sample size aimed
     * at the screen. Returns null when the file is missing or decoding throws.
     */
    Bitmap decodeScaledBitmap(String path) {
        Bitmap bitmap = null;

        try {
            if (new File(path).exists()) {

                // Obtain screen size
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int targetWidth = metrics.widthPixels, targetHeight = metrics.heightPixels;

                // Decode image size
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);

                // Calculate the ratio
                options.inSampleSize = calculateSampleSize(options, targetWidth, targetHeight);
                options.inJustDecodeBounds = false;

                bitmap = BitmapFactory.decodeFile(path, options);
            }
        } catch (Exception e) {

        }

        return bitmap;
    }

    /**
     * Doubles the sample size while both halved dimensions divided by it still exceed the target.
     * Example: a 4320x7680 image on a 1080x1920 screen has halves 2160 and 3840, which gives 2,
     * then 3840/2=1920 is not above 1920, so it returns 2 and decodes at 2160x3840.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight, width = options.outWidth, sampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / sampleSize) > reqHeight && (halfWidth / sampleSize) > reqWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    @Override
    public void onClick(View v) {
        if (barsVisible) {
            hideBars();
        } else {
            showBars();
        }
    }

    /**
     * Called from onClick, initButtons and the page listener; each checks barsVisible first, so
     * the out animations only run from the shown state.
     */
    final void hideBars() {
        topBar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        topBar.startAnimation(pushDownOut);
        bottomBar.startAnimation(pushUpOut);
        barsVisible = false;
    }

    private void showBars() {
        topBar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        topBar.startAnimation(pushDownIn);
        bottomBar.startAnimation(pushUpIn);
        barsVisible = true;
    }


    /**
     * Holds the bitmap between doInBackground and the UI-thread result handling. type is
     * "setWallpaper", "setLockWallpaper", or any other value for a plain download.
     */
    public class ImageTask extends AsyncTask<Void, Void, Integer> {

        private Bitmap bitmap;
        private Context context;
        RowImage image;
        private String type;

        public ImageTask(Context context, RowImage image, String type) {
            this.context = context;
            this.image = image;
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(context, context.getResources().getString(R.string.toast_download_start), Toast.LENGTH_LONG).show();
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // 0: Success
            // 1: Failed
            // 2: Out of memory
            int code = 0;

            try {

                // The downloaded bitmap is kept in the task so onDownloadResult can apply it and
                // then recycle it.
                this.bitmap = ImageDownloader.getInstance().download(image.getImageUrl(), imageDir);
                if (bitmap == null) code = 1;

            } catch (OutOfMemoryError e) {
                code = 2;
            }

            return code;
        }

        @Override
        protected void onPostExecute(Integer code) {
            onDownloadResult(code);
        }

        protected void onDownloadResult(int code) {

            switch (code) {
                case 0: // Success
                    // Store the downloading information into database
                    if (MyDownload.getDownloadByImgId(image.getId()) == null) {
                        MyDownload download = new MyDownload();
                        download.imgId = image.getId();
                        // The file name is the last "/" segment of the URL, so a URL ending in
                        // "/a/b.jpg" is stored as imageDir/b.jpg.
                        String[] temps = image.getImageUrl().split("/");
                        String filename = temps[temps.length - 1];
                        download.localPath = imageDir.getPath() + File.separator + filename;
                        download.insertOrUpdate();
                    }
                    if (type.equals("setWallpaper")) {// 设置壁纸
                        // setWallpaper recycles the bitmap itself, so the check at the end skips
                        // it because isRecycled is then true.
                        setWallpaper(this.bitmap, true);
                    } else if (type.equals("setLockWallpaper")){ // 设置锁屏
                        // setLockWallpaper leaves the bitmap alone; it is recycled at the end of
                        // this method.
                        setLockWallpaper(this.bitmap);
                    } else { // 下载
                        // Uses the activity's context rather than the context passed to the task.
                        Toast.makeText(BigImageActivity.this.context, "壁纸下载成功！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1: // Failed
                    Toast.makeText(context, context.getResources().getString(R.string.toast_download_failed), Toast.LENGTH_LONG).show();
                    break;
                case 2: // Out of memory
                    Toast.makeText(context, context.getResources().getString(R.string.out_of_memory), Toast.LENGTH_LONG).show();
                    break;
            }

            // Covers the lock-screen, download-only and failure paths; the bitmap must not be used
            // after this.
            if (this.bitmap != null && !this.bitmap.isRecycled()) {
                this.bitmap.recycle();
            }
        }
    }


    /**
     * Without a manager every position is an image page; otherwise the manager decides per
     * position.
     */
    public int getItemType(int position) {
        if (MyApplication.sdkManager != null && MyApplication.sdkManager.isPostSDK(11, position))
            return ItemType.sdkPage;
        return ItemType.imagePage;
    }

    /**
     * Lets the share service process results of activities it started; nothing happens when it
     * returns no handler for the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the result to the SSO handler
        com.umeng.socialize.sso.s ssoHandler = shareService.a().a(requestCode);
        if (ssoHandler != null) {
            ssoHandler.a(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager.removeAllViews();
    }

    /**
     * The activity registers itself as an SDK callback in onCreate but ignores these events;
     * total-item results go to sdkCallback instead.
     */
    @Override
    public void sdkClosed() {

    }

    @Override
    public void sdkSuccess() {

    }

    @Override
    public void sdkFailure() {

    }

    @Override
    public void sdkLoaded(int type) {

    }

    @Override
    public void sdkDisplay() {

    }

    @Override
    public void sdkDestory() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the MobclickAgent call in onPause so the analytics library sees this screen
        // being shown and left.
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }
}
