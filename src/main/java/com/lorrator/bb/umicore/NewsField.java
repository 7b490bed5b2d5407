/*
 * Label for one news item showing its title and, on a second line, its date formatted by L.tt;
 * clicking asks the app to open that item.
 */
package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.News;

import net.rim.device.api.ui.component.LabelField;

public class NewsField extends LabelField {
	private News _news;

	public NewsField(News news) {
		super("", 18014398509481984L);
		setText(news.getTitle() + "\n" + L.tt(news.getDate()));

		_news = news;
	}

	protected boolean trackwheelClick(int status, int time) {
		UmicoreApp.umicore().showNews(_news);
		return true;
	}
}
