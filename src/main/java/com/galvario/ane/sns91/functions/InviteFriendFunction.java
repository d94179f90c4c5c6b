/*
 * Sends an invitation for the uin in args[0]; if that argument is missing or unreadable the SDK is
 * still called, with an empty string, and null is returned.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class InviteFriendFunction implements FREFunction {

	@Override
	public FREObject call(FREContext freContext, FREObject[] args) {
		String invitedUin = "";
		try {
			invitedUin = args[0].getAsString();
		} catch(Exception e) {

		}
		NdCommplatform.getInstance().ndInviteFriend(invitedUin, freContext.getActivity());
        return null;
	}
}
