/*
 * Checks that FrameDatabase returns ImageEntry values field by field, starting from an empty store
 * in Robolectric's application context. Each field gets a distinct value, so a column swapped on
 * write or on read changes the joined string, and getAllEntries must keep insertion order. The
 * last loop goes through this process's open file descriptors and requires that none resolves to
 * /sdcard/PhotoFrames.
 */
package com.obrenex.frame.photocollageart.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameDatabaseTest {

	@Test
	public void savedEntriesComeBackWithEveryFieldInItsColumn() throws Exception {
		FrameDatabase database = new FrameDatabase(RuntimeEnvironment.getApplication());
		assertTrue(database.getAllEntries().isEmpty());
		database.addEntry(new ImageEntry("1", "2", "3", "4.png", "5.png"));
		database.addEntry(new ImageEntry("6", "7", "8", "9.png", "10.png"));
		List entries = database.getAllEntries();
		assertEquals(2, entries.size());
		ImageEntry second = (ImageEntry) entries.get(1);
		assertEquals("6 7 8 9.png 10.png",
				second.id + " " + second.server + " " + second.bucket + " " + second.filename + " " + second.name);
		for (File handle : new File("/proc/self/fd").listFiles()) {
			assertNotEquals("/sdcard/PhotoFrames", handle.getCanonicalPath());
		}
	}
}
