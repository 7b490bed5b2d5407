package net.rim.device.api.ui.component;

import java.util.Vector;

import net.rim.device.api.ui.MenuItem;

/**
 * Stand-in for the device's menu: the items that a screen and its focused field add.
 */
public class Menu {
	private Vector _items = new Vector();

	public void add(MenuItem item) {
		// Items stay in the order added; the device's menu sorts them by ordinal.
		_items.addElement(item);
	}

	public int getSize() {
		return _items.size();
	}

	public MenuItem getItem(int index) {
		return (MenuItem) _items.elementAt(index);
	}
}
