// Stand-in for the Adobe AIR runtime's extension API: an ActionScript Array.
package com.adobe.fre;

import java.util.Arrays;
import java.util.List;

public class FREArray extends FREObject {

	private FREArray(List<FREObject> elements) {
		super(elements);
	}

	/** Called by the host to hand an Array to a function. */
	public static FREArray newArray(FREObject... elements) {
		// AIR's newArray takes a length, not the elements.
		return new FREArray(Arrays.asList(elements));
	}

	public long getLength() {
		return ((List<?>) value).size();
	}

	public FREObject getObjectAt(long index) {
		return (FREObject) ((List<?>) value).get((int) index);
	}
}
