/*
 * Starts the NdCommplatform account switch on the context's activity with a new
 * LoginProcessListener, and returns null without waiting for the outcome.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class SwitchAccountFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		NdCommplatform.getInstance().ndSwitchAccount(context.getActivity(), new LoginProcessListener());
		return null;
	}
}
