/*
 * Reports the context's activity as paused to UMeng, and it takes no arguments and returns null.
 */
package com.galvario.ane.umeng.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class PauseFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {		
		MobclickAgent.onPause(context.getActivity());
		return null;
	}
}
