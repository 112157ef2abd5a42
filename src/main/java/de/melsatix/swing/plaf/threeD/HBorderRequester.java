/*
 * Shows a dialog of twelve toggle buttons, each previewing one border type drawn by
 * ThreeDUtils.drawBorder, and records which one the user clicks. getUserPanel builds the buttons
 * into a single ButtonGroup, so at most one is selected at a time. prepareForRequest selects the
 * button for the current borderType. Each button's listener then writes its own index back to
 * borderType, which getBorderType reports.
 */
package de.melsatix.swing.plaf.threeD;

import de.melsatix.jreqtools.OkCancelRequester;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class HBorderRequester extends OkCancelRequester
{
	protected int borderType = -1;
	/**
	 * Filled by getUserPanel; index i holds the button that previews border type i.
	 */
	private final JToggleButton[] toggle = new JToggleButton[12];

	public HBorderRequester(int borderType)
	{
		super("3DLF: Borders", "Please choose a border:");
		this.borderType = borderType;
	}
	protected void cancel()
	{
	}
	public int getBorderType()
	{
		return borderType;
	}
	protected JPanel getUserPanel()
	{
		JPanel panel = new JPanel(new GridLayout(0, 4, 4, 4));
		ButtonGroup group = new ButtonGroup();

		// Each index doubles as the border type its button previews.
		for (int i = 0; i < toggle.length; i++)
		{
			toggle[i] = makeToggleButton(i);
			panel.add(toggle[i]);
			group.add(toggle[i]);
		}
		return panel;
	}
	private JToggleButton makeToggleButton(final int t)
	{
		JToggleButton b = new JToggleButton();
		b.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Runs on every click, so borderType follows the last button pressed even before
				// OK is chosen.
				borderType = t;
			}
		});
		b.setIcon(new Icon()
		{
			private int w = 100, h = 50;
			public int getIconWidth()
			{ return w; }
			public int getIconHeight()
			{ return h; }
			public void paintIcon(Component c, Graphics g, int x, int y)
			{
				ThreeDUtils.drawBorder(t, g, x, y, w, h);
			}
		});

		return b;
	}

	protected void ok()
	{
	}
	protected void prepareForRequest()
	{
		// Needs getUserPanel to have filled the array already, and borderType must be 0 to 11 or
		// the array access throws.
		toggle[borderType].setSelected(true);
	}
	public void setBorderType(int type)
	{
		this.borderType = type;
	}
}
