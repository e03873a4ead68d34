package app.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.EditText;

import app.cart.ui.ProgressDialog;

import com.bumptech.glide.request.RequestOptions;
import com.zaldavo.excellimpex.activity.AddAnnouncementsActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Request helpers. A call sends two maps: the first holds the HTTP headers (@HeaderMap), the
 * second the form fields or parts.
 */
public final class HeaderUtils {

    private HeaderUtils() {
    }

    /** Shows the progress dialog and returns an empty header map. */
    public static HashMap<String, String> createHeaderMap(ProgressDialog progress) {
        progress.show();
        return new HashMap<>();
    }

    /** Puts the authorization header (name = value of valueRes) and returns a new field map. */
    public static <T> Map<String, T> createParamMap(Context context, int valueRes, HashMap<String, String> headers, String name) {
        headers.put(name, context.getString(valueRes));
        return new HashMap<>();
    }

    public static void logEntry(String key, String separator, String value, String tag) {
        Log.d(tag, key + separator + value);
    }

    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    public static void putText(EditText editText, Map<String, String> map, String key) {
        map.put(key, editText.getText().toString());
    }

    /** The field's text as a multipart text part. */
    public static RequestBody getText(EditText editText, AddAnnouncementsActivity activity) {
        return activity.toRequestBody(editText.getText().toString());
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static RequestOptions getRequestOptions(Drawable placeholder) {
        return new RequestOptions().placeholder(placeholder);
    }
}
