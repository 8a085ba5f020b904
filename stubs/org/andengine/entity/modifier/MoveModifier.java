/* Stand-in for AndEngine's MoveModifier. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveModifier extends DurationEntityModifier {
	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration, new float[] { pFromX, pFromY }, new float[] { pToX, pToY });
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setPosition(pValues[0], pValues[1]);
	}
}
