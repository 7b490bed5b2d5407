package net.rim.device.api.ui.decor;

/**
 * Stand-in for the device's field background, which doesn't show in text.
 */
public class Background {
}
