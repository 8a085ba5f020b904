/* Stand-in for AndEngine's duration modifiers: values go linearly from their start to their end over
 * the duration, and end exactly on the end values. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float[] mFromValues, mToValues;
	private float mSecondsElapsed;

	protected DurationEntityModifier(float pDuration, float[] pFromValues, float[] pToValues) {
		mDuration = pDuration;
		mFromValues = pFromValues;
		mToValues = pToValues;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		float[] values = mToValues.clone();
		for (int i = 0; i < values.length && !isFinished(); i++) {
			values[i] = mFromValues[i] + (mToValues[i] - mFromValues[i]) * mSecondsElapsed / mDuration;
		}
		onSetValues(pEntity, values);
		return used;
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	protected abstract void onSetValues(Entity pEntity, float[] pValues);
}
