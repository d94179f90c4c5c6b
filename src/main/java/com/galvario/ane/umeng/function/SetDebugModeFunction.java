/*
 * Sets UMeng debug mode from the first boolean argument, and a missing or unreadable argument
 * changes nothing.
 */
package com.galvario.ane.umeng.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class SetDebugModeFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			MobclickAgent.setDebugMode(args[0].getAsBool());
		} catch (Exception e) {
		}
		return null;
	}
}
