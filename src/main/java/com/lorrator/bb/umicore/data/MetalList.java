/*
 * Parses a JSON array of metals into a list stored in a static field, and the static lookups read
 * that list.
 */
package com.lorrator.bb.umicore.data;

import com.lorrator.json.me.JSONArray;
import com.lorrator.json.me.JSONException;

import java.util.Vector;

public class MetalList {
	/**
	 * Shared by all instances and replaced each time one is constructed. The static methods need
	 * at least one construction first.
	 */
	private static Vector _metals;

	public MetalList(JSONArray ja) throws JSONException {
		_metals = new Vector(ja.length());
		for (int i = 0; i < ja.length(); i++) {
			// Each array element wraps its metal under a "metal" key.
			_metals.addElement(new Metal(ja.getJSONObject(i).getJSONObject("metal")));
		}
	}

	public static Metal getMetal(String metal_type) {
		for (int i = 0; i < _metals.size(); i++) {
			Metal m = (Metal) _metals.elementAt(i);
			if (m.getMetalType().equals(metal_type)) {
				return m;
			}
		}
		return null;
	}

	public static Price getPriceFor(String metal_type) {
		Metal metal = getMetal(metal_type);
		// Always reads the "salesprice_fabricated" price from the "opening" category.
		PriceCategory pc = metal.getPriceCategory("opening");
		return pc.getPrice("salesprice_fabricated");
	}
}
