/*
 * Runs the application as one shared instance whose main screen is the metals listing, pushed once
 * and never popped. Each show method either keeps the stack as it is and pushes on top, or first
 * pops back to the main screen. Listing, info, calculator and disclaimer screens are built on
 * first use and reused after that, while detail screens are new on each call.
 */
package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.Metal;
import com.lorrator.bb.umicore.data.News;

import net.rim.device.api.ui.Screen;
import net.rim.device.api.ui.UiApplication;

public class UmicoreApp extends UiApplication {
	/**
	 * Created by umicore on first call, and main uses the same instance to start event dispatch.
	 */
	private static UmicoreApp _instance = null;

	private MetalsListingScreen _metalsListing;
	private NewsListingScreen _newsListing;
	private InfoScreen _infoScreen;
	private CalculatorScreen _calculator;
	private DisclaimerScreen _disclaimerScreen;

	private UmicoreApp() {
		// This screen becomes the bottom of the stack, which removeAllScreens leaves in place.
		pushScreen(getMetalsListing());
	}

	/**
	 * Creates the screen once and returns the same object on every later call, so its state
	 * survives being popped and pushed again.
	 */
	private Screen getMetalsListing() {
		if (_metalsListing == null)
			_metalsListing = new MetalsListingScreen();
		return _metalsListing;
	}

	private Screen getNewsListing() {
		if (_newsListing == null)
			_newsListing = new NewsListingScreen();
		return _newsListing;
	}

	private Screen getInfoScreen() {
		if (_infoScreen == null)
			_infoScreen = new InfoScreen();
		return _infoScreen;
	}

	private Screen getCalculator() {
		if (_calculator == null)
			_calculator = new CalculatorScreen();
		return _calculator;
	}

	private Screen getDisclaimerScreen() {
		if (_disclaimerScreen == null)
			_disclaimerScreen = new DisclaimerScreen();
		return _disclaimerScreen;
	}

	public static UmicoreApp umicore() {
		if (_instance == null)
			_instance = new UmicoreApp();
		return _instance;
	}

	public static void main(String[] args) {
		UmicoreApp app = UmicoreApp.umicore();
		app.enterEventDispatcher();
	}

	/**
	 * removes all screens but the main screen (i.e. metals)
	 */
	private void removeAllScreens() {
		// Stops when one screen is left, so with only the main screen shown nothing is popped.
		while (1 < getScreenCount()) {
			popScreen(getActiveScreen());
		}
	}

	/**
	 * Popping back to the bottom screen is enough here, because the constructor pushed the metals
	 * listing first.
	 */
	public void showMetalsListing() {
		removeAllScreens();
	}

	public void showNewsListing() {
		removeAllScreens();
		pushScreen(getNewsListing());
	}

	/**
	 * Pushes over whatever is shown without popping first, so going back returns to the previous
	 * screen.
	 */
	public void showMetalDetails(Metal metal) {
		pushScreen(new MetalDetailsScreen(metal));
	}

	public void showNews(News news) {
		pushScreen(new NewsDetailsScreen(news));
	}

	public void showInfo() {
		removeAllScreens();
		pushScreen(getInfoScreen());
	}

	/**
	 * Unlike the other menu targets, this does not pop back first, so the disclaimer sits over the
	 * current screen.
	 */
	public void showDisclaimer() {
		pushScreen(getDisclaimerScreen());
	}

	public void showCalculator() {
		removeAllScreens();
		pushScreen(getCalculator());
	}
}
