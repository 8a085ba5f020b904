/*
 * Reads the default display's size in pixels into a new Point, through the activity's window
 * manager.
 */
package tr.com.aldato.alper.toddlersmarimba;

import android.app.Activity;
import android.graphics.Point;

public class ScreenUtils {

	/**
	 * The display's size in pixels, as MainActivity.initDisplay needs it for the touch scale factors.
	 */
	public static Point getScreenSize(Activity activity) {
		Point size = new Point();
		activity.getWindowManager().getDefaultDisplay().getSize(size);
		return size;
	}
}
