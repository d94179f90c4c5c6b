/*
 * Requests page 1, up to 1000 entries, of this app's users from the platform SDK. When the
 * callback fires, their uin values go to ActionScript as a JSON array in a "myAppFriendId" status
 * event. The call itself returns null at once.
 */
package com.galvario.ane.sns91.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdStrangerUserInfo;

import org.json.JSONArray;

public class GetAppFriendIdFunction implements FREFunction {

	@Override
	public FREObject call(FREContext freContext, FREObject[] args) {
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(1);
		pagination.setPageSize(1000);  
        NdCommplatform.getInstance().ndGetAppUserList(pagination, freContext.getActivity(), new NdCallbackListener<NdPageList<NdStrangerUserInfo>>() {
			@Override
			public void callback(int result, NdPageList<NdStrangerUserInfo> pageStrangerInfo) {
				JSONArray json = new JSONArray();
				// A non-zero result still dispatches, with the empty array "[]", so a failed
				// request also produces an event.
				if (result == 0) {
					try {
						for(NdStrangerUserInfo userInfo : pageStrangerInfo.getList()) {
							json.put(userInfo.getBaseUserInfo().getUin());
						}
					} catch (Exception e) {
					    // If reading an entry throws, the uins collected before it are still
					    // dispatched below.
					    Log.e("sns91Ane.GetAppFriendIdFunction", "", e);
					}
	    		}
				freContext.dispatchStatusEventAsync("myAppFriendId", json.toString());
			}
        });
		return null;
	}
}
