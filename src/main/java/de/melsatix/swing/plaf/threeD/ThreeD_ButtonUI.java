/*
 * Paints buttons in the 3D look: each paint sets rendering hints, draws through the basic UI, then
 * overlays a disabled state; a pressed button gets a highlight fill, and focus is shown as a
 * rectangle around the text and icon.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

public class ThreeD_ButtonUI extends BasicButtonUI
{
	public static ComponentUI createUI(JComponent b)
	{
		return new ThreeD_ButtonUI();
	}

	@Override
	public void paint(Graphics g, JComponent c)
	{
		ThreeDUtils.setRenderingHints(g);

		super.paint(g, c);

		if (!c.isEnabled())
		{
			ThreeDUtils.drawDisabledState(g, c);
		}
	}

	@Override
	protected void paintButtonPressed(Graphics g, AbstractButton b)
	{
		Dimension s = b.getSize();

		g.setColor(ThreeDPrefs.highlightColor);
		// The one-pixel inset leaves the outer edge unpainted, so an 80x24 button is filled 78x22
		// from (1,1).
		g.fillRect(1, 1, s.width - 2, s.height - 2);

		super.paintButtonPressed(g, b);
	}

	@Override
	protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect, Rectangle textRect, Rectangle iconRect)
	{
		Rectangle r = new Rectangle();
		String t = b.getText();

		if (t == null || t.equals(""))
		{
			if (b.getIcon() != null)
			{
				r.setBounds(iconRect);
			}
		}
		else
		{
			if (b.getIcon() == null)
			{
				r.setBounds(textRect);
			}
			else
			{
				r.setBounds(iconRect.union(textRect));
			}
		}

		g.setColor(ThreeDPrefs.focusColor);
		// Shifting by -1 and growing by +1 puts the outline just outside r: for r at (10,5) sized
		// 40x12, drawRect(9,4,41,13) spans x 9..50 around r's 10..49.
		g.drawRect(r.x - 1, r.y - 1, r.width + 1, r.height + 1);
	}
}
