package scratchsdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.umeng.update.*;
import com.umeng.analytics.MobclickAgent;
import com.ixintui.pushsdk.PushSdkApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowLog;
import com.pelbenex.plusadd.AppHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScratchAgentTest {
	int[] got = {-1};
	@Test
	public void statuses() {
		AppHost.start();
		Context c = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		System.out.println("default network: " + cm.getActiveNetworkInfo());
		UmengUpdateAgent.setUpdateListener((s, r) -> { got[0] = s; System.out.println("status " + s + " " + (r == null ? null : r.version + " " + r.path)); });
		UmengUpdateAgent.a(c); UmengUpdateAgent.a(true);
		AppHost.await(() -> got[0] >= 0); assertEquals(2, got[0]);
		got[0] = -1; UmengUpdateAgent.a(c); UmengUpdateAgent.a(false);
		AppHost.await(() -> got[0] >= 0); assertEquals(0, got[0]);
		shadowOf(c.getPackageManager()).getInternalMutablePackageInfo(c.getPackageName()).versionCode = 5;
		got[0] = -1; UmengUpdateAgent.a(c);
		AppHost.await(() -> got[0] >= 0); assertEquals(1, got[0]);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		UmengUpdateAgent.a(true);
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1");
		got[0] = -1; UmengUpdateAgent.a(c);
		AppHost.await(() -> got[0] >= 0); assertEquals(3, got[0]);
		System.setProperty("http.proxyPort", port);
		MobclickAgent.c(c);
		AppHost.await(() -> !MobclickAgent.getConfigParams(c, "use_help").isEmpty());
		System.out.println("config " + MobclickAgent.getConfigParams(c, "use_help"));
		System.out.println("app ctx class " + c.getClass() + " base " + ((android.content.ContextWrapper) c).getBaseContext().getClass() + " target " + c.getApplicationInfo().targetSdkVersion);
		c.getSharedPreferences("hotdesk", Context.MODE_WORLD_READABLE);
		System.out.println("direct ok");
		PushSdkApi.register(c, 0, "ch", "1");
		shadowOf(android.os.Looper.getMainLooper()).idle();
		System.out.println("broadcasts " + shadowOf((Application) c).getBroadcastIntents());
	}
}
