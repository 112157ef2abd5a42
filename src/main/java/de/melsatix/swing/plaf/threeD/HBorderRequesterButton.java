/*
 * Provides a small button whose icon previews its current border type, which starts at 2. Clicking
 * it opens an HBorderRequester seeded with that type. Only when the requester returns OK does the
 * chosen type replace bordertype, and the icon shows it the next time it is painted.
 */
package de.melsatix.swing.plaf.threeD;

import de.melsatix.jreqtools.AbstractRequester;
import de.melsatix.swing.SwingUtils;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;

final class HBorderRequesterButton extends JButton
{
	/**
	 * Icon size in pixels; the preview is drawn to exactly this area.
	 */
	private final int WIDTH = 50;
	private final int HEIGHT = 20;
	private int bordertype = 2;

	public HBorderRequesterButton()
	{
		super("");

		setIcon(new Icon()
		{
			public int getIconWidth()
			{ return WIDTH; }
			public int getIconHeight()
			{ return HEIGHT; }
			public void paintIcon(Component c, Graphics g, int x, int y)
			{
				// Reads bordertype on each paint, so a new type shows on the next repaint without
				// replacing the icon.
				ThreeDUtils.drawBorder(
					bordertype, g, x, y, WIDTH, HEIGHT);
			}
		});
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Seeding with the current type makes prepareForRequest preselect its matching
				// toggle.
				HBorderRequester r = new HBorderRequester(bordertype);
				// Only a result of OK takes the chosen type over; any other result leaves
				// bordertype as it was.
				if (r.request(SwingUtils.getJFrame(HBorderRequesterButton.this)) != AbstractRequester.OK)
					return;
				setBorderType(r.getBorderType());
			}
		});
	}
	public int getBorderType()
	{
		return bordertype;
	}
	public void setBorderType(int type)
	{
		// Does not repaint by itself; the icon changes only when the button is next painted.
		bordertype = type;
	}
}
