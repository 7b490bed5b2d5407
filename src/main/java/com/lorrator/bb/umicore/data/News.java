/*
 * Reads news entries from JSON: the title, a numeric id and the publish date, one at a time or as
 * a list through makeList.
 */
package com.lorrator.bb.umicore.data;

import com.lorrator.bb.umicore.L;
import com.lorrator.json.me.JSONArray;
import com.lorrator.json.me.JSONException;
import com.lorrator.json.me.JSONObject;

import java.util.Calendar;
import java.util.Vector;

public class News {
	private String _title;
	private int _id;
	private Calendar _date;

	public News(JSONObject joo) throws JSONException {
		// The fields sit inside a "news" wrapper object.
		JSONObject jo = joo.getJSONObject("news");
		this._title = jo.getString("title");
		// The id arrives as a string and is converted to an int. A non-numeric id throws
		// NumberFormatException.
		this._id = Integer.parseInt(jo.getString("id"));
		this._date = L.parseDate(jo.getString("published_at"));
	}

	public static Vector makeList(JSONArray ja) throws Exception {
		Vector l = new Vector(ja.length());
		for (int i = 0; i < ja.length(); i++) {
			l.addElement(new News(ja.getJSONObject(i)));
		}
		return l;
	}

	public String getTitle() {
		return _title;
	}

	public int getId() {
		return _id;
	}

	public Calendar getDate() {
		return _date;
	}

}
