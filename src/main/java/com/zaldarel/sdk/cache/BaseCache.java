/*
 * Keeps SDK data in two places: string and boolean values go to the private preferences file
 * "sdk_content", and advert JSON text goes to files in an advert directory on external storage.
 * The constructor derives that directory from the package name and sets the static paths. At least
 * one cache must therefore be built before the static readFile or loadAdvertCache can find
 * anything. Advert files are parsed by ElvesInfoParser into AdvertInfo objects and kept in the
 * shared SDKConfig.adverts map keyed by advert id.
 */
package com.zaldarel.sdk.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.bean.AdvertInfo;
import com.zaldarel.sdk.bean.ElvesInfoParser;
import com.zaldarel.sdk.utils.FileUtil;
import com.zaldarel.sdk.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

/**
 * sdk临时数据缓存
 * */
public class BaseCache {
	private static final String TAG = "BaseCache";
	private static final boolean ISLOG=false;
	private static final String SHARED_NAME="sdk_content";
	private static final String ROOT=Environment.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * These paths are static and reassigned by every constructor call, so all subclasses share the
	 * paths computed by the most recent construction.
	 */
	private static String FILE_CACHE;
	public static String PATH_ADVERT;
	public static String PATH_IMAGE;
	
	public SharedPreferences sharedCache;
	public static  String SEPARATOR="@";
	private static final String DEF_VALUE = "";
	public BaseCache(Context context) {
		LogUtil.e(ISLOG, TAG, "   service--->启动onCreate1="+context.getPackageName());
		String packageName = context.getPackageName();
		// Dots are dropped so the package becomes one folder name; for example, com.example.app
		// gives ROOT/comexampleapp.
		packageName = packageName.replace(".", "");
		FILE_CACHE = ROOT.concat("/").concat(packageName);
		PATH_ADVERT = FILE_CACHE.concat("/advert/");
		PATH_IMAGE = FILE_CACHE.concat("/image/cache");
		sharedCache = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
		// Directories are created only when FileUtil reports an SD card, but the paths are set
		// either way. Without the directory, createNewFile in saveFile throws and saveFile returns
		// false.
		if(FileUtil.hasSDCard()){
			FileUtil.createDir(FILE_CACHE);
			FileUtil.createDir(PATH_ADVERT);
		}
	}
	
	 
	/**
	 * key任意时，保存value
	 */
	public void saveValue(String key,String value ){
		sharedCache.edit().putString(key,value).commit();
	}
	
	/**
	 * 获取任意
	 * @param key
	 * @return
	 */
	public String  getValue(String key ){
		// A missing key yields the empty string, which the appending code in RedCache and
		// ReportCache builds on.
		return sharedCache.getString(key, DEF_VALUE);
	}
	
	/**
	 * 保存boolean类型
	 * @param value
	 */
	public void saveValue(String key,boolean value){
		sharedCache.edit().putBoolean(key, value).commit();
	}
	public boolean getBoolValue(String key){
		return sharedCache.getBoolean(key, false);
	}
	
	/**
	 * 将数据一更新进缓存
	 * @param params 数据集合
	 */
	public  void  saveMaps(Map<String,String> params){
		for (String key : params.keySet()) {
			LogUtil.e(ISLOG, TAG, "需保存的数据:   "+params.get(key));
			saveValue(key,params.get(key));
		}
	}

	/**
	 * 保存文件内容
	 * @param fileName  文件名称
	 * @param fileContent  文件内容
	 * @return
	 */
	public boolean saveFile(String fileName,String fileContent){
		boolean saved = false;
		LogUtil.e(ISLOG, TAG, "SDK缓存路径:"+PATH_ADVERT);
		File file = new File(PATH_ADVERT,fileName);
		LogUtil.e(ISLOG, TAG, "SDK缓存路径:"+file.getAbsolutePath());
		try {
			// Creates the file if it is absent; an existing file is truncated by the
			// FileOutputStream, so its content is replaced, not appended. saved becomes true only
			// after both write and close succeed.
			file.createNewFile();
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(fileContent.getBytes());
			} finally {
				out.close();
			}
			saved=true;
		}catch (IOException e) {
			LogUtil.e(ISLOG, TAG, "SDK缓存路径1:"+file.getAbsolutePath(),e);
			e.printStackTrace();
		}
		return saved;
	}
	
	/**
	 * 读取文件内容
	 * @param fileName 文件名称
	 * @return
	 */
	public static String readFile(String fileName){
		String resultValue=null;
		// Returns null for an empty name, a missing file or a read error.
		if(TextUtils.isEmpty(fileName))return resultValue;
		File file = new File(PATH_ADVERT,fileName);
		if(file.exists()){
			try {
				FileInputStream fin=new FileInputStream(file);
				byte [] buffer;
				try {
					int length = fin.available();
					buffer=new byte[length];
					fin.read(buffer);
				} finally {
					fin.close();
				}
				resultValue = EncodingUtils.getString(buffer, "UTF-8");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return resultValue;
	}
	
	
	/**
	 * 调起时删除文件
	 * @param fileName
	 */
	public void delFile(String fileName){
		File file = new File(PATH_ADVERT,fileName);
		if(file.exists()){
			file.delete();
		}
	}
	
	/**
	 * 将缓存数据拉到内存
	 * @param fileName 文件名称
	 * @param elfId  解析并保存如内存变量  
	 * @return
	 */
	public AdvertInfo loadCacheToMemory(String fileName ,int elfId){
		AdvertInfo advert = null;
		try {
			// The in-memory map is checked first, so the file is read and parsed only when no
			// entry exists for elfId. A read or parse failure leaves the result null.
			advert = SDKConfig.adverts.get(elfId);
			if(advert==null){
				String ad = readFile(fileName);
				if(ad!=null){
					advert = new ElvesInfoParser().parse(new JSONObject(ad));
					SDKConfig.adverts.put(elfId, advert);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return advert;
	}
	
	/**
	 * 程序启动时，拉取广告数据到内存中
	 */
	public static void loadAdvertCache(){
		// PATH_ADVERT stays null until some BaseCache has been constructed, so calling this
		// earlier does nothing.
		if(PATH_ADVERT==null){
			return;
		}
		File file = new File(PATH_ADVERT);
		if(!file.exists()){
			return;
		}
		String [] files = file.list();
		if(files!=null&&files.length>0){
			for (int i = 0; i < files.length; i++) {
				try {
					// 文件名的第三段为广告id
					String elfId = files[i].split("_")[2];
					// For example, a file named x_y_42 is loaded under id 42. A name with fewer
					// than three parts, or with a non-numeric third part, throws, and the catch
					// skips that file.
					int id = Integer.parseInt(elfId);
					String ad = readFile(files[i]);
					AdvertInfo advert = new ElvesInfoParser().parse(new JSONObject(ad));
					SDKConfig.adverts.put(id, advert);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
}
