/*
 * Logs an error saying local notifications are not supported and returns null, without reading its
 * arguments.
 */
package com.galvario.ane.sns91.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SetLocalNotificationFunction implements FREFunction {


	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		String TAG = "sns91Ane.SetLocalNotificationFunction";
		Log.e(TAG,"Not support");
		return null;
	}
}
