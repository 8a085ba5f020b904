/* Stand-in for AndEngine's ColorModifier. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier extends DurationEntityModifier {
	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		super(pDuration, new float[] { pFromColor.getRed(), pFromColor.getGreen(), pFromColor.getBlue() },
				new float[] { pToColor.getRed(), pToColor.getGreen(), pToColor.getBlue() });
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setColor(pValues[0], pValues[1], pValues[2]);
	}
}
