package net.rim.device.api.ui;

import net.rim.device.api.ui.component.Menu;
import net.rim.device.api.ui.decor.Background;

/**
 * Stand-in for the device's UI field. Fields are shown as text: what a field's paint draws is
 * one line of its screen (see Graphics).
 */
public abstract class Field {
	private Manager _manager;
	private Font _font = Font.getDefault();
	private int _width;
	private int _height;

	protected Field() {
		this(0);
	}

	/**
	 * The style bits are ignored here; on the device they set behaviour such as focusability.
	 */
	protected Field(long style) {
	}

	protected abstract void layout(int width, int height);

	protected abstract void paint(Graphics graphics);

	protected final void setExtent(int width, int height) {
		_width = width;
		_height = height;
	}

	/** Margins, padding and backgrounds don't show in text. */
	public void setMargin(int top, int right, int bottom, int left) {
	}

	public void setPadding(int top, int right, int bottom, int left) {
	}

	public void setBackground(Background background) {
	}

	public int getPreferredWidth() {
		return _width;
	}

	public int getPreferredHeight() {
		return _height;
	}

	/** Asks the device to show the field's screen again, if it is the active one. */
	public void invalidate() {
		Screen screen = getScreen();
		if (screen != null && UiApplication.getUiApplication() != null)
			UiApplication.getUiApplication().invalidated(screen);
	}

	protected boolean trackwheelClick(int status, int time) {
		return false;
	}

	protected void fieldChangeNotify(int context) {
	}

	public void setDirty(boolean dirty) {
	}

	public Font getFont() {
		return _font;
	}

	public void setFont(Font font) {
		_font = font;
	}

	protected void makeMenu(Menu menu, int instance) {
	}

	void setManager(Manager manager) {
		_manager = manager;
	}

	public Screen getScreen() {
		return _manager == null ? null : _manager.getScreen();
	}
}
