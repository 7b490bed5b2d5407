/*
 * Shows one news item by loading a page into a BrowserField that fills the screen. The page
 * address is the item's id appended to a fixed base URL. The menu is the shared navigation menu.
 */
package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.News;

import net.rim.device.api.browser.field2.BrowserField;
import net.rim.device.api.ui.component.Menu;

public class NewsDetailsScreen extends MenuMainScreen {
	private final static String NEWS_URL =
			"http://mobileadmin.newsportal.example/mobile/news/";

	private News _news;

	public NewsDetailsScreen(News news) {
		super(3458764513820540928L);
		_news = news;

		BrowserField browserField = new BrowserField();

		this.add(browserField);
		browserField.requestContent(NEWS_URL + news.getId());
	}

	protected void makeMenu(Menu menu, int instance) {
		// 999 matches none of the view constants; the menu built does not depend on it.
		makeUmicoreMenu(menu, instance, 999);
		super.makeMenu(menu, instance);
	}
}
