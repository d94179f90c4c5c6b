/*
 * Starts a timed UMeng event named by the first argument, and adds the second argument as a label
 * when it is not null.
 */
package com.galvario.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class BeginEventFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String eventId = args[0].getAsString();
			// Reading args[1] needs at least two arguments, and a shorter array throws and is only
			// logged.
			if(args[1] == null) {
				MobclickAgent.onEventBegin(context.getActivity(), eventId);
			} else {
				MobclickAgent.onEventBegin(context.getActivity(), eventId, args[1].getAsString());
			}
		} catch (Exception e) {
			Log.e("ane.umeng.BeginEventFunction", "", e);
		}
		return null;
	}
}
