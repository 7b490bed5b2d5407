/*
 * Wraps an org.json object behind this package's checked JSONException. Each getter reads its key
 * from the wrapped object and rethrows any org.json.JSONException, for example for a missing key,
 * with the same message.
 */
package com.lorrator.json.me;

/**
 * A JSON object, parsed by org.json.
 */
public class JSONObject {
	private org.json.JSONObject _object;

	public JSONObject(String source) throws JSONException {
		if (source == null)
			throw new JSONException("no JSON source");
		try {
			_object = new org.json.JSONObject(source);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	/**
	 * The getters here and JSONArray use this to wrap an object that is already parsed, without
	 * parsing it again.
	 */
	JSONObject(org.json.JSONObject object) {
		_object = object;
	}

	public JSONObject getJSONObject(String key) throws JSONException {
		try {
			return new JSONObject(_object.getJSONObject(key));
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public JSONArray getJSONArray(String key) throws JSONException {
		try {
			return new JSONArray(_object.getJSONArray(key));
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public String getString(String key) throws JSONException {
		try {
			return _object.getString(key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}
}
