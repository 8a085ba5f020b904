/*
 * A press posts askName to the UI thread. askName refuses an empty recording; otherwise it shows a
 * dialog with a text field. Its Save button passes the trimmed text to save, which writes
 * GameResources.notaList to a private file of that name for ListSprite to list and read back.
 */
package tr.com.aldato.alper.toddlersmarimba.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.io.PrintWriter;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersmarimba.GameResources;

/**
 * Asks for a name and saves the recorded notes under it, as a file in the app's files dir with one
 * "nota time normal" line per note.
 */
public class SaveSprite extends RecorderButton {

	public SaveSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
	}

	@Override
	protected void onPress() {
		// Touches arrive on the engine thread, but a dialog must be made on the UI thread.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				askName();
			}
		});
	}

	private void askName() {
		// Checked before the dialog opens, so an empty recording never produces a file.
		if (GameResources.notaList.isEmpty()) {
			Toast.makeText(mActivity, "Nothing recorded to save", Toast.LENGTH_SHORT).show();
			return;
		}
		final EditText name = new EditText(mActivity);
		new AlertDialog.Builder(mActivity).setTitle("Save recording as").setView(name)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Trimmed so a name made only of spaces becomes empty, and save then
						// refuses it.
						save(name.getText().toString().trim());
					}
				}).setNegativeButton("Cancel", null).show();
	}

	private void save(String name) {
		if (name.isEmpty()) {
			Toast.makeText(mActivity, "Enter a name to save", Toast.LENGTH_SHORT).show();
			return;
		}
		// MODE_PRIVATE overwrites any file of the same name, so saving twice as "song" keeps only
		// the latest notes.
		try (PrintWriter out = new PrintWriter(mActivity.openFileOutput(name, Context.MODE_PRIVATE))) {
			for (NotaDomain nota : GameResources.notaList) {
				// A note 3 at tick 42 with normal false gives the line "3 42 false", which
				// ListSprite's Scanner reads back as int, long and boolean.
				out.println(nota.getNota() + " " + nota.getTime() + " " + nota.isNormal());
			}
			Toast.makeText(mActivity, "Saved " + name, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(mActivity, "Could not save " + name, Toast.LENGTH_SHORT).show();
		}
	}
}
