/*
 * Logs a warning and returns the fixed string 0.0.0 instead of a UMeng agent version.
 */
package com.galvario.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetAgentVersionFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.w("ane.umeng.GetAgentVersionFunction", "Not supported!");
		FREObject v = null;
		// A wrong-thread failure leaves v null, so null is returned.
		try { v = FREObject.newObject("0.0.0"); } catch (FREWrongThreadException e) {}
		return v;
	}
}
