/*
 * Gives ColorMetalTheme its name and six colours, primaries before secondaries.
 */
package de.melsatix.swing.plaf.metal.themes;

/**
 * A Metal theme of black and white for high contrast.
 */
public class ContrastTheme extends ColorMetalTheme {

	public ContrastTheme() {
		super("Contrast", 0x000000, 0x333333, 0xCCCCCC, 0x000000, 0x666666, 0xFFFFFF);
	}

}
