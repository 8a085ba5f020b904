package tr.com.aldato.alper.toddlersmarimba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class MainActivityTest extends GameTestBase {

	@Test
	public void startBuildsTheWholeScene() {
		Sprite background = (Sprite) scene().getChildByIndex(0);
		assertEquals(800, background.getWidth(), 0);
		assertEquals(480, background.getHeight(), 0);
		float[] x = { 52, 107, 161, 215, 269, 324, 378, 432, 487, 541, 595, 649, 704 };
		float[] y = { 85, 91, 100, 107, 114, 121, 128, 134, 141, 148, 155, 161, 168 };
		for (int i = 0; i < 13; i++) {
			assertEquals(x[i], GameResources.notaSprites[i].getX(), 0);
			assertEquals(y[i], GameResources.notaSprites[i].getY(), 0);
			assertTrue(scene().getTouchAreas().contains(GameResources.notaSprites[i]));
			assertNotNull(ResourceManager.getInstance().mNoteSound[i]);
		}
		// 13 keys, 9 top buttons and the more-games panel's background, icon and back button.
		assertEquals(25, scene().getTouchAreas().size());
		assertTrue(scene().getTouchAreas().contains(GameResources.recordSprite));
		assertSame(activity, GameResources.activity);
		assertSame(activity.getEngine(), GameResources.engine);
	}
}
