/*
 * Logs the user out using the type in argv[0], falling back to 1 when that argument is missing or
 * not an int; returns null.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class LogoutFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
    	int logoutType = 1;
    	try {
    		logoutType = argv[0].getAsInt();
    	} catch (Exception e) {
    	}
        NdCommplatform.getInstance().ndLogout(logoutType, freContext.getActivity());
        return null;
    }

}
