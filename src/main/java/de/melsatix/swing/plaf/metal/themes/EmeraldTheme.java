/*
 * Hands its name and six colours, primaries first, to the ColorMetalTheme constructor.
 */
package de.melsatix.swing.plaf.metal.themes;

/**
 * A Metal theme in shades of emerald green.
 */
public class EmeraldTheme extends ColorMetalTheme {

	public EmeraldTheme() {
		super("Emerald", 0x336633, 0x66996B, 0x99CC99, 0x4D664D, 0x8CA68C, 0xCCE0CC);
	}

}
