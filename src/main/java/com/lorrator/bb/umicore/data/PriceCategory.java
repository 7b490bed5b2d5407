/*
 * Groups the prices of one category type, parsed from JSON in array order, and finds a price by
 * its type.
 */
package com.lorrator.bb.umicore.data;

import com.lorrator.json.me.JSONArray;
import com.lorrator.json.me.JSONException;
import com.lorrator.json.me.JSONObject;

import java.util.Vector;

public class PriceCategory {
	/**
	 * The category names that Metal.getPriceCategory is looked up with.
	 */
	public static final String[] CATEGORIES = { "opening", "fixing", "postfixing", "londonfixing" };
	private String _categoryType;
	private Vector _prices;

	public PriceCategory(JSONObject jo) throws JSONException {
		this._categoryType = jo.getString("category_type");
		JSONArray ps = jo.getJSONArray("prices");
		_prices = new Vector(ps.length());
		for (int i = 0; i < ps.length(); i++) {
			_prices.addElement(new Price(ps.getJSONObject(i)));
		}
	}

	public String getCategoryType() {
		return _categoryType;
	}

	/**
	 * A linear scan that returns the first price whose type matches, or null if none does. A
	 * duplicate type later in the list is never reached.
	 */
	public Price getPrice(String price_type) {
		for (int i = 0; i < _prices.size(); i++) {
			Price p = (Price) _prices.elementAt(i);
			if (p.getPriceType().equals(price_type)) {
				return p;
			}
		}
		return null;
	}
}
