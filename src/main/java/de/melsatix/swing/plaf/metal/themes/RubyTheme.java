/*
 * Passes its name and six colours, primaries then secondaries, to ColorMetalTheme.
 */
package de.melsatix.swing.plaf.metal.themes;

/**
 * A Metal theme in shades of ruby red.
 */
public class RubyTheme extends ColorMetalTheme {

	public RubyTheme() {
		super("Ruby", 0x800000, 0xB02020, 0xE8A0A0, 0x704040, 0xA88080, 0xE8D0D0);
	}

}
