/*
 * Passes the theme name and six colours to ColorMetalTheme, three primaries first and then three
 * secondaries.
 */
package de.melsatix.swing.plaf.metal.themes;

/**
 * A Metal theme in shades of sea blue.
 */
public class AquaTheme extends ColorMetalTheme {

	public AquaTheme() {
		super("Aqua", 0x6688AA, 0x93B7DD, 0xC4DDF6, 0x6F7C8A, 0xA9BAC9, 0xDDE8F2);
	}

}
