/*
 * Runs the frame list once from start to end and reports what it shows instead of asserting on it;
 * the only failures come from waitFor timing out. start() builds the activity, then uses waitFor
 * twice: first until the update has ended in a toast or a non-progress dialog, then until loaded
 * holds. After that it reads each cell's centre colour through colourOf and compares it with the
 * placeholder drawable's top-left pixel. FrameListActivityTest reuses the static helpers waitFor,
 * loaded, progressBar and colourOf, so any change to them affects both classes. The local
 * ImageShack server is stopped in the finally block, so a timed-out wait still frees it.
 */
package com.obrenex.frame.photocollageart;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.demosutra.photocollageframes.R;
import com.obrenex.frame.photocollageart.other.FrameListActivity;
import com.obrenex.frame.photocollageart.other.ImageEntry;

import imageshack.ImageShackServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start on this host: runs the app under Robolectric against the ImageShack stand-in,
 * which serves the album folders under -Dalbums (default stubs/albums), waits for the update and
 * the image loads, prints what the screen shows and saves it as target/frame-list.png.
 * No test: the default mvn test run leaves it out (mvn test -Dtest=AppStart runs it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		ImageShackServer imageShack = ImageShackServer.start(new File(System.getProperty("albums", "stubs/albums")));
		try {
			Activity activity = Robolectric.buildActivity(FrameListActivity.class).setup().get();
			GridView grid = activity.findViewById(R.id.gridviewkhunghinh);
			// The latest alert dialog counts as "not a ProgressDialog" when it is null too, so if
			// no dialog was ever shown this first wait passes on its first check.
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null || !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
			// An adapter with no items and no children satisfies loaded at once, since 0 equals 0.
			waitFor(() -> loaded(grid));
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			// getLatestAlertDialog can return a dialog that is already dismissed, so only a
			// showing one is reported and drawn; otherwise the latest toast text is printed, and
			// that text may be null.
			if (alert != null && alert.isShowing()) {
				System.out.println("Dialog: " + shadowOf(alert).getTitle() + " | " + shadowOf(alert).getMessage()
						+ " | [" + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
			} else {
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			}
			// A cell counts as arrived when its centre pixel differs from this reference pixel, so
			// an image whose centre matches the placeholder's corner colour is reported as not
			// arrived.
			int placeholder = BitmapFactory.decodeResource(activity.getResources(),
					R.drawable.photocollageart_loadimageindex).getPixel(0, 0);
			System.out.println("Grid: " + grid.getAdapter().getCount() + " cells");
			// Child index i is also used as the adapter position, which lines up only while the
			// grid's first visible position is 0.
			for (int i = 0; i < grid.getChildCount(); i++) {
				ImageEntry image = (ImageEntry) grid.getItemAtPosition(i);
				int colour = colourOf(grid.getChildAt(i).findViewById(R.id.imageresizegridview));
				// colour & 0xFFFFFF drops the alpha byte so %06X prints six digits; opaque red
				// 0xFFFF0000 prints FF0000.
				System.out.printf("  cell %d: https://imagizer.imageshack.us/a/img%s/%s/%s image %s #%06X, progress bar %s%n",
						i, image.server, image.bucket, image.filename, colour != placeholder ? "arrived" : "not arrived",
						colour & 0xFFFFFF, progressBar(grid, i).getVisibility() == View.VISIBLE ? "shows" : "hidden");
			}
			View screen = activity.getWindow().getDecorView();
			// The decor view has already been laid out, so the bitmap takes the window's size; a
			// width or height of 0 would make createBitmap throw.
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			screen.draw(canvas);
			if (alert != null && alert.isShowing()) {
				View dialog = alert.getWindow().getDecorView();
				// The dialog lives in its own window, so it is drawn on top after the screen,
				// centred: a 1080-wide screen and a 900-wide dialog shift it (1080 - 900) / 2 = 90
				// pixels right.
				canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
				dialog.draw(canvas);
			}
			// The target folder must already exist, as it does in a Maven build, because
			// FileOutputStream creates no directories.
			try (FileOutputStream out = new FileOutputStream("target/frame-list.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen saved as target/frame-list.png");
		} finally {
			imageShack.stop();
		}
	}

	/** Runs the main looper until the condition holds; the loads run on real threads. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The 20000 ms deadline is wall-clock time, measured from the call.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			// idle() runs every task already posted to the main looper, so work that background
			// threads post back is delivered before the condition is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
				break;
			}
			Thread.sleep(20);
		}
		// The condition is checked once more after the loop, so a run that hits the deadline fails
		// only if the condition still does not hold.
		assertTrue("timed out", condition.getAsBoolean());
	}

	/** True when every cell of the grid is laid out and its progress bar is hidden. */
	public static boolean loaded(GridView grid) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (progressBar(grid, i).getVisibility() == View.VISIBLE) {
				return false;
			}
		}
		// Only laid-out children are checked, so a grid with fewer children than adapter items
		// does not count as loaded.
		return grid.getChildCount() == grid.getAdapter().getCount();
	}

	static View progressBar(GridView grid, int cell) {
		// getChildAt gives null for an index at or past getChildCount, so callers pass only
		// indexes below it.
		return grid.getChildAt(cell).findViewById(R.id.loadkhunghinhienthi);
	}

	/** The colour at the centre of the image that the view shows. */
	public static int colourOf(ImageView view) {
		// The view must hold a BitmapDrawable: any other drawable fails the cast, and having none
		// throws NullPointerException.
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// A 100x60 bitmap is sampled at (50, 30).
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}
}
