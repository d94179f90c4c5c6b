/*
 * Opens the platform app center on the context's activity, passing argv[0] as an id only when it
 * is a positive integer; returns null.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class EnterAppCenterFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
    	// Stays -1 when argv[0] is missing or not an int, so the overload without an id is used; 0
    	// takes that path too, while 7 passes 7.
    	int appCenterId = -1;
    	try {
    		appCenterId = argv[0].getAsInt();
		} catch (Exception e) {
		}
    	if (appCenterId > 0) {
    		NdCommplatform.getInstance().ndEnterAppCenter(0, freContext.getActivity(), appCenterId);
    	} else {
			NdCommplatform.getInstance().ndEnterAppCenter(0, freContext.getActivity());
    	}
        return null;
    }

}
