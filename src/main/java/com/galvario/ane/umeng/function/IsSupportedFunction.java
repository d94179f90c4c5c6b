/*
 * Returns true to ActionScript, or null if the FREObject cannot be created on the current thread.
 */
package com.galvario.ane.umeng.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class IsSupportedFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject v = null;
		try { v = FREObject.newObject(true); } catch (FREWrongThreadException e) {}
		return v;
	}
}
