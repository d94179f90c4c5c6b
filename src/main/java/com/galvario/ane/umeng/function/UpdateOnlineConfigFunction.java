/*
 * Asks UMeng to refresh its online configuration for the context's activity, and it takes no
 * arguments.
 */
package com.galvario.ane.umeng.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class UpdateOnlineConfigFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {	
		MobclickAgent.updateOnlineConfig(context.getActivity());
		return null;
	}
}
