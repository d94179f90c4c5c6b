/*
 * Returns the SDK's isLogined flag as a Boolean synchronously; if wrapping happens off the runtime
 * thread, the exception is dropped and null is returned.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.nd.commplatform.NdCommplatform;

public class IsLoginFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
        boolean res = NdCommplatform.getInstance().isLogined();
    	FREObject o = null;
		try {
			o = FREObject.newObject(res);
		} catch (FREWrongThreadException e) {
		}
        return o;
    }

}
