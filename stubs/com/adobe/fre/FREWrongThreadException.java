// Stand-in for the Adobe AIR runtime's extension API: thrown when an FREObject is touched from
// another thread than the runtime's; this host calls on one thread only.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
