package android.app.wallpaper;

// SDK 36 class named in Robolectric 4.18.1's ShadowWallpaperManager signatures; the SDK 35 android-all lacks it,
// so without it WallpaperManager cannot load here (robolectric/robolectric#11520).
public final class WallpaperDescription {
}
