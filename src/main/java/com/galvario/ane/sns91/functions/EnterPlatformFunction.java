/*
 * Calls ndEnterPlatform on the context's activity with orientation fixed at 0; ActionScript
 * arguments are ignored and null is returned.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class EnterPlatformFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
        int orientation = 0;
        NdCommplatform.getInstance().ndEnterPlatform(orientation, freContext.getActivity());
        return null;
    }

}
