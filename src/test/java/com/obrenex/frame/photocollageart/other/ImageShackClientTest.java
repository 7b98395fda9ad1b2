/*
 * Tests ImageShackClient's two steps apart: parseImages on fixed JSON text, and downloadText over
 * HTTP against the local server. parseImages gives null for null input, an empty list for
 * truncated JSON, and otherwise maps id, server, bucket, filename and original_filename to the
 * entry's id, server, bucket, filename and name.
 */
package com.obrenex.frame.photocollageart.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import imageshack.ImageShackServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageShackClientTest {
	@Rule
	public TemporaryFolder albums = new TemporaryFolder();

	@Test
	public void parseImagesRules() {
		assertNull(ImageShackClient.parseImages(null));
		assertTrue(ImageShackClient.parseImages("{\"result\":").isEmpty());
		ImageEntry image = (ImageEntry) ImageShackClient.parseImages("{\"result\":{\"images\":[{\"id\":\"7\","
				+ "\"server\":\"924\",\"bucket\":\"b2\",\"filename\":\"f.png\",\"original_filename\":\"o.png\"}]}}").get(0);
		assertEquals("7 924 b2 f.png o.png",
				image.id + " " + image.server + " " + image.bucket + " " + image.filename + " " + image.name);
	}

	@Test
	public void downloadTextGivesTheBodyOnlyForHttp200() throws Exception {
		albums.newFolder("empty");
		ImageShackServer imageShack = ImageShackServer.start(albums.getRoot());
		try {
			// The https URL reaches the local server only through the handler that
			// ImageShackServer.start installs; the empty folder gives an empty list, and a missing
			// folder gives a 404, which downloadText turns into null.
			assertEquals("{\"result\":{\"images\":[]}}",
					ImageShackClient.downloadText("https://api.imageshack.us/v2/albums/empty"));
			assertNull(ImageShackClient.downloadText("https://api.imageshack.us/v2/albums/missing"));
		} finally {
			imageShack.stop();
		}
	}
}
