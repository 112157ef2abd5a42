/*
 * Supplies its name and six colours, primaries then secondaries, to the ColorMetalTheme
 * constructor.
 */
package de.melsatix.swing.plaf.metal.themes;

/**
 * A Metal theme in dark charcoal greys.
 */
public class CharcoalTheme extends ColorMetalTheme {

	public CharcoalTheme() {
		super("Charcoal", 0x424242, 0x5E5E5E, 0x9E9E9E, 0x303030, 0x6E6E6E, 0xA6A6A6);
	}

}
