/*
 * Sends context creation, initialization and disposal to the single UMengContext, ignoring the key
 * passed to createContext.
 */
package com.galvario.ane.umeng;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class UMengExtension implements FREExtension {
	
	@Override
	public FREContext createContext(String key) {
		return UMengContext.getInstance();
	}
	@Override
	public void dispose() {
		UMengContext.getInstance().dispose();
	}
	@Override
	public void initialize() {
		UMengContext.getInstance().init();
	}
}
