/*
 * Fetches page 1, up to 1000 entries, of the logged-in user's friends and dispatches them as an
 * "allFriend" status event. Its level is a JSON array of objects, each with userId, nickName,
 * checkSum, online, point and emotion read from one friend entry. The function returns null at
 * once, and a non-zero result sends an empty array.
 */
package com.galvario.ane.sns91.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdFriendUserInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetFriendFunction implements FREFunction {

	@Override
	public FREObject call(FREContext freContext, FREObject[] args) {
        NdPagination pagination = new NdPagination();
		pagination.setPageIndex(1);
		// Only this one page is requested, so friends past the first 1000 are not included.
		pagination.setPageSize(1000);  
        NdCommplatform.getInstance().ndGetMyFriendList(pagination, freContext.getActivity(), new NdCallbackListener<NdPageList<NdFriendUserInfo>>() {
			@Override
			public void callback(int result, NdPageList<NdFriendUserInfo> pageFriendInfo) {
				JSONArray json = new JSONArray();
				if (result == 0) {
	    			try {
	    				for(NdFriendUserInfo userfriendInfo : pageFriendInfo.getList()) {
	    					JSONObject user = new JSONObject();
	    					user.put("userId", userfriendInfo.getBaseUserInfo().getUin());
	    					user.put("nickName", userfriendInfo.getBaseUserInfo().getNickName());
	    					user.put("checkSum", userfriendInfo.getBaseUserInfo().getCheckSum());
	    					user.put("online", userfriendInfo.getOnlineStatus());
	    					user.put("point", userfriendInfo.getPoint());
	    					user.put("emotion", userfriendInfo.getEmotion());
	    					json.put(user);
                    	}
	    			} catch(Exception e) {
	    			    // Objects added before the exception stay in the array and are still sent
	    			    // by the dispatch below.
	    			    Log.e("sns91Ane.GetFriendFunction", "", e);
                    }
	    		}
				freContext.dispatchStatusEventAsync("allFriend", json.toString());
			}
        });
		return null;
	}
}
