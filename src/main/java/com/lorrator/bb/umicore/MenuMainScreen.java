/*
 * Base screen for the app's views. Its style constructor stretches a background image to the
 * display, and it builds a shared navigation menu whose four items each call into
 * UmicoreApp.umicore() to open another view. Subclasses call the style constructor, and from their
 * makeMenu they call makeUmicoreMenu before super.makeMenu. setTitle is overridden so every title
 * appears in a TitleField.
 */
package com.lorrator.bb.umicore;

import net.rim.device.api.system.Bitmap;
import net.rim.device.api.system.Display;
import net.rim.device.api.ui.MenuItem;
import net.rim.device.api.ui.component.Menu;
import net.rim.device.api.ui.container.MainScreen;
import net.rim.device.api.ui.decor.Background;
import net.rim.device.api.ui.decor.BackgroundFactory;

public class MenuMainScreen extends MainScreen {
	/**
	 * View ids that subclasses pass to makeUmicoreMenu; the items that method adds are the same
	 * whatever value is passed.
	 */
	protected static final int METALS_VIEW = 0;
	protected static final int METAL_VIEW = 1;
	protected static final int NEWS_VIEW = 2;
	protected static final int CALCULATOR_VIEW = 3;
	protected static final int INFO_VIEW = 4;

	protected Background _gradientBg;

	private MenuItem _metalsMenuItem = null;
	private MenuItem _newsMenuItem = null;
	private MenuItem _infoMenuItem = null;
	private MenuItem _calculatorMenuItem = null;

	public MenuMainScreen() {
		// must not be used; subclasses pass style flags
		throw new RuntimeException("don't use me!");
	}

	public MenuMainScreen(long style) {
		super(style);

		// The resource image is scaled into a new bitmap of the full display size, so it covers
		// the whole screen on any resolution; _gradientBg keeps the result for subclasses.
		Bitmap bitmap = Bitmap.getBitmapResource("umicore-background.png");
		Bitmap scaledBg = new Bitmap(Display.getWidth(), Display.getHeight());
		bitmap.scaleInto(scaledBg, 2);
		_gradientBg = BackgroundFactory.createBitmapBackground(scaledBg);

		this.setBackground(_gradientBg);
	}

	/**
	 * Adds the same four items in the same order each time; instance and view are not consulted.
	 */
	protected void makeUmicoreMenu(Menu menu, int instance, int view) {
		makeMenuItems();
		menu.add(_metalsMenuItem);
		menu.add(_newsMenuItem);
		menu.add(_infoMenuItem);
		menu.add(_calculatorMenuItem);
	}

	/**
	 * Items are created on the first menu build and reused afterwards, so one screen instance
	 * holds a single set.
	 */
	private void makeMenuItems() {
		if (_metalsMenuItem != null)
			// Signals that the below code has already been initialized.
			return;

		// Each item is an anonymous ImageMenuItem with a localized label and an icon resource;
		// run() only forwards to the app singleton and touches no state of this screen.
		_metalsMenuItem = new ImageMenuItem(L.get(UmicoreResResource.MENU_METALS),
				"line-chart.png") {
						public void run() {
							UmicoreApp.umicore().showMetalsListing();
						}
					};

		_newsMenuItem = new ImageMenuItem(L.get(UmicoreResResource.MENU_NEWS), "umicore.png") {
			public void run() {
				UmicoreApp.umicore().showNewsListing();
			}
		};

		_infoMenuItem = new ImageMenuItem(L.get(UmicoreResResource.MENU_INFO),
				"information.png") {
						public void run() {
							UmicoreApp.umicore().showInfo();
						}
					};

		_calculatorMenuItem = new ImageMenuItem(L.get(UmicoreResResource.MENU_CALCULATOR),
				"calculator.png") {
						public void run() {
							UmicoreApp.umicore().showCalculator();
						}
					};
	}

	/*
	 * overwrite the darn setTitle
	 */
	public void setTitle(String title) {
		// Titles set from subclass constructors also pass through here.
		super.setTitle(new TitleField(title));
	}
}
