/*
 * Passes the first integer argument to NdCommplatform as the screen orientation, keeping 0 and 1
 * as they are.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class SetScreenOrientationFunction implements FREFunction {

	// 屏幕方向设置
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		int i_orientation = 0;
		
		try {
			i_orientation = args[0].getAsInt();
		} catch (Exception e) {
		}
		
		// An unreadable argument leaves the default 0; any other value, such as 5 or -1, is sent
		// as 2.
		if(i_orientation == 0){
			NdCommplatform.getInstance().ndSetScreenOrientation(0);
		}else if(i_orientation == 1){
			NdCommplatform.getInstance().ndSetScreenOrientation(1);
		}else{
			NdCommplatform.getInstance().ndSetScreenOrientation(2);
		}
		
		return null;
	}
}
