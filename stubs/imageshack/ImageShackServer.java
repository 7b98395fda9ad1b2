/*
 * Stand-in for the ImageShack service, which can't be reached here: a small HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver) that serves the image files of a local folder.
 * GET /v2/albums/<album> answers {"result":{"images":[...]}} computed from the image files in
 * <folder>/<album>/ (404 when that folder is missing); GET /a/img<server>/<bucket>/<filename>
 * answers the bytes of <folder>/<server>/<filename>. start() points the app's fixed
 * https://api.imageshack.us and https://imagizer.imageshack.us at the server, by one
 * URL.setURLStreamHandlerFactory per JVM that reads the port from a system property.
 */
package imageshack;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageShackServer {
	private static final String PORT = "imageshack.port";
	private static final Pattern ALBUM = Pattern.compile("/v2/albums/([^/]+)");
	private static final Pattern IMAGE = Pattern.compile("/a/img([^/]+)/[^/]+/([^/]+)");
	private final HttpServer server;

	private ImageShackServer(File folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Matcher album = ALBUM.matcher(path);
			Matcher image = IMAGE.matcher(path);
			byte[] body = null;
			if (album.matches()) {
				body = albumJson(new File(folder, album.group(1)));
			} else if (image.matches()) {
				File file = new File(new File(folder, image.group(1)), image.group(2));
				body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
			}
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
	}

	/** Starts a server for the albums in folder and sends the app's ImageShack calls to it. */
	public static ImageShackServer start(File folder) throws IOException {
		ImageShackServer imageShack = new ImageShackServer(folder);
		if (System.getProperty(PORT) == null) {
			URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
				@Override
				protected URLConnection openConnection(URL url) throws IOException {
					if (!url.getHost().endsWith(".imageshack.us")) {
						throw new UnknownHostException(url.getHost());
					}
					return new URL("http://127.0.0.1:" + System.getProperty(PORT) + url.getFile()).openConnection();
				}
			});
		}
		System.setProperty(PORT, String.valueOf(imageShack.server.getAddress().getPort()));
		return imageShack;
	}

	public void stop() {
		server.stop(0);
	}

	/** One image for each image file of the album folder; null when there is no such folder. */
	private static byte[] albumJson(File album) throws IOException {
		File[] files = album.listFiles((dir, name) -> name.matches("(?i).+\\.(png|jpe?g|gif)"));
		if (files == null) {
			return null;
		}
		Arrays.sort(files);
		JSONArray images = new JSONArray();
		try {
			for (File file : files) {
				String name = file.getName();
				String base = name.substring(0, name.lastIndexOf('.'));
				images.put(new JSONObject().put("id", base).put("server", album.getName()).put("bucket", base)
						.put("filename", name).put("original_filename", name));
			}
			return new JSONObject().put("result", new JSONObject().put("images", images)).toString().getBytes("UTF-8");
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}
}
