/*
 * Ends the timed UMeng event named by the first argument, using the second argument as the label
 * when it is present.
 */
package com.galvario.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class EndEventFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String eventId = args[0].getAsString();
			if(args[1] == null) {
				MobclickAgent.onEventEnd(context.getActivity(), eventId);
			} else {
				MobclickAgent.onEventEnd(context.getActivity(), eventId, args[1].getAsString());
			}
		} catch (Exception e) {
			// Failures, including a missing argument, are logged with the exception.
			Log.e("ane.umeng.EndEventFunction", "", e);
		}
		return null;
	}
}
