/*
 * Screen that shows the long disclaimer text in a padded scrolling region under a title.
 */
package com.lorrator.bb.umicore;

import net.rim.device.api.ui.component.LabelField;
import net.rim.device.api.ui.component.Menu;
import net.rim.device.api.ui.container.VerticalFieldManager;

public class DisclaimerScreen extends MenuMainScreen {

	public DisclaimerScreen() {
		super(3461579263587647488L);

		setTitle(L.get(UmicoreResResource.DISCLAIMER_TITLE));

		VerticalFieldManager scrollingRegion = new VerticalFieldManager(
				3459063580983296000L);
		scrollingRegion.setPadding(0, 8, 0, 8);

		scrollingRegion.add(new SkipField(8));
		scrollingRegion.add(new LabelField(L.get(UmicoreResResource.DISCLAIMER_LONG)));

		add(scrollingRegion);
	}

	protected void makeMenu(Menu menu, int instance) {
		// Passes 0 where other screens pass a view constant such as CALCULATOR_VIEW, then adds the
		// base menu items after the shared ones.
		makeUmicoreMenu(menu, instance, 0);
		super.makeMenu(menu, instance);
	}

}
