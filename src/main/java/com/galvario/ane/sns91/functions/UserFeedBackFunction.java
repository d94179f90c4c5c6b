/*
 * Opens the NdCommplatform user feedback screen on the context's activity; it reads no arguments
 * and returns null.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class UserFeedBackFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		NdCommplatform.getInstance().ndUserFeedback(context.getActivity());
		return null;
	}
}
