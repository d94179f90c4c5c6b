// Stand-in for the 91 platform SDK (sign-in and billing service, not rebuilt): its listeners.
package com.nd.commplatform;

public class NdMiscCallbackListener {

	/** Told when the SDK's own screen is left and the app is in front again. */
	public interface OnPlatformBackground {
		void onPlatformBackground();
	}

	/** Told when a sign-in screen has finished; 0 is success. */
	public interface OnLoginProcessListener {
		void finishLoginProcess(int resultCode);
	}
}
