/*
 * Stand-in server (not the real service): the update service the update client asks at http://update.example/check
 * and its backup http://update-backup.example/check, and the analytics online config at
 * http://config.example/online_config. The check compares the version code the request sends with the latest below
 * and answers with or without an update (version, log, download address).
 */
package standin;

import org.json.JSONObject;

public class UpdateServer implements Route {

	static final int LATEST_CODE = 2;
	static final String LATEST_NAME = "1.1";
	static final String LATEST_LOG = "Faster wallpaper pages; fixes to downloads.";

	/** The online config's parameters. */
	static final String[][] ONLINE_CONFIG = { { "use_help", "http://help.example/wallpaper/help.html" } };

	@Override
	public Reply answer(Request request) throws Exception {
		if (request.host.equals("config.example") && request.path.equals("/online_config")) {
			JSONObject config = new JSONObject();
			for (String[] param : ONLINE_CONFIG)
				config.put(param[0], param[1]);
			return Reply.json(config.toString());
		}
		if (!(request.host.equals("update.example") || request.host.equals("update-backup.example"))
				|| !request.path.equals("/check"))
			return null;
		int sent;
		try {
			sent = Integer.parseInt(request.param("version_code", "0"));
		} catch (NumberFormatException e) {
			sent = 0;
		}
		JSONObject answer = new JSONObject();
		if (sent < LATEST_CODE) {
			answer.put("update", "Yes").put("version", LATEST_NAME).put("update_log", LATEST_LOG)
					.put("path", "http://update.example/download/" + request.param("package", "app") + "-" + LATEST_NAME + ".apk");
		} else {
			answer.put("update", "No");
		}
		return Reply.json(answer.toString());
	}
}
