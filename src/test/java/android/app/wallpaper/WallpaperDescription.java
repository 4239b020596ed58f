package android.app.wallpaper;

/**
 * Host side only: Robolectric 4.18.1's wallpaper shadow names this class, which came after SDK 35 and is missing from
 * SDK 35's android-all; this empty one lets that shadow load, so WallpaperManager works in the tests.
 */
public final class WallpaperDescription {
}
