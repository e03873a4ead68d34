package app.compress;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The settings of one image compression: the largest width and height the picture is scaled into,
 * the output format and quality, the bitmap config and the folder the scaled copy is written to.
 * AddAnnouncementsActivity.compressImage sets them and does the work with AppUtils.
 */
public class ImageCompressorBuilder {
    public final Context context;
    public float maxWidth = 612.0F;
    public float maxHeight = 816.0F;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public int quality = 80;
    public String destinationDirectoryPath;

    /** The second argument is unused (the caller passes null). */
    public ImageCompressorBuilder(Context context, Object unused) {
        this.context = context;
        this.destinationDirectoryPath = context.getCacheDir().getPath() + "/images";
    }
}
