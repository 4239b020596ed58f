package scratchsdk;
import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Scratch2Test {
	@Test
	public void a() {
		Context c = RuntimeEnvironment.getApplication();
		System.out.println("target " + c.getApplicationInfo().targetSdkVersion);
		c.getSharedPreferences("hotdesk", Context.MODE_WORLD_READABLE);
		System.out.println("direct ok");
	}
}
