/*
 * Logs a UMeng event from an event id, an optional label or key/value array, and a duration. A
 * positive duration picks the onEventDuration form of each call and any other value picks onEvent.
 */
package com.galvario.ane.umeng.function;

import android.util.Log;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class LogEventFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String eventId = args[0].getAsString();
			// The duration is read before args[1] is checked, so all three arguments must be
			// present even for a plain event.
			int duration = args[2].getAsInt(); 
			if(args[1] == null) {
				if(duration > 0) {
					MobclickAgent.onEventDuration(context.getActivity(), eventId, duration);
				} else {
					MobclickAgent.onEvent(context.getActivity(), eventId);
				}
			} else {
				if(args[1] instanceof FREArray) {
					// array holds key/value pairs in sequence
					FREArray fre = (FREArray)args[1];
					Map<String, String> mapValue = new HashMap<String, String>();
					// Integer division drops a final unpaired item, so an array of length 5 gives
					// 2 pairs, and a repeated key keeps its later value.
					int mapLength = (int)(fre.getLength()/2);
					for(int i = 0; i < mapLength; i++) {
						mapValue.put(fre.getObjectAt(i*2).getAsString(), fre.getObjectAt(i*2 + 1).getAsString());
					}
					if(duration > 0) {
						MobclickAgent.onEventDuration(context.getActivity(), eventId, mapValue, duration);
					} else {
						MobclickAgent.onEvent(context.getActivity(), eventId, mapValue);
					}
				} else {
					String label = args[1].getAsString();
					if(duration > 0) {
						MobclickAgent.onEventDuration(context.getActivity(), eventId, label, duration);
					} else {
						MobclickAgent.onEvent(context.getActivity(), eventId, label);
					}
				}
			}
		} catch (Exception e) {
			Log.e("ane.umeng.LogEventFunction", "", e);
		}
		return null;
	}
}
