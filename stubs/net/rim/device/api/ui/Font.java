package net.rim.device.api.ui;

/**
 * Stand-in for the device's font: a style and a height; every character is half as wide as the
 * font is high.
 */
public class Font {
	public static final int BOLD = 1;

	private static final Font DEFAULT = new Font(0, 20, 0);

	private int _style;
	private int _height;
	private int _effects;

	private Font(int style, int height, int effects) {
		_style = style;
		_height = height;
		_effects = effects;
	}

	public static Font getDefault() {
		return DEFAULT;
	}

	public Font derive(int style, int height) {
		return new Font(style, height, _effects);
	}

	public Font derive(int style, int height, int units, int antialiasMode, int effects) {
		return new Font(style, height, effects);
	}

	public int getStyle() {
		return _style;
	}

	public int getHeight() {
		return _height;
	}

	public int getEffects() {
		return _effects;
	}

	public int getAdvance(String text) {
		return text.length() * _height / 2;
	}
}
