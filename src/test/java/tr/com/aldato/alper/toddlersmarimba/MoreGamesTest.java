/*
 * One walk through the more-games panel. It opens the panel from the more button, taps the panel's
 * icon, and checks that keys and the back key are blocked. It then closes the panel with its back
 * button and checks that the buttons and the back key work again.
 */
package tr.com.aldato.alper.toddlersmarimba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MoreGamesTest extends GameTestBase {

	@Test
	public void panelOffersTheAdFreeEditionAndBlocksTheGameUntilClosed() {
		// (588, 28) is the more button in the top bar.
		tap(588, 28);
		idle(400);
		// The panel is the scene's last child; 400 ms let the 0.3 s slide end at x 0.
		Entity panel = scene().getChildByIndex(scene().getChildCount() - 1);
		assertTrue(GameResources.adScene);
		assertTrue(panel.isVisible());
		assertEquals(0, panel.getX(), 0);
		assertFalse(GameResources.recordSprite.isVisible());
		// (400, 240) lies 50 right of and 50 below the icon's corner at (350, 190).
		tap(400, 240);
		assertEquals("market://details?id=tr.com.aldato.alper.toddlersmarimbaelite",
				shadowOf(activity).getNextStartedActivity().getDataString());
		int before = plays(0);
		tapKey(0);
		assertEquals(before, plays(0));
		activity.onBackPressed();
		idle(10);
		assertNull(ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// (30, 30) hits the panel's back button, placed at (5, 5).
		tap(30, 30);
		assertFalse(GameResources.adScene);
		assertFalse(panel.isVisible());
		assertTrue(GameResources.recordSprite.isVisible());
		tap(770, 30);
		assertFalse(GameResources.multiTouchPlay);
		activity.onBackPressed();
		idle(10);
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
