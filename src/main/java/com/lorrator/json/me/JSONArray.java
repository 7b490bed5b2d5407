/*
 * Wraps an org.json array behind this package's checked JSONException. Each accessor calls the
 * wrapped array and rethrows any org.json.JSONException with the same message, and nested objects
 * come back wrapped in this package's JSONObject.
 */
package com.lorrator.json.me;

/**
 * A JSON array, parsed by org.json.
 */
public class JSONArray {
	private org.json.JSONArray _array;

	public JSONArray(String source) throws JSONException {
		if (source == null)
			throw new JSONException("no JSON source");
		try {
			_array = new org.json.JSONArray(source);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	/**
	 * JSONObject uses this to wrap a nested array that is already parsed, without parsing it
	 * again.
	 */
	JSONArray(org.json.JSONArray array) {
		_array = array;
	}

	public int length() {
		return _array.length();
	}

	public JSONObject getJSONObject(int index) throws JSONException {
		try {
			return new JSONObject(_array.getJSONObject(index));
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public String getString(int index) throws JSONException {
		try {
			return _array.getString(index);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}
}
