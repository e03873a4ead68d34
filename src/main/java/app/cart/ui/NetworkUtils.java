/*
 * Static helpers: a connectivity check that also warns the user with a dialog when offline, and
 * word capitalising for display strings.
 */
package app.cart.ui;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;

public class NetworkUtils {
    public static boolean isNetworkAvailable(Context con) {
        try {
            ConnectivityManager cm = (ConnectivityManager)con.getSystemService(Context.CONNECTIVITY_SERVICE);
            // An active network must be both available and connected; otherwise an alert with one
            // OK button that only dismisses is shown. Any exception is printed and also leads to
            // false.
            if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
                return true;
            }

            AlertDialog.Builder helper = new AlertDialog.Builder(con);
            helper.setTitle("Oops...");
            helper.setMessage("No Internet Connection!");

            helper.setPositiveButton("OK", new DismissOnClickListener());

            helper.create().show();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String capitalizeWords(String str) {
        // Splits on single spaces and adds a space after every word, so "ab cd" becomes "Ab Cd "
        // with a trailing space. An empty word from a double space makes capitalize throw, and the
        // input is then returned unchanged.
        String[] words = str.split(" ");
        StringBuilder ret = new StringBuilder();
        try {
            for (int i = 0; i < words.length; i++) {
                ret.append(NetworkUtils.capitalize(words[i])+ " ");
            }
            return ret.toString();
        } catch(Exception e) {
        }
        return str;
    }
    public static String capitalize(String str)
    {
        // Only the first character is upper-cased; an empty string throws
        // StringIndexOutOfBoundsException.
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

}
