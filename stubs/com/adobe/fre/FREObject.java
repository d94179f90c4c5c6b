// Stand-in for the Adobe AIR runtime's extension API: one ActionScript value, an int, a Boolean
// or a String (or null).
package com.adobe.fre;

public class FREObject {

	final Object value;

	FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(int value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public int getAsInt() {
		return as(Integer.class);
	}

	public boolean getAsBool() {
		return as(Boolean.class);
	}

	public String getAsString() {
		return as(String.class);
	}

	private <T> T as(Class<T> type) {
		if (value != null && !type.isInstance(value)) {
			// AIR throws FRETypeMismatchException here, not IllegalStateException.
			throw new IllegalStateException("Type mismatch: " + value + " is not a " + type.getSimpleName());
		}
		return type.cast(value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
