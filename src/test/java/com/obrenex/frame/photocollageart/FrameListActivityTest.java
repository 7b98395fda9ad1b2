/*
 * Exercises FrameListActivity against a fresh local ImageShack server for each test, whose album
 * root starts empty inside a TemporaryFolder. The @Before and @After pair gives each test its own
 * server, and ImageShackServer.start repoints the shared port property at it. Each test builds the
 * activity through start(), then either waits for the success toast and the two images or drives
 * the retry dialog. addAlbum copies the two-image album in, so the blue-then-red order of the
 * cells is known.
 */
package com.obrenex.frame.photocollageart;

import static com.obrenex.frame.photocollageart.AppStart.colourOf;
import static com.obrenex.frame.photocollageart.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.widget.GridView;

import com.demosutra.photocollageframes.R;
import com.obrenex.frame.photocollageart.other.FrameDatabase;
import com.obrenex.frame.photocollageart.other.FrameListActivity;
import com.obrenex.frame.photocollageart.other.ImageEntry;

import imageshack.ImageShackServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The frame list from the app's start: the update, the retry and the image loads, against the ImageShack stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameListActivityTest {
	@Rule
	public TemporaryFolder albums = new TemporaryFolder();
	private ImageShackServer imageShack;

	@Before
	public void startImageShack() throws Exception {
		imageShack = ImageShackServer.start(albums.getRoot());
	}

	@After
	public void stopImageShack() {
		imageShack.stop();
	}

	/** Serves the two-image album: blue.png, then red.png. */
	private void addAlbum() throws Exception {
		// mkdir's result is ignored, so a photoframes folder that already exists is reused, as in
		// the retry test; Files.copy throws on files already there, so the album can be added only
		// once per test.
		File album = new File(albums.getRoot(), "photoframes");
		album.mkdir();
		for (File file : new File("stubs/albums/photoframes").listFiles()) {
			Files.copy(file.toPath(), new File(album, file.getName()).toPath());
		}
	}

	private GridView start() {
		// setup() takes the activity through create, start and resume before the grid is looked
		// up.
		return Robolectric.buildActivity(FrameListActivity.class).setup().get().findViewById(R.id.gridviewkhunghinh);
	}

	private void assertAlbumShown(GridView grid) throws Exception {
		String updated = grid.getContext().getString(R.string.Update_Data_ThanhCong);
		// The wait ends on the exact success text, not on any toast, so a failure toast leaves it
		// waiting until the timeout.
		waitFor(() -> updated.equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> AppStart.loaded(grid));
		// The server sorts the files by name, so cell 0 is blue.png and cell 1 is red.png; each
		// one's centre channel must exceed 200 of 255.
		assertEquals(2, grid.getChildCount());
		assertTrue(Color.blue(colourOf(grid.getChildAt(0).findViewById(R.id.imageresizegridview))) > 200);
		assertTrue(Color.red(colourOf(grid.getChildAt(1).findViewById(R.id.imageresizegridview))) > 200);
	}

	@Test
	public void updateSavesAndShowsTheAlbum() throws Exception {
		addAlbum();
		GridView grid = start();
		assertAlbumShown(grid);
		// A second update from the same context must show a second toast and still leave two saved
		// entries, not four, so saving the same album again must not add duplicates.
		FrameListActivity.startLoading(grid.getContext());
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals(2, new FrameDatabase(grid.getContext()).getAllEntries().size());
	}

	@Test
	public void savedFramesShowWithoutAnUpdate() {
		// With one frame saved before the activity starts, no dialog may appear at all and the
		// adapter shows exactly that one entry.
		new FrameDatabase(RuntimeEnvironment.getApplication())
				.addEntry(new ImageEntry("red", "photoframes", "red", "red.png", "red.png"));
		GridView grid = start();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void failedUpdateOffersARetry() throws Exception {
		GridView grid = start();
		AlertDialog alert = retryAlert();
		assertEquals(grid.getContext().getString(R.string.Thong_Bao), shadowOf(alert).getTitle());
		assertEquals(grid.getContext().getString(R.string.Text_KetNoi_Internet), shadowOf(alert).getMessage());
		assertEquals(grid.getContext().getString(R.string.Button_Thu_Lai),
				alert.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		// An empty album folder gives an empty image list, which still fails, so this click must
		// bring a fresh retry alert; only the click after the files are copied succeeds.
		albums.newFolder("photoframes");
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		alert = retryAlert();
		addAlbum();
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertAlbumShown(grid);
	}

	/** Waits for the next alert after the progress dialog: an album with no images is no update. */
	private static AlertDialog retryAlert() throws Exception {
		// If no new ProgressDialog has been created when the check runs, the wait ends at once and
		// returns the previous alert.
		waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
