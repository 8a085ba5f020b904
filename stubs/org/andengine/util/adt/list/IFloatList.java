/* Stand-in for AndEngine's IFloatList. */
package org.andengine.util.adt.list;

public interface IFloatList {
	int size();

	float get(int pIndex);

	void add(int pIndex, float pItem);

	void clear();
}
