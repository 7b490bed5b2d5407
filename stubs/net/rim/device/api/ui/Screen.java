package net.rim.device.api.ui;

import net.rim.device.api.ui.component.Menu;

/**
 * Stand-in for the device's screen: a manager that knows its focused field, whose menu items
 * join the screen's menu.
 */
public abstract class Screen extends Manager {
	private Field _title;
	private Field _focus;

	protected Screen(long style) {
		super(style);
	}

	public Screen getScreen() {
		return this;
	}

	public void setTitle(Field title) {
		_title = title;
	}

	/** The title first, then the fields. */
	protected void paint(Graphics graphics) {
		if (_title != null)
			graphics.paintField(_title, false);
		super.paint(graphics);
	}

	void setFocus(Field field) {
		_focus = field;
	}

	Field getFocus() {
		return _focus;
	}

	protected void makeMenu(Menu menu, int instance) {
		if (_focus != null)
			_focus.makeMenu(menu, instance);
	}
}
