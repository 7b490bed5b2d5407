/*
 * Lists news items fetched through DataMiner while the constructor runs. Each item gets a
 * NewsField and a separator, in the order returned. The list loads once per screen instance, and
 * the menu is the shared navigation menu.
 */
package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.News;

import java.util.Vector;

import net.rim.device.api.ui.component.Menu;
import net.rim.device.api.ui.component.SeparatorField;
import net.rim.device.api.ui.container.VerticalFieldManager;

public class NewsListingScreen extends MenuMainScreen {
	Vector _newsList;

	public NewsListingScreen() {
		super(0L);
		_newsList = DataMiner.getNewsList();

		this.setTitle(L.t("NEWS_LISTING"));

		VerticalFieldManager scrollingRegion = new VerticalFieldManager(
				3459063580983296000L);
		scrollingRegion.setPadding(0, 8, 0, 8);

		scrollingRegion.add(new NoneField());
		scrollingRegion.add(new SkipField(8));

		// An empty Vector leaves only the two leading spacer fields.
		for (int i = 0; i < _newsList.size(); i++) {
			News news = (News) _newsList.elementAt(i);
			NewsField nf = new NewsField(news);
			scrollingRegion.add(nf);
			scrollingRegion.add(new SeparatorField());
		}

		this.add(scrollingRegion);
	}

	protected void makeMenu(Menu menu, int instance) {
		makeUmicoreMenu(menu, instance, NEWS_VIEW);
		super.makeMenu(menu, instance);
	}

}
