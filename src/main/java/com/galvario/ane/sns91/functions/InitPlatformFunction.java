/*
 * Initializes the platform SDK with the app id from args[0] and the app key from args[1], and
 * returns true only when initial reports 0.
 */
package com.galvario.ane.sns91.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdAppInfo;

public class InitPlatformFunction implements FREFunction {

	@Override
	public FREObject call(FREContext freContext, FREObject[] args) {
		FREObject result = null;
		try {
			NdAppInfo appInfo = new NdAppInfo();
			appInfo.setAppId(args[0].getAsInt());
			appInfo.setAppKey(args[1].getAsString());
			appInfo.setCtx(freContext.getActivity());
			
			int res = NdCommplatform.getInstance().initial(0, appInfo);
			result = FREObject.newObject(res == 0);
		} catch (Exception e) {
			// Missing or mistyped arguments end up here: the error is logged and null, not false,
			// is returned.
			Log.e("sns91Ane.InitPlatformFunction", "", e);
		}
        return result;
	}
}
