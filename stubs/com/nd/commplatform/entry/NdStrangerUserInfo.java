// Stand-in for the 91 platform SDK (sign-in and billing service, not rebuilt): another user of
// the app.
package com.nd.commplatform.entry;

public class NdStrangerUserInfo {
	private final NdBaseUserInfo baseUserInfo;

	public NdStrangerUserInfo(NdBaseUserInfo baseUserInfo) {
		this.baseUserInfo = baseUserInfo;
	}

	public NdBaseUserInfo getBaseUserInfo() {
		return baseUserInfo;
	}
}
