/*
 * Drives the recorder through its top-bar buttons in camera units, all at y 30: play at 180,
 * record at 235, stop at 290, save at 355 and list at 410. It checks the recorded notes, timed
 * playback, and saved files that outlive the activity.
 */
package tr.com.aldato.alper.toddlersmarimba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.toddlersmarimba.recorder.NotaDomain;

public class RecorderTest extends GameTestBase {

	private void record(int... keys) {
		tap(235, 30);
		for (int key : keys) {
			// 100 ms of looper time before each key gives at least 10 ticks of 0.01 s, which the
			// time checks below rely on.
			idle(100);
			tapKey(key);
		}
		tap(290, 30);
	}

	@Test
	public void recordStopAndPlayBackInTime() {
		record(2, 5);
		// Played after stop, so it must not be recorded and the list stays at two notes.
		tapKey(7);
		List<NotaDomain> notes = GameResources.notaList;
		assertEquals(2, notes.size());
		assertEquals(2, notes.get(0).getNota());
		assertEquals(5, notes.get(1).getNota());
		assertTrue(notes.get(0).getTime() >= 10 && notes.get(1).getTime() >= notes.get(0).getTime() + 10);
		int[] before = { plays(2), plays(5) };
		tap(180, 30);
		// Play sounds nothing at once, because the first note waits for its recorded tick.
		assertEquals(before[0], plays(2));
		// A note at tick t plays after about t times 10 ms of playback; for example, a note at
		// tick 12 needs 120 ms.
		idle(notes.get(0).getTime() * 10);
		assertEquals(before[0] + 1, plays(2));
		assertTrue(GameResources.notaSprites[2].getColor().getRed() < 1);
		assertEquals(before[1], plays(5));
		idle(notes.get(1).getTime() * 10);
		assertEquals(before[1] + 1, plays(5));
	}

	private void save(String name) {
		tap(355, 30);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(10);
	}

	@Test
	public void saveUnderANameThenListAndPlayItAfterARestart() {
		tap(410, 30);
		assertEquals("No saved recordings", ShadowToast.getTextOfLatestToast());
		record(3);
		// A name of a single space is trimmed to empty and refused.
		save(" ");
		assertEquals("Enter a name to save", ShadowToast.getTextOfLatestToast());
		save("song");
		// A new activity stands in for a restart. Clearing the list below shows that the notes
		// come back from the file.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GameResources.notaList.clear();
		tap(410, 30);
		AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("song", list.getListView().getAdapter().getItem(0));
		int before = plays(3);
		shadowOf(list).clickOnItem(0);
		assertEquals(3, GameResources.notaList.get(0).getNota());
		// 300 ms covers the single note's tick, which follows the 100 ms idle that came before it.
		idle(300);
		assertEquals(before + 1, plays(3));
	}
}
