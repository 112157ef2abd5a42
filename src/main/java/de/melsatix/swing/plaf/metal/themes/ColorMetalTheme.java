/*
 * Base class for the named themes. Its constructor stores the six colours in an array, and the
 * DefaultMetalTheme colour getters are overridden to return them, so Metal draws with them
 * wherever it asks for a primary or secondary colour. getName returns the name the subclass
 * passed.
 */
package de.melsatix.swing.plaf.metal.themes;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * A Metal theme given by its name and its three primary and three secondary colours (0xRRGGBB),
 * from the darkest to the lightest.
 */
abstract class ColorMetalTheme extends DefaultMetalTheme {

	private final String name;
	/**
	 * Indexes 0 to 2 hold primary1 to primary3, and indexes 3 to 5 hold secondary1 to secondary3.
	 * Each getter below reads a fixed slot, so this order must not change.
	 */
	private final ColorUIResource[] colors;

	ColorMetalTheme(String name, int primary1, int primary2, int primary3, int secondary1, int secondary2, int secondary3) {
		this.name = name;
		// ColorUIResource marks the colours as supplied by the look and feel, so a later theme or
		// look and feel may replace them on installed components.
		this.colors = new ColorUIResource[] {
			new ColorUIResource(primary1), new ColorUIResource(primary2), new ColorUIResource(primary3),
			new ColorUIResource(secondary1), new ColorUIResource(secondary2), new ColorUIResource(secondary3) };
	}

	public String getName() {
		return name;
	}

	protected ColorUIResource getPrimary1() {
		return colors[0];
	}

	protected ColorUIResource getPrimary2() {
		return colors[1];
	}

	protected ColorUIResource getPrimary3() {
		return colors[2];
	}

	protected ColorUIResource getSecondary1() {
		return colors[3];
	}

	protected ColorUIResource getSecondary2() {
		return colors[4];
	}

	protected ColorUIResource getSecondary3() {
		return colors[5];
	}

}
