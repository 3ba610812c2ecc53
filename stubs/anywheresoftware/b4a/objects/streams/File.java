// Stand-in for the B4A runtime's File: DirAssets is the APK's assets, the rest are real folders.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
	public static String virtualAssetsFolder;

	public static String getDirAssets() {
		return "AssetsDir";
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().toString();
	}

	public static String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}

	public static String getUnpackedVirtualAssetFile(String fileName) {
		return fileName.toLowerCase(BA.cul);
	}

	public static boolean Exists(String dir, String fileName) throws IOException {
		if (!dir.equals(getDirAssets()))
			return new java.io.File(dir, fileName).exists();
		try {
			OpenInput(dir, fileName).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(getDirAssets()))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		InputStream in = OpenInput(dirSource, fileSource);
		OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} finally {
			in.close();
			out.close();
		}
	}
}
