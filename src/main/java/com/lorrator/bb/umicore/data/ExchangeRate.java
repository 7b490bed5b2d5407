/*
 * Reads exchange rates from JSON into plain read-only objects, singly or as a whole array through
 * makeList.
 */
package com.lorrator.bb.umicore.data;

import com.lorrator.bb.umicore.L;
import com.lorrator.json.me.JSONArray;
import com.lorrator.json.me.JSONObject;

import java.util.Calendar;
import java.util.Vector;

public class ExchangeRate {
	private String _unitType;
	private Calendar _date;
	private String _value;

	public ExchangeRate(JSONObject joo) throws Exception {
		// The rate fields sit inside an "exchange_rate" wrapper object, so the object passed in is
		// the array element and not the rate itself.
		JSONObject jo = joo.getJSONObject("exchange_rate");
		this._unitType = jo.getString("unit_type");
		this._date = L.parseDate(jo.getString("date"));
		this._value = jo.getString("value");
	}

	/**
	 * Keeps the array order. Any bad element throws, and no partial list is returned.
	 */
	public static Vector makeList(JSONArray ja) throws Exception {
		Vector l = new Vector(ja.length());
		for (int i = 0; i < ja.length(); i++) {
			l.addElement(new ExchangeRate(ja.getJSONObject(i)));
		}
		return l;
	}

	public String getUnitType() {
		return _unitType;
	}

	public Calendar getDate() {
		return _date;
	}

	public String getValue() {
		return _value;
	}
}
