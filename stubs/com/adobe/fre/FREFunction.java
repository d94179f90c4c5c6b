// Stand-in for the Adobe AIR runtime's extension API: one function that ActionScript calls.
package com.adobe.fre;

public interface FREFunction {

	FREObject call(FREContext context, FREObject[] args);
}
