/*
 * Returns the logged-in user's uin string from the SDK synchronously, wrapped as an FREObject;
 * wrapping off the runtime thread yields null instead.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.nd.commplatform.NdCommplatform;

public class GetLoginUidFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
    	String result = NdCommplatform.getInstance().getLoginUin();
    	FREObject o = null;
		try {
			o = FREObject.newObject(result);
		} catch (FREWrongThreadException e) {
		}
        return o;
    }

}
