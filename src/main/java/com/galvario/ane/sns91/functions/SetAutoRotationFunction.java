/*
 * Turns on automatic rotation through NdCommplatform only when the first argument is true.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class SetAutoRotationFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Starting at false means an unreadable argument leads to no SDK call at all.
		boolean autorotation = false;
		try {
			autorotation = args[0].getAsBool();
		} catch (Exception e) {
		}
		if(autorotation){
			NdCommplatform.getInstance().ndSetScreenOrientation(2);
		}
		
		return null;
	}
}
