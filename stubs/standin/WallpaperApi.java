/*
 * Stand-in server (not the real service): the wallpaper API the app calls (hotwords, categories, wallpaper lists, hot
 * tags and keyword rows, topics, search), the images its answers point to and the help page. Answers are computed
 * from the request over the small data set below; the route is picked by the query's c= and a=, whatever the host.
 *
 * Images: http://img.standin.example/img/<key>_small.png (thumbnail) and _big.png, real PNGs of one plain colour per
 * key; keys are w<id> (wallpaper), c<id> (category cover), tc<id> / tf<id> (topic cover / focus picture).
 */
package standin;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class WallpaperApi implements Route {

	static final String IMAGE_BASE = "http://img.standin.example/img/";
	static final String OK = "E00000000";
	static final String NO_RECORDS = "E00020006";

	/** Categories: id, name, description. */
	static final String[][] CATEGORIES = {
		{"1", "风景", "山川湖海"},
		{"2", "动物", "萌宠与野生动物"},
		{"3", "花卉", "花开四季"},
		{"4", "城市", "城市夜景与建筑"},
		{"5", "卡通", "动漫卡通"},
	};
	/** Second keyword of each wallpaper, in turn. */
	static final String[] TAGS = {"蓝色", "夜晚", "清新", "可爱"};
	static final int WALLPAPERS = 72;
	/** Keyword every wallpaper has (enough matches for several search pages). */
	static final String COMMON = "高清";
	/** Topics: id, subject, the keyword whose wallpapers it holds. */
	static final String[][] TOPICS = {
		{"1", "蓝色时光", "蓝色"},
		{"2", "夜色温柔", "夜晚"},
		{"3", "小清新", "清新"},
		{"4", "萌物集合", "可爱"},
		{"5", "花开满城", "花卉"},
	};
	/** Hot tags (c=search&a=hot&location=1) and keyword rows (location=3). */
	static final String[] HOT_TAGS = {"风景", "可爱", "夜晚", "花卉", "城市", "清新"};
	static final String[] KEYWORD_ROWS = {"蓝色", "动物", "卡通", "夜晚"};

	/** One wallpaper: id 1001.., its category, keywords and hot score. */
	static final class Wallpaper {
		final int id;
		final String bigid;
		final String[] keywords;
		final int hot;

		Wallpaper(int n) {
			id = 1000 + n;
			String[] category = CATEGORIES[(n - 1) % CATEGORIES.length];
			bigid = category[0];
			keywords = new String[] {category[1], TAGS[(n - 1) % TAGS.length], COMMON};
			hot = (n * 37) % 101;
		}

		boolean matches(String word) {
			for (String keyword : keywords) {
				if (keyword.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) {
					return true;
				}
			}
			return false;
		}
	}

	static final List<Wallpaper> ALL = new ArrayList<>();
	static {
		for (int n = 1; n <= WALLPAPERS; n++) {
			ALL.add(new Wallpaper(n));
		}
	}

	private static final Pattern IMAGE = Pattern.compile("/img/([a-z]+)(\\d+)_(small|big)\\.png");
	private final Map<String, byte[]> images = new ConcurrentHashMap<>();

	@Override
	public Reply answer(Request request) throws IOException {
		Matcher image = IMAGE.matcher(request.path);
		if (image.matches()) {
			return Reply.bytes("image/png", image(image.group(1) + image.group(2), image.group(3)));
		}
		if (request.path.endsWith("/help.html")) {
			return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>帮助</title></head><body>"
					+ "<h1>使用帮助</h1><p>推荐、分类、搜索里点开一张壁纸，可设为壁纸、锁屏、下载或收藏。</p>"
					+ "<p>在“更多”里查看收藏与下载、清除缓存、检查更新。</p></body></html>");
		}
		String c = request.param("c", "");
		String a = request.param("a", "");
		switch (c + "/" + a) {
			case "search/push":
				return hotwords();
			case "wallPaper/category":
				return categories();
			case "wallPaper/wallPaperNew":
			case "wallPaper/hotRecent":
				return list(request, a.equals("hotRecent"));
			case "wallPaper/random":
				return random(request);
			case "search/hot":
				return tags(request);
			case "topic/list":
				return topics(request);
			case "topic/detail":
				return topicDetail(request);
			case "search/search":
				return search(request);
			default:
				return null;
		}
	}

	private Reply hotwords() {
		StringBuilder data = new StringBuilder("[");
		List<String> words = new ArrayList<>();
		for (String[] category : CATEGORIES) {
			words.add(category[1]);
		}
		Collections.addAll(words, TAGS);
		words.add(COMMON);
		for (String word : words) {
			if (data.length() > 1) {
				data.append(',');
			}
			data.append("{\"name\":").append(str(word)).append(",\"hot\":").append(str(String.valueOf(search(word).size()))).append('}');
		}
		return ok(data.append(']').toString());
	}

	private Reply categories() {
		StringBuilder data = new StringBuilder("[");
		for (String[] category : CATEGORIES) {
			if (data.length() > 1) {
				data.append(',');
			}
			data.append("{\"ID\":").append(str(category[0])).append(",\"PicCategoryName\":").append(str(category[1]))
					.append(",\"DescWords\":").append(str(category[2])).append(",\"CategoryPic\":")
					.append(str(IMAGE_BASE + "c" + category[0] + "_small.png")).append('}');
		}
		return ok(data.append(']').toString());
	}

	/** wallPaperNew (newest id first) or hotRecent (highest hot first), paged by index (from 1) and size. */
	private Reply list(Request request, boolean byHot) {
		List<Wallpaper> chosen = inCategory(request.param("bigid", "0"));
		chosen.sort(byHot ? Comparator.comparingInt((Wallpaper w) -> -w.hot) : Comparator.comparingInt((Wallpaper w) -> -w.id));
		List<Wallpaper> page = page(chosen, number(request.param("index", "1"), 1), number(request.param("size", "20"), 20));
		return ok("{\"WallpaperListInfo\":" + wallpapers(page) + "}");
	}

	/** Up to 24 wallpapers of the category in a new random order each time. */
	private Reply random(Request request) {
		List<Wallpaper> chosen = inCategory(request.param("bigid", "0"));
		Collections.shuffle(chosen);
		return ok("{\"WallpaperListInfo\":" + wallpapers(chosen.subList(0, Math.min(24, chosen.size()))) + "}");
	}

	/** location=1: hot tags with the images of up to 3 of their wallpapers; location=3: keyword rows with 3 each. */
	private Reply tags(Request request) {
		String[] words = "3".equals(request.param("location", "1")) ? KEYWORD_ROWS : HOT_TAGS;
		StringBuilder data = new StringBuilder("[");
		for (String word : words) {
			if (data.length() > 1) {
				data.append(',');
			}
			StringBuilder imgs = new StringBuilder("[");
			List<Wallpaper> found = search(word);
			for (Wallpaper w : found.subList(0, Math.min(3, found.size()))) {
				if (imgs.length() > 1) {
					imgs.append(',');
				}
				imgs.append(str(IMAGE_BASE + "w" + w.id + "_small.png"));
			}
			data.append("{\"keyword\":").append(str(word)).append(",\"imgs\":").append(imgs.append(']')).append('}');
		}
		return ok(data.append(']').toString());
	}

	/** The first size topics (default all) and how many there are. */
	private Reply topics(Request request) {
		int size = number(request.param("size", String.valueOf(TOPICS.length)), TOPICS.length);
		StringBuilder list = new StringBuilder("[");
		for (int i = 0; i < Math.min(size, TOPICS.length); i++) {
			String[] topic = TOPICS[i];
			if (list.length() > 1) {
				list.append(',');
			}
			list.append("{\"id\":").append(str(topic[0])).append(",\"subject\":").append(str(topic[1]))
					.append(",\"cover_path\":").append(str(IMAGE_BASE + "tc" + topic[0] + "_small.png"))
					.append(",\"focus_picture_path\":").append(str(IMAGE_BASE + "tf" + topic[0] + "_big.png")).append('}');
		}
		return ok("{\"TotalCount\":" + TOPICS.length + ",\"Topic\":" + list.append(']') + "}");
	}

	/** A topic's wallpapers, paged by index (from 1) and size; an empty page (or unknown topic) has no records. */
	private Reply topicDetail(Request request) {
		String id = request.param("topicid", "");
		for (String[] topic : TOPICS) {
			if (topic[0].equals(id)) {
				List<Wallpaper> page = page(search(topic[2]), number(request.param("index", "1"), 1), number(request.param("size", "9"), 9));
				return page.isEmpty() ? code(NO_RECORDS) : ok("{\"Pic_List\":" + wallpapers(page) + "}");
			}
		}
		return code(NO_RECORDS);
	}

	/** Wallpapers with a keyword containing q, paged by p (from 1) and s; an empty page has no records. */
	private Reply search(Request request) {
		String word = request.param("q", "").trim();
		if (word.isEmpty()) {
			return code(NO_RECORDS);
		}
		List<Wallpaper> page = page(search(word), number(request.param("p", "1"), 1), number(request.param("s", "30"), 30));
		return page.isEmpty() ? code(NO_RECORDS) : ok("{\"WallpaperListInfo\":" + wallpapers(page) + "}");
	}

	static List<Wallpaper> search(String word) {
		List<Wallpaper> found = new ArrayList<>();
		for (Wallpaper w : ALL) {
			if (w.matches(word)) {
				found.add(w);
			}
		}
		return found;
	}

	static List<Wallpaper> inCategory(String bigid) {
		List<Wallpaper> found = new ArrayList<>();
		for (Wallpaper w : ALL) {
			if ("0".equals(bigid) || "".equals(bigid) || w.bigid.equals(bigid)) {
				found.add(w);
			}
		}
		return found;
	}

	static <T> List<T> page(List<T> all, int index, int size) {
		if (index < 1 || size < 1) {
			return new ArrayList<>();
		}
		long from = (long) (index - 1) * size;
		if (from >= all.size()) {
			return new ArrayList<>();
		}
		return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
	}

	static int number(String text, int fallback) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	private static String wallpapers(List<Wallpaper> list) {
		StringBuilder out = new StringBuilder("[");
		for (Wallpaper w : list) {
			if (out.length() > 1) {
				out.append(',');
			}
			out.append("{\"ID\":").append(str(String.valueOf(w.id)))
					.append(",\"WallPaperMiddle\":").append(str(IMAGE_BASE + "w" + w.id + "_small.png"))
					.append(",\"WallPaperBig\":").append(str(IMAGE_BASE + "w" + w.id + "_big.png"))
					.append(",\"bigid\":").append(str(w.bigid))
					.append(",\"keywords\":").append(str(String.join(" ", w.keywords))).append('}');
		}
		return out.append(']').toString();
	}

	private static Reply ok(String data) {
		return Reply.json("{\"code\":\"" + OK + "\",\"msg\":\"ok\",\"data\":" + data + "}");
	}

	private static Reply code(String code) {
		return Reply.json("{\"code\":\"" + code + "\",\"msg\":\"no records\",\"data\":[]}");
	}

	static String str(String text) {
		StringBuilder out = new StringBuilder("\"");
		for (char ch : text.toCharArray()) {
			switch (ch) {
				case '"': out.append("\\\""); break;
				case '\\': out.append("\\\\"); break;
				case '\n': out.append("\\n"); break;
				default:
					if (ch < 0x20) {
						out.append(String.format("\\u%04x", (int) ch));
					} else {
						out.append(ch);
					}
			}
		}
		return out.append('"').toString();
	}

	/** The PNG of one key and size: thumbnail 120x200, big 360x600, one plain colour per key. */
	private byte[] image(String key, String size) throws IOException {
		String name = key + "_" + size;
		byte[] png = images.get(name);
		if (png == null) {
			boolean big = size.equals("big");
			long h = key.hashCode() & 0x7fffffff;
			float hue = (float) ((h * 0.6180339887498949) % 1.0);
			float brightness = 0.6f + 0.35f * (float) ((h * 0.7548776662466927) % 1.0);
			png = png(big ? 360 : 120, big ? 600 : 200, Color.HSBtoRGB(hue, 0.6f, brightness));
			images.put(name, png);
		}
		return png;
	}

	static byte[] png(int width, int height, int rgb) throws IOException {
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		try (DeflaterOutputStream deflate = new DeflaterOutputStream(raw)) {
			byte[] row = new byte[1 + width * 3];
			for (int x = 0; x < width; x++) {
				row[1 + x * 3] = (byte) (rgb >> 16);
				row[2 + x * 3] = (byte) (rgb >> 8);
				row[3 + x * 3] = (byte) rgb;
			}
			for (int y = 0; y < height; y++) {
				deflate.write(row);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
		ByteArrayOutputStream header = new ByteArrayOutputStream();
		writeInt(header, width);
		writeInt(header, height);
		header.write(new byte[] {8, 2, 0, 0, 0});
		chunk(out, "IHDR", header.toByteArray());
		chunk(out, "IDAT", raw.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		writeInt(out, data.length);
		byte[] name = type.getBytes(StandardCharsets.US_ASCII);
		out.write(name);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		writeInt(out, (int) crc.getValue());
	}

	private static void writeInt(ByteArrayOutputStream out, int value) {
		out.write(value >>> 24);
		out.write(value >>> 16);
		out.write(value >>> 8);
		out.write(value);
	}
}
