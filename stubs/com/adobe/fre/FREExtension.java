// Stand-in for the Adobe AIR runtime's extension API (the host program that loads an extension):
// the initializer class that AIR creates first and asks for contexts.
package com.adobe.fre;

public interface FREExtension {

	FREContext createContext(String contextType);

	void initialize();

	void dispose();
}
