/*
 * Static helpers shared by the video player. They format playback times, check for Wi-Fi and walk
 * context wrappers to find the hosting activity. They also convert dp to pixels and resolve file
 * names against the B4A assets folder. Playback progress is stored per URL in the private
 * preferences file "JCVD_PROGRESS"; saving and reading it are switched off by
 * JCVideoPlayer.SAVE_PROGRESS, but clearing it is not.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.util.Formatter;
import java.util.Locale;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class JCUtils {
public static String stringForTime(int timeMs) {
    // Zero, negative values and anything from 24 hours upward all show as "00:00".
    if (timeMs<=0||timeMs>=24*60*60*1000) {
        return "00:00";
    }
    int totalSeconds = timeMs / 1000;

    int seconds = totalSeconds % 60;
    int minutes = (totalSeconds / 60) % 60;
    // For example, 3,725,000 ms gives 3725 s, which formats as "1:02:05", while 65,000 ms formats
    // as "01:05".
    int hours = totalSeconds / 3600;

    StringBuilder stringBuilder = new StringBuilder();
    // The formatter uses the default locale, so the digits follow the device language.
    Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
    if (hours > 0) {
        return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
    } else {
        return mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }
}

public static boolean isWifiConnected(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network the method returns false.
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
        return true;
    }
    return false;
}

public static Activity scanForActivity(Context context) {
    if (context == null) return null;
    // Activity is itself a ContextWrapper, so it has to be tested before the unwrapping branch.
    // Otherwise the search would walk past the activity.
    if (context instanceof Activity) {
        return (Activity) context;
    } else if (context instanceof ContextWrapper) {
        // The method recurses through base contexts until it reaches an Activity or a context that
        // is not a wrapper, in which case it returns null.
        return scanForActivity(((ContextWrapper) context).getBaseContext());
    }

    return null;
}

public static AppCompatActivity getAppCompActivity(Context context) {
    if (context == null) return null;
    if (context instanceof AppCompatActivity) {
        return (AppCompatActivity) context;
    } else if (context instanceof ContextThemeWrapper) {
        return getAppCompActivity(((ContextThemeWrapper) context).getBaseContext());
    }
    return null;
}

public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 rounds positive results to the nearest pixel. For example, 10 dp at density 2.75
    // gives 27.5 + 0.5, which becomes 28.
    return (int) (dpValue * scale + 0.5f);
}

public static void saveProgress(Context context, String url, int progress) {
    if (!JCVideoPlayer.SAVE_PROGRESS) return;
    SharedPreferences spn = context.getSharedPreferences("JCVD_PROGRESS", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = spn.edit();
    // The URL itself is the key, and apply writes the change asynchronously.
    editor.putInt(url, progress);
    editor.apply();
}

public static int getSavedProgress(Context context, String url) {
    int progress = 0;
    if (!JCVideoPlayer.SAVE_PROGRESS) return progress;
    SharedPreferences spn = context.getSharedPreferences("JCVD_PROGRESS", Context.MODE_PRIVATE);
    // Returns 0 both when nothing was saved and when saving is switched off.
    progress = spn.getInt(url, 0);
    return progress;
}

public static void clearSavedProgress(Context context, String url) {
    // An empty or null URL wipes every saved entry. Otherwise only that URL is reset to 0, which
    // getSavedProgress reads the same as an unsaved entry.
    if (TextUtils.isEmpty(url)){
        SharedPreferences spn = context.getSharedPreferences("JCVD_PROGRESS", Context.MODE_PRIVATE);
        spn.edit().clear().apply();
    } else {
        SharedPreferences spn = context.getSharedPreferences("JCVD_PROGRESS", Context.MODE_PRIVATE);
        spn.edit().putInt(url, 0).apply();
    }
}

    public static String getRealPath(String dir, String fileName) throws IOException {
        String absFile = fileName;
        // In the assets folder the file comes from the unpacked virtual assets folder if there is
        // one, and otherwise becomes an android_asset URL. The directory "http" leaves the name
        // untouched, and any other directory is joined to the name.
        if (dir.equals(File.getDirAssets())) {
            if (File.virtualAssetsFolder != null) {
                absFile = File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(fileName));
            }
            else {
                absFile = "file:///android_asset/" + fileName;
            }
        }
        else if (!dir.equals("http")) {
            absFile = File.Combine(dir, fileName);
        }
        return absFile;
    }
    public static String getRealPath(String f) throws IOException {
        String absFile = f;
        // Only paths that start with the assets directory are rewritten; all others are returned
        // as given.
        if (f.startsWith(File.getDirAssets())) {
            String pathstr = f.replace(File.getDirAssets(), "");
            if (File.virtualAssetsFolder != null) {
                absFile = File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(pathstr));
            }
            else {
                absFile = "file:///android_asset" + pathstr;
            }
        }
        return absFile;
    }
}
