/*
 * Sets the platform SDK debug mode, always passing mode 0; arguments from ActionScript are ignored
 * and null is returned.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class EnableDebugModeFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
    	int mode = 0;
    	NdCommplatform.getInstance().ndSetDebugMode(mode);
        return null;
    }

}
