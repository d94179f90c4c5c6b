/*
 * Starts guest registration on the context's activity with an empty string argument; the result
 * arrives as a "loginEvent" through LoginProcessListener.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class GuestRegistFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
        NdCommplatform.getInstance().ndGuestRegist(freContext.getActivity(), "", new LoginProcessListener());
        return null;
    }

}
