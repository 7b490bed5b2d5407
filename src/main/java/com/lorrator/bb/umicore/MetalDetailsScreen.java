/*
 * Builds a scrolling detail view for one Metal, all in the constructor. The title joins the
 * metal's type and date. For each price category the metal has, the view adds a heading and one
 * PriceField per price type present. A fabricated-price label, a price chart and a disclaimer
 * follow.
 */
package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.Metal;
import com.lorrator.bb.umicore.data.Price;
import com.lorrator.bb.umicore.data.PriceCategory;

import net.rim.device.api.ui.Graphics;
import net.rim.device.api.ui.component.LabelField;
import net.rim.device.api.ui.component.Menu;
import net.rim.device.api.ui.component.SeparatorField;
import net.rim.device.api.ui.container.VerticalFieldManager;

public class MetalDetailsScreen extends MenuMainScreen {
	public MetalDetailsScreen(Metal metal) {
		super(3461579263587647488L);
		this.setTitle(L.t("DETAILS_FOR") + " " + L.t(metal.getMetalType()) + " "
				+ L.t(metal.getDate()));

		VerticalFieldManager scrollingRegion = new VerticalFieldManager(
				3459063580983296000L);
		scrollingRegion.setPadding(0, 8, 0, 8);
		scrollingRegion.add(new NoneField());
		scrollingRegion.add(new SkipField(8));

		// Walking the fixed CATEGORIES and TYPES arrays keeps sections in their order; categories
		// or prices the metal lacks are skipped. A category with no matching prices still gets its
		// heading and separator.
		for (int i = 0; i < PriceCategory.CATEGORIES.length; i++) {
			String pcn = PriceCategory.CATEGORIES[i];
			PriceCategory pc = metal.getPriceCategory(pcn);
			if (pc == null)
				continue;

			scrollingRegion.add(new LabelField(L.t(pcn),
					18014398509481984L));
			for (int j = 0; j < Price.TYPES.length; j++) {
				String pn = Price.TYPES[j];
				Price p = pc.getPrice(pn);
				if (p == null)
					continue;

				scrollingRegion.add(new PriceField(p));
			}

			scrollingRegion.add(new SeparatorField());
		}

		scrollingRegion.add(new LabelField(L.get(UmicoreResResource.SALESPRICE_FABRICATED) + " "
				+ L.get(UmicoreResResource.DAYS30),
				18014398509481984L));
		// The chart field fetches its bitmap through DataMiner in its constructor, so building
		// this screen waits for that download.
		scrollingRegion.add(new PriceChartField(metal));

		scrollingRegion.add(new DisclaimerField());

		this.add(scrollingRegion);
	}

	protected void makeMenu(Menu menu, int instance) {
		makeUmicoreMenu(menu, instance, METAL_VIEW);
		super.makeMenu(menu, instance);
	}

	protected void paint(Graphics graphics) {
		super.paint(graphics);
	}
}
