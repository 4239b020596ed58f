/*
 * Stand-in server (not the real service): the ad server the SDK calls at https://api.adhost.example/ad/. It answers
 * the switch request (appentry.php), a position's ad data (get.php), the images, APK files and web pages those ads
 * point to (res/, page/), and the show and click reports (report.php), all worked out from the request over the
 * small inventory below.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdServer implements Route {

	static final String HOST = "api.adhost.example";
	static final String BASE = "https://" + HOST + "/ad/";

	/** One ad: what it shows and where a click on it leads (kind down, http or store). */
	static final class Ad {
		final int id;
		final String name;
		final String desc;
		final String kind;
		final String score;
		final int color;

		Ad(int id, String name, String desc, String kind, String score, int color) {
			this.id = id;
			this.name = name;
			this.desc = desc;
			this.kind = kind;
			this.score = score;
			this.color = color;
		}

		String address() {
			switch (kind) {
			case "down":
				return "down@" + BASE + "res/app" + id + ".apk";
			case "store":
				return "store@market://details?id=example.ad.app" + id;
			default:
				return BASE + "page/" + id + ".html";
			}
		}
	}

	/**
	 * One ad position: open or closed, where it shows (parent 1 inside the app's view, 2 over the screen), how (play
	 * mode 1 one ad, 2 a list), whether a download asks first (downWarn 0 no, 1 yes), its template, its ads in play
	 * order, and for ads placed in a list the first slot, the interval, its growth and repeats.
	 */
	static final class Position {
		final int id;
		final boolean open;
		final String name;
		final int parent;
		final int playMode;
		final String downWarn;
		final String template;
		final int[] ads;
		final String[] placing;

		Position(int id, boolean open, String name, int parent, int playMode, String downWarn, String template, int[] ads, String... placing) {
			this.id = id;
			this.open = open;
			this.name = name;
			this.parent = parent;
			this.playMode = playMode;
			this.downWarn = downWarn;
			this.template = template;
			this.ads = ads;
			this.placing = placing;
		}
	}

	static final Ad[] ADS = {
		new Ad(1, "Moss Garden", "Grow a calm little garden", "down", "8", 0xFF3A7D44),
		new Ad(2, "Tide Clock", "Tide times for your coast", "http", "7", 0xFF2B6CB0),
		new Ad(3, "Star Notes", "Notes that sort themselves", "store", "9", 0xFFB7791F),
		new Ad(4, "Paper Boats", "Fold and float a fleet", "down", "6", 0xFFC53030),
	};

	static final Position[] POSITIONS = {
		new Position(1, true, "Splash", 2, 1, "0", "splash", new int[] { 1 }),
		new Position(3, false, "Banner", 1, 1, "0", "page", new int[] { 2 }),
		new Position(4, true, "App wall", 1, 2, "0", "row", new int[] { 1, 2, 3, 4 }),
		new Position(11, true, "Viewer", 1, 1, "1", "page", new int[] { 4, 2, 1 }, "3", "4", "1", "0"),
	};

	@Override
	public Reply answer(Request request) throws Exception {
		if (!HOST.equals(request.host) || !request.path.startsWith("/ad/")) {
			return null;
		}
		String name = request.path.substring(4);
		if (name.equals("appentry.php")) {
			return switches(request);
		} else if (name.equals("get.php")) {
			return adData(request);
		} else if (name.equals("report.php")) {
			return report(request);
		} else if (name.startsWith("res/icon") && name.endsWith(".png")) {
			Ad ad = ad(name.substring(8, name.length() - 4));
			return ad == null ? null : Reply.bytes("image/png", WallpaperApi.png(48, 48, ad.color));
		} else if (name.startsWith("res/pic") && name.endsWith(".png")) {
			Ad ad = ad(name.substring(7, name.length() - 4));
			return ad == null ? null : Reply.bytes("image/png", WallpaperApi.png(160, 240, ad.color));
		} else if (name.equals("res/button.png")) {
			return Reply.bytes("image/png", WallpaperApi.png(64, 32, 0xFF2F855A));
		} else if (name.startsWith("res/app") && name.endsWith(".apk")) {
			Ad ad = ad(name.substring(7, name.length() - 4));
			return ad == null || !ad.kind.equals("down") ? null : Reply.bytes("application/vnd.android.package-archive", apk(ad));
		} else if (name.startsWith("page/") && name.endsWith(".html")) {
			Ad ad = ad(name.substring(5, name.length() - 5));
			return ad == null ? null : Reply.html("<html><body><h1>" + ad.name + "</h1><p>" + ad.desc + "</p></body></html>");
		}
		return null;
	}

	/** appentry.php?entrys=1,4,11: the switch of each position asked. */
	private Reply switches(Request request) throws JSONException {
		JSONObject entry = new JSONObject();
		for (String asked : request.param("entrys", "").split("[^0-9]+")) {
			if (asked.isEmpty()) {
				continue;
			}
			Position position = position(asked);
			entry.put(asked, new JSONObject().put("status", position != null && position.open ? "1" : "0").put("demo", "0"));
		}
		JSONObject data = new JSONObject();
		data.put("slient", "0");
		data.put("devKey", devKey(request.headers.get("appkey")));
		data.put("appSource", request.headers.containsKey("market") ? request.headers.get("market") : "");
		data.put("entry", entry);
		return ok(data);
	}

	/** get.php?gettemp=1&entrytype=N: the ad data of position N when it is open. */
	private Reply adData(Request request) throws JSONException {
		Position position = position(request.param("entrytype", ""));
		if (!"1".equals(request.param("gettemp", "")) || position == null || !position.open) {
			return refuse(98, "entry " + request.param("entrytype", "") + " has no ads");
		}
		JSONObject data = new JSONObject();
		data.put("posID", String.valueOf(position.id));
		data.put("corpID", "1");
		data.put("posType", String.valueOf(position.id));
		int max = 0;
		for (int id : position.ads) {
			max = Math.max(max, id);
		}
		data.put("maxResID", String.valueOf(max));
		data.put("downWarn", position.downWarn);
		if (position.placing.length == 4) {
			data.put("onlineParams", new JSONObject().put("first", position.placing[0]).put("interval", position.placing[1])
					.put("stepinc", position.placing[2]).put("repeat", position.placing[3]).put("limit", "0").put("start", "0")
					.put("end", "0").put("mode", "1"));
		}
		data.put("typeParams", new JSONObject().put("backstyle", "1").put("height", "44").put("defaulttitle", position.name)
				.put("fontsize", "16").put("fontbold", "1").put("showstyle", "1"));
		data.put("typeParamsDay", new JSONObject().put("backcolor", "#F2F2F2").put("colornormal", "#333333").put("colorselect", "#2F855A"));
		data.put("typeParamsNight", new JSONObject().put("backcolor", "#1A1A1A").put("colornormal", "#DDDDDD").put("colorselect", "#68D391"));

		JSONObject entrySet = new JSONObject();
		entrySet.put("entryName", position.name);
		entrySet.put("playMode", String.valueOf(position.playMode));
		entrySet.put("animeType", "0");
		entrySet.put("wheelTime", "10");
		entrySet.put("changeMode", "1");
		entrySet.put("parentType", String.valueOf(position.parent));
		entrySet.put("showMode", "1");
		entrySet.put("prepareRes", "1");
		entrySet.put("showInterval", "0");
		entrySet.put("tempSet", new JSONObject().put(position.template,
				new JSONObject().put("showType", "1").put("tempId", position.template).put("tempVer", "1")));
		entrySet.put("tempParams", new JSONObject().put(position.template, template(position.template)));
		data.put("entrySet", entrySet);

		JSONObject resources = new JSONObject();
		JSONArray pics = new JSONArray();
		JSONArray play = new JSONArray();
		for (int id : position.ads) {
			Ad ad = ad(String.valueOf(id));
			String pic = BASE + (position.template.equals("row") ? "res/icon" : "res/pic") + id + ".png";
			resources.put(String.valueOf(id), new JSONObject().put("adId", String.valueOf(id)).put("title", ad.name)
					.put("desc", ad.desc).put("pic", pic).put("butName", ad.kind.equals("http") ? "Open" : "Get")
					.put("destType", ad.kind).put("destAddr", ad.address()).put("checkNew", "1").put("tempId", position.template)
					.put("showType", "1").put("timesDown", String.valueOf(100 * id))
					.put("other", new JSONObject().put("score", ad.score).put("updatetime", "2014-06-0" + id)));
			pics.put(pic);
			play.put(String.valueOf(id));
		}
		data.put("adResList", resources);
		data.put("prepareRes", new JSONObject().put("pic", pics));
		data.put("adResPlay", play);
		return ok(data);
	}

	/**
	 * The template of a position: "splash" and "page" fill the screen with the picture, name (and for a page its
	 * text and button); "row" is one 72 dp list row with icon, name, text, rating and button.
	 */
	private static JSONObject template(String id) throws JSONException {
		boolean row = id.equals("row");
		JSONObject t = new JSONObject();
		t.put("tempId", id);
		t.put("tempVer", "1");
		t.put("adWidthType", "1");
		t.put("adWidthValue", "1");
		t.put("adHeightType", row ? "4" : "1");
		t.put("adHeightValue", row ? "72" : "1");
		t.put("adWidthAttach", "0");
		t.put("adHeightAttach", "0");
		t.put("picWidth", "56");
		t.put("picHeight", "56");
		t.put("titleLen", "20");
		t.put("descLen", "40");
		t.put("showType", "1");
		t.put("closeMode", id.equals("splash") ? "2" : "1");
		t.put("closeTime", id.equals("splash") ? "3" : "0");
		t.put("butDefName", "Get");
		t.put("tempParamDay", new JSONObject().put("color", "#FFFFFF").put("opacity", "1").put("bordercolor", "#DDDDDD"));
		t.put("tempParamNight", new JSONObject().put("color", "#222222").put("opacity", "1").put("bordercolor", "#444444"));
		JSONArray list = new JSONArray();
		if (row) {
			list.put(material(3, "icon", "1", "8", "3", "0", "56", "56", null));
			list.put(material(1, "name", "1", "72", "1", "8", "-160", "24", "15"));
			list.put(material(2, "text", "1", "72", "1", "32", "-160", "18", "12"));
			list.put(material(6, "score", "1", "72", "2", "4", "80", "14", null));
			list.put(material(11, "button", "2", "8", "3", "0", "64", "32", "13"));
		} else {
			list.put(material(3, "picture", "1", "0", "1", "0", "1", "1", null));
			list.put(material(1, "name", "3", "0", "2", "96", "0.9", "32", "20"));
			if (!id.equals("splash")) {
				list.put(material(2, "text", "3", "0", "2", "64", "0.9", "24", "14"));
				list.put(material(11, "button", "3", "0", "2", "16", "96", "40", "15"));
			}
		}
		t.put("list", list);
		return t;
	}

	/** One element of a template; its view id is its type. Sizes up to 1 are parts of the container, others dp. */
	private static JSONObject material(int type, String title, String xtype, String xvalue, String ytype, String yvalue,
			String width, String height, String fontSize) throws JSONException {
		JSONObject params = new JSONObject().put("xtype", xtype).put("xvalue", xvalue).put("ytype", ytype).put("yvalue", yvalue)
				.put("width", width).put("height", height).put("sizetype", "0").put("fontsize", fontSize == null ? "0" : fontSize)
				.put("fontbold", type == 1 ? "1" : "0").put("fontalign", "0").put("linecount", "1").put("fittype", "2");
		return new JSONObject().put("setId", String.valueOf(type)).put("entryResId", "0").put("title", title)
				.put("type", String.valueOf(type)).put("layIndex", String.valueOf(type)).put("params", params)
				.put("paramDay", new JSONObject().put("fontcolor", type == 11 ? "#FFFFFF" : "#333333").put("color", "#FFFFFF")
						.put("backnormal", BASE + "res/button.png"))
				.put("paramNight", new JSONObject().put("fontcolor", type == 11 ? "#FFFFFF" : "#DDDDDD").put("color", "#222222")
						.put("backnormal", BASE + "res/button.png"));
	}

	/**
	 * report.php: a single report carries its fields and their auth in the query; a batch (batchreport=1) carries
	 * uniquetotal and its auth in the query and the reports as a JSON array in batchdata. Accepted only when each
	 * auth is the one its fields give.
	 */
	private Reply report(Request request) throws JSONException {
		if ("1".equals(request.param("batchreport", ""))) {
			String total = request.param("uniquetotal", "");
			String auth = auth(new TreeMap<String, String>(Map.of("uniquetotal", total)), request.headers.get("appkey"));
			if (total.isEmpty() || !auth.equals(request.param("auth", ""))) {
				return refuse(97, "batch auth does not match");
			}
			JSONArray batch;
			try {
				batch = new JSONArray(request.param("batchdata", ""));
			} catch (JSONException e) {
				return refuse(96, "batchdata is not a list");
			}
			if (batch.length() == 0 || batch.length() > 20) {
				return refuse(96, "a batch holds 1 to 20 reports, not " + batch.length());
			}
			return ok(new JSONObject().put("received", batch.length()));
		}
		TreeMap<String, String> fields = new TreeMap<String, String>(request.query);
		String auth = fields.remove("auth");
		if (fields.isEmpty() || auth == null || !auth.equals(auth(fields, fields.get("appkey")))) {
			return refuse(97, "report auth does not match");
		}
		return ok(new JSONObject().put("received", 1));
	}

	/** The devKey this server gives an app key (in its switch answer); reports are signed with it. */
	static String devKey(String appKey) {
		return appKey == null || appKey.isEmpty() ? "" : md5("standin-ad-server:" + appKey.toLowerCase(Locale.ROOT)).substring(0, 16);
	}

	/** The auth of a report's fields: MD5 of k1=v1&k2=v2 (names in order) followed by the app's devKey. */
	static String auth(TreeMap<String, String> fields, String appKey) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> field : fields.entrySet()) {
			text.append(text.length() > 0 ? "&" : "").append(field.getKey()).append('=').append(field.getValue());
		}
		return md5(text.append(devKey(appKey)).toString());
	}

	private static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Reply ok(JSONObject data) throws JSONException {
		return Reply.json(new JSONObject().put("status", 99).put("return", new JSONObject().put("data", data)).toString());
	}

	private static Reply refuse(int status, String message) throws JSONException {
		return Reply.json(new JSONObject().put("status", status).put("return", new JSONObject().put("message", message)).toString());
	}

	private static Ad ad(String id) {
		for (Ad ad : ADS) {
			if (String.valueOf(ad.id).equals(id)) {
				return ad;
			}
		}
		return null;
	}

	private static Position position(String id) {
		for (Position position : POSITIONS) {
			if (String.valueOf(position.id).equals(id)) {
				return position;
			}
		}
		return null;
	}

	/** A small APK (a zip) for a downloadable ad. */
	private static byte[] apk(Ad ad) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			ZipEntry entry = new ZipEntry("assets/about.txt");
			entry.setTime(0);
			zip.putNextEntry(entry);
			zip.write((ad.name + "\n" + ad.desc + "\n").getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		return bytes.toByteArray();
	}
}
