/*
 * Holds the numeric keys of a resource bundle as int constants, along with the bundle's name and
 * id. Several runs of keys follow the order of string tables in the data classes, so a table index
 * maps to a key by a fixed offset.
 */
package com.lorrator.bb.umicore;

/**
 * Resource keys of the UmicoreRes bundle.
 */
public interface UmicoreResResource {
	/**
	 * The name of this <code>ResourceBundle</code>.
	 */
	public static final String BUNDLE_NAME = "com.lorrator.bb.umicore.UmicoreRes";
	
	/**
	 * Paired with BUNDLE_NAME to identify the bundle. Changing it would no longer match the bundle
	 * it belongs to.
	 */
	public static final long BUNDLE_ID = 7709404360100933815L;
	
	public static final int METALS_OVERVIEW = 0;
	
	/**
	 * GOLD through RUTHENIUM are one more than the index of the same name in Metal.TYPES, so
	 * "rhodium" at index 5 matches RHODIUM = 6.
	 */
	public static final int GOLD = 1;
	
	public static final int SILVER = 2;
	
	public static final int PLATINUM = 3;
	
	public static final int PALLADIUM = 4;
	
	public static final int IRIDIUM = 5;
	
	public static final int RHODIUM = 6;
	
	public static final int RUTHENIUM = 7;
	
	public static final int EURO_G = 8;
	
	public static final int EURO_KG = 9;
	
	public static final int USD_OZ = 10;
	
	/**
	 * These three keys follow the first three entries of Price.TYPES in order, starting at 11.
	 */
	public static final int BASEPRICE = 11;
	
	public static final int SALESPRICE = 12;
	
	public static final int SALESPRICE_FABRICATED = 13;
	
	public static final int LONDONFIXINGA = 15;
	
	public static final int LONDONFIXINGB = 16;
	
	/**
	 * OPENING through LONDONFIXING follow PriceCategory.CATEGORIES in order, so "postfixing" at
	 * index 2 matches 17 + 2 = 19.
	 */
	public static final int OPENING = 17;
	
	public static final int FIXING = 18;
	
	public static final int POSTFIXING = 19;
	
	public static final int LONDONFIXING = 20;
	
	public static final int EUR_USD = 21;
	
	public static final int DETAILS_FOR = 22;
	
	public static final int NEWS_LISTING = 23;
	
	public static final int NEWS_DETAILS = 24;
	
	public static final int VIEW_CHART = 25;
	
	public static final int ABOUT_UMICORE_APP = 26;
	
	public static final int INFO_TEXT = 27;
	
	public static final int DISCLAIMER = 28;
	
	public static final int CALCULATOR_EXPLAIN = 29;
	
	public static final int CALCULATOR_LABEL = 30;
	
	public static final int CALCULATOR_SAVING = 31;
	
	public static final int CURRENT_RHODIUM = 32;
	
	public static final int CURRENT_RUTHENIUM = 33;
	
	public static final int CALCULATOR_TITLE = 34;
	
	public static final int METAL_CHART = 35;
	
	public static final int DISCLAIMER_LONG = 36;
	
	public static final int DISCLAIMER_TITLE = 37;
	
	public static final int MENU_METALS = 38;
	
	public static final int MENU_INFO = 39;
	
	public static final int MENU_CALCULATOR = 40;
	
	public static final int MENU_NEWS = 41;
	
	public static final int NN = 42;
	
	public static final int DAYS30 = 43;
	
}
