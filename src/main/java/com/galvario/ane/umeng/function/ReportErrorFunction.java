/*
 * Logs the error text from the first argument, reports it to UMeng, and then calls onError on the
 * activity.
 */
package com.galvario.ane.umeng.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.common.Log;

public class ReportErrorFunction implements FREFunction {
	private static String TAG = ReportErrorFunction.class.getName();

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Any exception, including a missing argument, is swallowed without logging.
		try {
			String error = args[0].getAsString();
			Log.e(TAG, error);

			MobclickAgent.reportError(context.getActivity(), error);
			MobclickAgent.onError(context.getActivity());
		} catch (Exception e) {
		}
		return null;
	}
}
