/*
 * Opens the SDK's account management flow on the context's activity; the outcome arrives later as
 * a "loginEvent" from LoginProcessListener, and the call returns null.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class EnterAccountManageFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
        NdCommplatform.getInstance().ndEnterAccountManage(freContext.getActivity(), new LoginProcessListener());
        return null;
    }

}
