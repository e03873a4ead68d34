/*
 * Gathers static helpers with no state of their own. Every preference read and write goes through
 * prefs(), so all of them share the one private file. The file helpers work together: getFileName
 * and splitFileName name the cache copy that getFileFromUri writes. getScaledBitmap opens the URI
 * three times, twice through decode (for the bounds, then the pixels) and once more for the EXIF
 * orientation, and getFilePath resolves a picked URI to a path on its own.
 */
package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContentUris;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's preference, toast, keyboard and picked-file helpers. Every preference lives in the private
 * "appdata" file, which logout clears.
 */
public final class AppUtils {

    /**
     * Renaming this constant points every helper at a new, empty file, and the values already
     * stored are left behind.
     */
    public static final String PREFS = "appdata";

    private AppUtils() {
    }

    /**
     * Android hands back the same SharedPreferences instance for the same name within a process,
     * so calling this repeatedly does not reload the file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored String, or "" when the key is missing. */
    public static String getPreference(Context context, String key) {
        // If the key holds a non-String value, getString throws ClassCastException.
        return prefs(context).getString(key, "");
    }

    public static void setPreference(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes them to disk in the background,
        // so a read straight after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored int, or 0 when the key is missing. */
    public static int getPreferenceInt(Context context, String key) {
        // A stored 0 cannot be told apart from a missing key.
        return prefs(context).getInt(key, 0);
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The file-system path behind a picked image's URI: a file URI's path, an external-storage
     * document's path, or the DATA column of a media or downloads row; "" when there is none.
     */
    public static String getFilePath(Context context, Uri uri) {
        // A null URI gives "".
        if (uri == null) {
            return "";
        }
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // A document id has the form "type:rest", and split holds the parts around each colon.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && split.length > 1) {
                // The part before the colon is dropped. "primary:DCIM/a.jpg" gives the external
                // storage directory followed by "/DCIM/a.jpg".
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" download id carries the file path itself.
                if ("raw".equals(split[0]) && split.length > 1) {
                    return split[1];
                }
                // Any other download id is read by its last part as a row number. For example,
                // "1234" or "msf:1234" gives row 1234 of the public downloads.
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(split[split.length - 1]));
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                // The id "image:42" selects the images table with _id=42. Any type other than
                // video or audio falls back to images.
                uri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        // A file URI's path is returned as it is. The rewritten URIs above are content URIs, so
        // they fall through to the query.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        // The DATA column is queried. A failure is logged and "" is returned.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws when the provider has no DATA column, and that
                    // exception is caught below.
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    return path == null ? "" : path;
                }
            } catch (Exception e) {
                Log.e("AppUtils", "getFilePath", e);
            }
        }
        return "";
    }

    /** The display name of a content URI, else the last segment of the URI's path. */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // getColumnIndex returns -1 when the provider gives no display name.
                    if (index >= 0) {
                        result = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                Log.e("AppUtils", "getFileName", e);
            }
        }
        // The fallback keeps what follows the last slash, so "/a/b/c.jpg" gives "c.jpg". A path
        // with no slash is kept whole.
        if (result == null) {
            result = uri.getPath() == null ? "" : uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /** {name, extension}: "bill.png" gives {"bill", ".png"}; a name without a dot gives {name, ""}. */
    public static String[] splitFileName(String fileName) {
        // The split is at the last dot, so "a.tar.gz" gives {"a.tar", ".gz"} and ".hidden" gives
        // {"", ".hidden"}.
        int i = fileName.lastIndexOf('.');
        if (i == -1) {
            return new String[]{fileName, ""};
        }
        return new String[]{fileName.substring(0, i), fileName.substring(i)};
    }

    /**
     * The image at the URI, scaled down (never up) to fit maxWidth x maxHeight with its aspect
     * kept, and turned upright by its EXIF orientation. An image that can't be opened or decoded
     * throws FileNotFoundException.
     */
    public static Bitmap getScaledBitmap(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config config) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and decodes no pixels.
        options.inJustDecodeBounds = true;
        decode(context, uri, options);
        int width = options.outWidth, height = options.outHeight;
        if (width <= 0 || height <= 0) {
            throw new FileNotFoundException("not an image: " + uri);
        }
        // For a 4000x3000 image fitted to 1000x1000, the scale is min(1, min(0.25, 0.333)) = 0.25.
        // Because scale is capped at 1, smaller images keep their size.
        float scale = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
        // With that scale the target is 1000x750, and the floor of 1 stops an extreme ratio from
        // giving 0.
        int targetWidth = Math.max(1, Math.round(width * scale)), targetHeight = Math.max(1, Math.round(height * scale));
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = config;
        options.inSampleSize = 1;
        // The sample size doubles while both halved sizes still reach the target. For 4000x3000
        // with a 1000x750 target, 2 and then 4 pass (1000>=1000, 750>=750), and 8 fails, so the
        // image is decoded at 4 to 1000x750.
        while (width / (options.inSampleSize * 2) >= targetWidth && height / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        // The stream is opened afresh because the bounds pass has used the first one.
        Bitmap decoded = decode(context, uri, options);
        if (decoded == null) {
            throw new FileNotFoundException("cannot decode " + uri);
        }
        // This resize, with filtering, gives exactly the target size.
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        // A third stream is opened for EXIF. Any read failure leaves the orientation as normal.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | RuntimeException e) {
            Log.d("AppUtils", "no EXIF orientation: " + e);
        }
        // Only the pure rotations turn the image. The flipped orientations map to 0 and are
        // returned as decoded.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return scaled;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 90 or 270 degree turn swaps the sides, so 1000x750 becomes 750x1000.
        return Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws FileNotFoundException {
        // openInputStream throws FileNotFoundException when the provider cannot open the URI, and
        // the finally block closes the stream on both paths.
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /** A copy of the URI's content in the cache folder, under the URI's file name. */
    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        String[] parts = splitFileName(getFileName(context, uri));
        // A name with no extension gets ".jpg", so "scan" is copied to scan.jpg in the cache
        // directory. An existing file of that name is overwritten.
        File file = new File(context.getCacheDir(), parts[0] + (parts[1].isEmpty() ? ".jpg" : parts[1]));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            // The content is copied in 8 KB chunks until read returns -1.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
