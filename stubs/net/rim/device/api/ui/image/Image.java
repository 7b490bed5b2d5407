package net.rim.device.api.ui.image;

/**
 * Stand-in for the device's image, such as a menu item's icon, which doesn't show in text.
 */
public class Image {
}
