/* Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrent;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = 0;
		while (!isFinished() && used < pSecondsElapsed) {
			used += mEntityModifiers[mCurrent].onUpdate(pSecondsElapsed - used, pEntity);
			if (mEntityModifiers[mCurrent].isFinished()) {
				mCurrent++;
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mCurrent == mEntityModifiers.length;
	}
}
