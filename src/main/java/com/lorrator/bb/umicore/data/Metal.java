/*
 * Holds one metal's date, type and price categories parsed from JSON. It also holds a price
 * history fetched from DataMiner on first use of getHistory, getMin or getMax, and cached after
 * that.
 */
package com.lorrator.bb.umicore.data;

import com.lorrator.bb.umicore.DataMiner;
import com.lorrator.bb.umicore.L;
import com.lorrator.json.me.JSONArray;
import com.lorrator.json.me.JSONException;
import com.lorrator.json.me.JSONObject;

import java.util.Calendar;
import java.util.Vector;

public class Metal {
	public static final String[] TYPES = { "gold", "silver", "platinum", "palladium", "iridium", "rhodium", "ruthenium" };
	private String _metalType;
	private Calendar _date;

	private Vector _priceCategories;

	/**
	 * Stays null until a fetch allocates the array. Once set, getDetails does not fetch again.
	 */
	private float[] _history = null;

	/**
	 * Holds -1 until a fetch parses "min"; _max works the same way.
	 */
	private float _min = -1;

	private float _max = -1;

	public Metal(JSONObject jo) throws JSONException {
		this._date = L.parseDate(jo.getString("date"));
		this._metalType = jo.getString("metal_type");
		JSONArray pcs = jo.getJSONArray("price_categories");
		_priceCategories = new Vector(pcs.length());
		for (int i = 0; i < pcs.length(); i++) {
			_priceCategories.addElement(new PriceCategory(pcs.getJSONObject(i)));
		}
	}

	public String getMetalType() {
		return _metalType;
	}

	public Calendar getDate() {
		return _date;
	}

	/**
	 * Returns the first category whose type matches, or null if none does.
	 */
	public PriceCategory getPriceCategory(String categoryType) {
		for (int i = 0; i < _priceCategories.size(); i++) {
			PriceCategory pc = (PriceCategory) _priceCategories.elementAt(i);
			if (pc.getCategoryType().equals(categoryType)) {
				return pc;
			}
		}
		return null;
	}

	private void getDetails() {
		if (_history == null) {
			// Errors are caught here, so the getters never throw. A failure before the array is
			// allocated leaves _history null, and the next getter call tries again.
			try {
				JSONObject jo = DataMiner.getPriceHistory(this);
				_min = Float.parseFloat(jo.getString("min"));
				_max = Float.parseFloat(jo.getString("max"));
				JSONArray h = jo.getJSONArray("values");
				_history = new float[h.length()];
				for (int i = 0; i < h.length(); i++) {
					_history[i] = Float.parseFloat(h.getString(i));
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Joins the values with commas and no spaces, so a history of 1.5 and 2.0 gives "1.5,2.0".
	 */
	public String getHistory() {
		getDetails();
		String s = "";
		if (_history == null) {
			// Returned when no history could be loaded.
			return "XXX";
		}
		for (int i = 0; i < _history.length; i++) {
			s = s + _history[i];
			if (i < _history.length - 1) {
				s = s + ",";
			}
		}
		return s;
	}

	public float getMin() {
		getDetails();
		return _min;
	}

	public float getMax() {
		getDetails();
		return _max;
	}
}
