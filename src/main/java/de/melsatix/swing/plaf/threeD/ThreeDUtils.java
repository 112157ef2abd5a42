/*
 * Drawing helpers shared by the ThreeD delegates. getBorderInsets and the typed drawBorder agree
 * on how many one pixel frames each border type uses, the lower drawBorder paints one such frame,
 * and all colours are read from ThreeDPrefs at each call.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * Painting helpers of the ThreeD look and feel. The border types 0..11 are:
 * 0 none, 1 flat line, 2 raised, 3 lowered, 4 raised twice, 5 lowered twice,
 * 6 lowered around a flat line, 7 raised inside a flat line, 8 etched in (groove),
 * 9 etched out (ridge), 10 flat line twice, 11 lowered around the highlight colour.
 */
class ThreeDUtils
{
	/**
	 * Border types 3, 5, 6, 8 and 11 look pressed into the surface.
	 */
	static boolean isLoweredBorderType(int type)
	{
		// These are exactly the types whose outer frame drawBorder starts with a dark top and left
		// edge.
		return type == 3 || type == 5 || type == 6 || type == 8 || type == 11;
	}

	static Insets getBorderInsets(int type)
	{
		// Type 0, negative types and types above 11 reserve no space; types 1 to 3 draw one frame
		// and 4 to 11 draw two, matching drawBorder.
		if (type <= 0 || type > 11)
			return new Insets(0, 0, 0, 0);
		if (type <= 3)
			return new Insets(1, 1, 1, 1);
		return new Insets(2, 2, 2, 2);
	}

	/**
	 * Draws a one pixel frame with light top and left edges and dark bottom and right edges.
	 */
	static void drawBorder(Graphics g, int x, int y, int width, int height, Color light, Color dark)
	{
		g.setColor(light);
		// The light edges stop one pixel short, so the dark edges own both far corners: at 0,0
		// with width 4 and height 3, light runs (0,0)-(2,0) and (0,0)-(0,1), and dark runs
		// (3,0)-(3,2) and (0,2)-(3,2).
		g.drawLine(x, y, x+width-2, y);
		g.drawLine(x, y, x, y+height-2);
		g.setColor(dark);
		g.drawLine(x+width-1, y, x+width-1, y+height-1);
		g.drawLine(x, y+height-1, x+width-1, y+height-1);
	}

	static void drawBorder(int type, Graphics g, int x, int y, int width, int height)
	{
		Color light = ThreeDPrefs.lightEdgeColor;
		Color dark = ThreeDPrefs.darkEdgeColor;
		// The outer frame of the two pixel types, then their inner frame one pixel further in.
		switch (type)
		{
			case 1: case 10:
				drawBorder(g, x, y, width, height, dark, dark);
				break;
			case 2: case 4: case 9:
				drawBorder(g, x, y, width, height, light, dark);
				break;
			case 3: case 5: case 6: case 8: case 11:
				drawBorder(g, x, y, width, height, dark, light);
				break;
			case 7:
				drawBorder(g, x, y, width, height, dark, dark);
				break;
			default:
				// Unknown types draw nothing and never reach the inner frame.
				return;
		}
		// The inner frame sits one pixel in, so 0,0,20,10 becomes 1,1,18,8; types 1 to 3 match no
		// case below and stay single.
		x++; y++; width -= 2; height -= 2;
		switch (type)
		{
			case 4: case 7: case 8:
				drawBorder(g, x, y, width, height, light, dark);
				break;
			case 5: case 9:
				drawBorder(g, x, y, width, height, dark, light);
				break;
			case 6: case 10:
				drawBorder(g, x, y, width, height, dark, dark);
				break;
			case 11:
				drawBorder(g, x, y, width, height, ThreeDPrefs.highlightColor, ThreeDPrefs.highlightColor);
				break;
		}
	}

	/**
	 * Covers a disabled component with a translucent layer of the disable colour.
	 */
	static void drawDisabledState(Graphics g, JComponent c)
	{
		Color color = ThreeDPrefs.disableColor;
		// An alpha of 64 out of 255 leaves about three quarters of what lies beneath visible; the
		// fill starts at 0,0, so g must use the component's coordinates.
		g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 64));
		g.fillRect(0, 0, c.getWidth(), c.getHeight());
	}

	/**
	 * Turns antialiasing of shapes and text on when the preferences ask for it.
	 */
	static void setRenderingHints(Graphics g)
	{
		// Plain Graphics are left alone; on a Graphics2D both hints stay set for everything
		// painted through g afterwards.
		if (ThreeDPrefs.useAntiAliasing && g instanceof Graphics2D)
		{
			((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			((Graphics2D)g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}
	}
}
