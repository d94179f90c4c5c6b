/*
 * Wraps a boolean as an FREObject, returning null when called off the runtime thread.
 */
package com.galvario.ane.sns91;

import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class Sns91Utils {
	
	public static FREObject getFREBoolObject(boolean bool) {
		FREObject freBoolObj = null;
		try {
			freBoolObj = FREObject.newObject(bool);
		} catch (FREWrongThreadException e) {
		}
		return freBoolObj;
	}
}
