/*
 * Reports the activity as resumed to UMeng, passing the key and channel arguments if there are
 * any.
 */
package com.galvario.ane.umeng.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class ResumeFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// With only one argument, reading args[1] throws and is swallowed, so no resume is
		// reported.
		if (args.length > 0) {
			try {
				MobclickAgent.onResume(context.getActivity(),
						args[0].getAsString(), args[1].getAsString());
			} catch (Exception e) {
			}
		} else {
			MobclickAgent.onResume(context.getActivity());
		}
		return null;
	}
}
