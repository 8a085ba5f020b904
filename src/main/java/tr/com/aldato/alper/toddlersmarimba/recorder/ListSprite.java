/*
 * On a press, shows on the UI thread a dialog listing the files in the app's private files dir. On
 * a pick, it reads the chosen file back into GameResources.notaList in SaveSprite's format. It
 * then starts playback through the shared GameTimer.
 */
package tr.com.aldato.alper.toddlersmarimba.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Scanner;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersmarimba.GameResources;

/**
 * Lists the recordings that SaveSprite saved; the one picked is loaded into notaList and played.
 */
public class ListSprite extends RecorderButton {

	public ListSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
	}

	@Override
	protected void onPress() {
		// Touches arrive on the engine thread, but a dialog must be made on the UI thread.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showList();
			}
		});
	}

	private void showList() {
		// Names come straight from the files dir, so a recording saved by SaveSprite still shows
		// up after the activity is recreated.
		final String[] names = mActivity.fileList();
		if (names.length == 0) {
			Toast.makeText(mActivity, "No saved recordings", Toast.LENGTH_SHORT).show();
			return;
		}
		// Sorted so the list order does not depend on the order fileList returns; files b and a
		// show as a, b.
		Arrays.sort(names);
		new AlertDialog.Builder(mActivity).setTitle("Recordings")
				.setItems(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the index of the tapped row in the same final array the dialog
						// shows.
						play(names[which]);
					}
				}).show();
	}

	private void play(String name) {
		// Cleared first, so a file that fails to open leaves an empty list, and startPlay below
		// then plays nothing.
		GameResources.notaList.clear();
		try (Scanner in = new Scanner(mActivity.openFileInput(name))) {
			// Reads int, long and boolean triples, the order SaveSprite writes them in, until the
			// next token is not an int.
			while (in.hasNextInt()) {
				NotaDomain nota = new NotaDomain();
				nota.setNota(in.nextInt());
				nota.setTime(in.nextLong());
				nota.setNormal(in.nextBoolean());
				GameResources.notaList.add(nota);
			}
		} catch (FileNotFoundException e) {
			Toast.makeText(mActivity, "Could not open " + name, Toast.LENGTH_SHORT).show();
		}
		GameResources.gameTimer.startPlay();
	}
}
