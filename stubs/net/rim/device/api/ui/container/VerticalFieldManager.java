package net.rim.device.api.ui.container;

import net.rim.device.api.ui.Manager;

/**
 * Stand-in for the device's vertical field manager: its fields one below the other.
 */
public class VerticalFieldManager extends Manager {
	public VerticalFieldManager(long style) {
		super(style);
	}
}
