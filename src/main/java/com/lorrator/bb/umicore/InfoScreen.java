/*
 * About screen: a padded scrolling region holding the info text, a separator, contact details and
 * two link fields. Each HyperlinkField contributes a Get Link menu item that opens its URL in the
 * browser's default session.
 */
package com.lorrator.bb.umicore;

import net.rim.blackberry.api.browser.Browser;
import net.rim.device.api.ui.Font;
import net.rim.device.api.ui.MenuItem;
import net.rim.device.api.ui.component.LabelField;
import net.rim.device.api.ui.component.Menu;
import net.rim.device.api.ui.container.VerticalFieldManager;

public class InfoScreen extends MenuMainScreen {

	public InfoScreen() {
		super(3458764513820540928L);

		setTitle(L.t("ABOUT_UMICORE_APP"));

		VerticalFieldManager scrollingRegion = new VerticalFieldManager(
				3459063580983296000L);
		scrollingRegion.setPadding(0, 8, 0, 8);

		scrollingRegion.add(new SkipField(8));
		scrollingRegion.add(new NoneField());

		LabelField labelField = new LabelField(L.t("INFO_TEXT"));
		scrollingRegion.add(labelField);
		scrollingRegion.add(new BigSeparatorField());
		scrollingRegion.add(new NoneField());

		scrollingRegion
				.add(new LabelField(
						"Example Plating Ltd\nSample Street 1\n12345 Sampletown\nGERMANY\n\nTel.: +49 0000 000-00\nFax: +49 0000 000-000\nE-Mail: info@plating.example \n"));
		scrollingRegion.add(new HyperlinkField(this, "www.plating.example", "http://www.plating.example"));
		scrollingRegion.add(new HyperlinkField(this, "www.brand.example", "http://www.brand.example"));
		scrollingRegion.add(new SkipField(8));

		add(scrollingRegion);
	}

	protected void makeMenu(Menu menu, int instance) {
		// The shared menu items come first, then those of the base screen.
		makeUmicoreMenu(menu, instance, INFO_VIEW);

		super.makeMenu(menu, instance);
	}

	static class HyperlinkField extends LabelField {
		String mUrl;
		private MenuItem mGetLinkMenuItem;

		public HyperlinkField(InfoScreen screen, String label, long style, String url) {
			// The caller's style is ORed with an extra flag, so that flag is set whatever style is
			// passed.
			super(label, style | 0x40000000000000L);
			Font font = getFont();
			font = font.derive(4, font.getHeight());
			setFont(font);
			mUrl = url;

			// The item is built once per field and reads mUrl when run, so it opens whatever URL
			// the field holds at that moment.
			mGetLinkMenuItem = new MenuItem("Get Link", 100, 8) {
				public void run() {
					Browser.getDefaultSession().displayPage(mUrl);
				}
			};

		}

		public HyperlinkField(InfoScreen screen, String label, String url) {
			this(screen, label, 0, url);
		}

		/**
		 * Does not call super, so this field's menu contribution is only the Get Link item.
		 */
		protected void makeMenu(Menu menu, int instance) {
			menu.add(mGetLinkMenuItem);
		}

	}

}
