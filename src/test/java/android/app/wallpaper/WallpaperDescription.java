package android.app.wallpaper;

// Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its methods; SDK 35's android-all lacks it,
// so WallpaperManager cannot load under SDK 35 without it. Never instantiated.
public final class WallpaperDescription {
}
