package com.galvario.ane.umeng.function;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class StartWithAppKeyFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String appKey = args[0].getAsString(); 
			// args[1] is never read; a null args[2] becomes the empty channel "".
			String channelId = args[2] == null ? "" : args[2].getAsString();
			ApplicationInfo appInfo = context.getActivity().getPackageManager()
					.getApplicationInfo(context.getActivity().getPackageName(),
							PackageManager.GET_META_DATA);
			// Changes only the ApplicationInfo copy returned here; the key also goes straight to
			// onResume below. An app with no meta-data has none to change.
			if (appInfo.metaData != null) {
				appInfo.metaData.putString("UMENG_APPKEY", appKey);
				appInfo.metaData.putString("UMENG_CHANNEL", channelId);
			}

			// Also counts as the first resume, so the session starts with this call.
			MobclickAgent
					.onResume(context.getActivity(), appKey, channelId);
		} catch (Exception e) {
			Log.e("ane.umeng.StartWithAppKeyFunction", "", e);
		}
		return null;
	}
}
