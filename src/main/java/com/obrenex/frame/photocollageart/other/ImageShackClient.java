/*
 * Downloads a response body as text and turns the album JSON into ImageEntry objects. downloadText
 * returns the body only for HTTP 200, and null for other statuses or any exception. parseImages
 * reads result.images and maps each object's id, server, bucket, filename and original_filename
 * into an entry.
 */
package com.obrenex.frame.photocollageart.other;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageShackClient {
	public static ArrayList parseImages(String jsonResults) {
		ArrayList listImages = null;
		// Null input returns null rather than an empty list.
		if ((jsonResults == null) || (jsonResults == "")) {
			return listImages;
		}
		listImages = new ArrayList();
		try {
			JSONObject page = new JSONObject(jsonResults);
			JSONArray images = page.getJSONObject("result")
					.getJSONArray("images");
			for (int i = 0; i < images.length(); i++) {
				JSONObject imageObject = images.getJSONObject(i);

				ImageEntry image = new ImageEntry(imageObject.getString("id"),
						imageObject.getString("server"),
						imageObject.getString("bucket"),
						imageObject.getString("filename"),
						imageObject.getString("original_filename"));
				listImages.add(image);
			}
		} catch (JSONException e) {
			Log.e(e.getMessage(), jsonResults);
		}

		return listImages;
	}

	public static String downloadText(String url) {

		HttpURLConnection connection = null;
		String responseText = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			int responseCode = connection.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				InputStream responseStream = connection.getInputStream();
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				// Reads one byte at a time until read returns -1, then decodes the whole buffer
				// with the platform default charset.
				while (true) {
					int input = responseStream.read();
					if (input == -1) {
						byte[] responseBuffer = outputStream.toByteArray();
						responseText = new String(responseBuffer);
						break;
					}
					outputStream.write(input);
				}
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return responseText;

	}
}
