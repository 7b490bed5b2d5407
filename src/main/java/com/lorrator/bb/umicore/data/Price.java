/*
 * Holds one price read from JSON: its unit, its numeric value and its type.
 */
package com.lorrator.bb.umicore.data;

import com.lorrator.json.me.JSONException;
import com.lorrator.json.me.JSONObject;

public class Price {
	/**
	 * The names a price_type is expected to take.
	 */
	public static final String[] TYPES = { "baseprice", "salesprice", "salesprice_fabricated", "londonfixing", "londonfixing1", "londonfixing2" };
	private String _unitType;
	private double _value;
	private String _priceType;

	public Price(JSONObject jo) throws JSONException {
		_unitType = jo.getString("unit_type");
		// The value arrives as a string and is parsed to a double. A non-numeric value throws
		// NumberFormatException.
		_value = Double.parseDouble(jo.getString("value"));
		_priceType = jo.getString("price_type");
	}

	public String getUnitType() {
		return _unitType;
	}

	public double getValue() {
		return _value;
	}

	public String getPriceType() {
		return _priceType;
	}
}
