package com.pelbenex.plusadd;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.pelbenex.plusadd.c.ChannelHelper;
import com.pelbenex.plusadd.util.VersionHelper;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.zaldarel.sdk.SdkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyApplication extends Application
{

	public static SharedPreferences preferences;
	public static String filesPath = "";
	public static File imageDir = new File(Environment.getExternalStorageDirectory(),"hotdesk"+File.separator+"Image");
	public static Context appContext ;
	public static SdkManager sdkManager;
	public static String  channel="channel1";
	public static String version = "1.0";
	public static List<RowImage> images = new ArrayList<RowImage>();
	public Map<String,String> headers = new HashMap<String,String>();
	@Override
	public void onCreate() {
		preferences =getSharedPreferences("hotdesk", Context.MODE_PRIVATE);
		ChannelHelper.init(this);
		channel = ChannelHelper.channel;
		version = String.valueOf(VersionHelper.getVersion(getApplicationContext()));
		com.a.a.b.c_2 options = new com.a.a.b.c_2.a_2()
		   .a(R.drawable.load_white)
		   .a(Bitmap.Config.RGB_565)
		   .c(true)
		   .b(R.drawable.load_white)
		   .a(true)
		   .a(com.a.a.b.a.d.IN_SAMPLE_INT)
		   .b(true)
		   .a();
		e_2 configuration = new e_2.a_2(getApplicationContext())
		.a(480, 800, null)
		.a(5)
		.b(5)
		.a()
		.a(new com.a.a.a.a.b.c())
		.a(options)
		.a(new com.a.a.a.b.a.c(1024*1024*2))
		.c(2 * 1024 * 1024 * 50)
		.b()
		.c();
		
		filesPath = getApplicationContext().getFilesDir().getPath();
		appContext = getApplicationContext();
        d_2.a().a(configuration);
		super.onCreate();
	}
	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}
	@Override
	public void onTerminate() {
		super.onTerminate();
	}

}
