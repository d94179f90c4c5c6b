// Stand-in for the 91 platform SDK (sign-in and billing service, not rebuilt): an account.
package com.nd.commplatform.entry;

public class NdBaseUserInfo {
	private final String uin;
	private final String nickName;
	private final String checkSum;

	public NdBaseUserInfo(String uin, String nickName, String checkSum) {
		this.uin = uin;
		this.nickName = nickName;
		this.checkSum = checkSum;
	}

	public String getUin() {
		return uin;
	}

	public String getNickName() {
		return nickName;
	}

	public String getCheckSum() {
		return checkSum;
	}
}
