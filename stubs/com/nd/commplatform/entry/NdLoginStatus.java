// Stand-in for the 91 platform SDK (sign-in and billing service, not rebuilt): who is signed in.
package com.nd.commplatform.entry;

public enum NdLoginStatus {
	NotLogin, GuestLogin, AccountLogin
}
