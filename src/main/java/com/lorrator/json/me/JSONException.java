package com.lorrator.json.me;

/**
 * Thrown when a source isn't JSON, or a value is missing or of another type than asked for.
 */
public class JSONException extends Exception {
	/**
	 * Message only; the wrappers in this package pass on org.json's message and drop its cause.
	 */
	public JSONException(String message) {
		super(message);
	}
}
