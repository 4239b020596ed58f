/*
 * Click handler on ad items. A click hides the overlay window if one exists, tells sdkBack it was
 * destroyed, reports click type "2" to ClickBack, then acts on the prefix of listenerUrl: "store"
 * opens a market intent, "down" starts DownService, possibly after a confirmation dialog, "http"
 * opens WebViewActivity, "browser" opens an external viewer and "mod" calls SDKConfig.modBack.
 * Text after the first "@" is the real target address.
 */
package com.zaldarel.sdk.advert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zaldarel.sdk.DownService;
import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.WebViewActivity;
import com.zaldarel.sdk.report.ClickBack;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.xfinal.DeviceUtil;

/**
 * ============================================================
 *
 * @todo 广告事件处理
 * ============================================================
 */
public class ListenerManager implements View.OnClickListener {
	private static final String TAG = "ListenerManager";
	private static final boolean ISLOG = false;

	private Context context;
	private String listenerUrl;
	private String downWarn;
	private String name;
	ClickBack clickBack;
	int position;
	/**
	 * Holds the most recent download intent; each openDown replaces it.
	 */
	public static Intent services;

	public ListenerManager(Context context, String listenerUrl, ClickBack clickBack, int position, String downWarn, String name) {
		this.context = context;
		this.listenerUrl = listenerUrl;
		this.clickBack = clickBack;
		this.position = position;
		this.downWarn = downWarn;
		this.name = name;
	}

	@Override
	public void onClick(View v) {
		// wm and group are set only when AdvertManager built the overlay window.
		if (SDKConfig.wm != null) {
			if (SDKConfig.group != null) {
				SDKConfig.group.setVisibility(View.GONE);
				if (SDKConfig.sdkBack != null) {
					SDKConfig.sdkBack.sdkDestory();
				}
			}
		}
		LogUtil.e(ISLOG, TAG, "URL = " + listenerUrl);
		if (clickBack != null) {
			clickBack.onClickBack(position, "2");
		}
		if (listenerUrl.startsWith("store")) {
			openMarket();
		} else if (listenerUrl.startsWith("down")) {
			// downWarn "0" and "2" download at once, "3" asks only when the network type is not
			// "WIFI", and any other value always asks.
			if (downWarn.equals("0")) {
				openDown();
			} else if (downWarn.equals("2")) {
				openDown();
			} else if (downWarn.equals("3")) {
				if (DeviceUtil.getNetType(context).equals("WIFI")) {
					openDown();
				} else {
					// 弹出dialog
					Dialog dialog = new AlertDialog.Builder(context).setMessage("是否下载 " + name).setPositiveButton("是", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (clickBack != null) {
								clickBack.onClickBack(position, "3");
							}
							openDown();
						}
					}).setNegativeButton("否", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
					Window window = dialog.getWindow();
					// The system alert window type lets the dialog show above other windows when
					// context is not an activity; the platform requires overlay permission for it.
					window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
					dialog.show();
				}
			} else {
				// 弹出dialog
				Dialog dialog = new AlertDialog.Builder(context).setMessage("是否下载 " + name).setPositiveButton("是", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (clickBack != null) {
							clickBack.onClickBack(position, "3");
						}
						openDown();
					}
				}).setNegativeButton("否", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
				Window window = dialog.getWindow();
				window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
				dialog.show();
			}
		} else if (listenerUrl.startsWith("downer")) {

		} else if (listenerUrl.startsWith("http")) {
			openWebView();
		} else if (listenerUrl.startsWith("browser")) {
			openBrowser();
		} else if (listenerUrl.startsWith("mod")) {
			if (listenerUrl.equals("mod://App_To_Appwall")) {
				SDKConfig.modBack.modBack("App_To_Appwall", null);
			} else {
				String info = listenerUrl.substring(6);
				SDKConfig.modBack.modBack(info, null);
			}
		}
	}

	/** 打开应用市场 */
	private void openMarket() {
		LogUtil.e(ISLOG, TAG, "事件监听===打开应用市场");
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(getRealUrl(listenerUrl)));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "设备上没有安装应用市场", Toast.LENGTH_LONG).show();
		}
	}

	/** 打开下载 */
	final void openDown() {
		String downPath = "";
		String packageName = context.getPackageName();
		// For package "com.example.app" files go to the external storage root plus
		// "/comexampleapp/down".
		downPath = Environment.getExternalStorageDirectory().getPath() + "/";
		downPath += packageName.replace(".", "") + "/down";
		services = new Intent(context, DownService.class);
		services.putExtra("down_extra_url", getRealUrl(listenerUrl));
		services.putExtra("down_extra_path", downPath);
		// The callback is a view or an adapter, so it is handed to DownService within the process.
		SDKConfig.clickBack = clickBack;
		context.startService(services);
	}

	/** 打开网页 */
	private void openWebView() {
		LogUtil.e(ISLOG, TAG, "事件监听===打开网页");
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("webUrl", getRealUrl(listenerUrl));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** 打开浏览器 */
	private void openBrowser() {
		LogUtil.e(ISLOG, TAG, "事件监听===打开网页2222");
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getRealUrl(listenerUrl)));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** 获取真实点击链接 */
	private String getRealUrl(String url) {
		if (url.contains("@")) {
			return url.substring(url.indexOf("@") + 1);
		}
		return url;
	}

}
