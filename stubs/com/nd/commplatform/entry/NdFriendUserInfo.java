// Stand-in for the 91 platform SDK (sign-in and billing service, not rebuilt): a friend; the
// stand-in keeps no presence, points or mood, so those are fixed.
package com.nd.commplatform.entry;

public class NdFriendUserInfo extends NdStrangerUserInfo {

	public NdFriendUserInfo(NdBaseUserInfo baseUserInfo) {
		super(baseUserInfo);
	}

	public int getOnlineStatus() {
		return 0;
	}

	public int getPoint() {
		return 0;
	}

	public String getEmotion() {
		return "";
	}
}
