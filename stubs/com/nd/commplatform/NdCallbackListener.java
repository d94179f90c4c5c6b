// Stand-in for the 91 platform SDK (sign-in and billing service, not rebuilt): the answer to a
// request; code 0 is success.
package com.nd.commplatform;

public interface NdCallbackListener<T> {
	void callback(int code, T data);
}
