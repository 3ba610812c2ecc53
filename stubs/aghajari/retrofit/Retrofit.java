// Stand-in for the Retrofit B4A library's downloader: a GET on a background thread through the
// platform's HttpURLConnection. The file goes to DirRootExternal/Android/data/<package>/files/DownLoads/
// and the results come back on the main thread as <event>_onProgress, _onSucess and _onError.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Retrofit {
	private static final AtomicInteger ids = new AtomicInteger();
	private BA ba;
	private String baseUrl;

	public void Initialize2(BA ba, String baseUrl) {
		this.ba = ba;
		this.baseUrl = baseUrl;
	}

	public void Download(String eventName, final String path) {
		final String event = eventName.toLowerCase(BA.cul);
		final int id = ids.incrementAndGet();
		new Thread(new Runnable() {
			public void run() {
				String name = path.substring(path.lastIndexOf('/') + 1);
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(new URL(baseUrl), path).openConnection();
					if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
						raise(event + "_onerror", name, c.getResponseCode());
						return;
					}
					long total = c.getContentLengthLong(), received = 0;
					java.io.File dir = new java.io.File(File.getDirRootExternal() + "/Android/data/" + BA.packageName + "/files/DownLoads/");
					dir.mkdirs();
					InputStream in = c.getInputStream();
					OutputStream out = new FileOutputStream(new java.io.File(dir, name));
					try {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0;) {
							out.write(buffer, 0, n);
							received += n;
							raise(event + "_onprogress", name, id, received, total);
						}
					} finally {
						in.close();
						out.close();
					}
					raise(event + "_onsucess", name, dir.toString(), name, received);
				} catch (Exception e) {
					raise(event + "_onerror", name, -1);
				}
			}
		}).start();
	}

	private void raise(String event, Object... params) {
		ba.raiseEventFromDifferentThread(this, null, 0, event, false, params);
	}
}
