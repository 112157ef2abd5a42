/*
 * Holds the look and feel's Border classes, one per kind of Swing component. Most read a border
 * type from ThreeDPrefs, ask ThreeDUtils.getBorderInsets how much space it needs, and hand the
 * same type to ThreeDUtils.drawBorder, picking the type from the component's state (pressed,
 * selected, armed, editable) or its parent. Several return zero insets and draw nothing, leaving
 * the frame to another border; for example, a list inside a viewport is framed by
 * ScrollPaneViewportBorder. Each insets method has to reserve the space its paint method draws
 * into, or content overlaps the border.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.border.AbstractBorder;
import javax.swing.plaf.UIResource;
import javax.swing.text.JTextComponent;

/**
 * A holder for the nested static border classes, with no state of its own.
 */
class ThreeDBorders
{
	/** Borders are used when creating borders for JButton
	 * components.
	 */
	final static class ButtonBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			Insets i1 = ThreeDUtils.getBorderInsets(ThreeDPrefs.buttonBorderType1);
			Insets i2 = ThreeDUtils.getBorderInsets(ThreeDPrefs.buttonBorderType2);
			// Takes whichever type's insets has the larger left side, so the insets stay the same
			// whether the button is pressed or not; e.g. left insets of 2 and 3 give the second
			// type's insets. Only left is compared, so the other three sides come from that same
			// type.
			return (i1.left>i2.left?i1:i2);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			// c must be a JButton, or the cast throws ClassCastException.
			ButtonModel model = ((JButton)c).getModel();
			if (model.isPressed())
				ThreeDUtils.drawBorder(ThreeDPrefs.buttonBorderType2, g, x, y, width, height);
			else
				ThreeDUtils.drawBorder(ThreeDPrefs.buttonBorderType1, g, x, y, width, height);
		}
	}
	/** Borders are used when creating borders for JComboBox
	 * components.
	 */
	final static class ComboBoxBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			return ThreeDUtils.getBorderInsets(ThreeDPrefs.comboBoxBorderType);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			// An editable combo box still gets the insets from getBorderInsets, so its space stays
			// reserved with nothing drawn in it.
			if (((JComboBox)c).isEditable())
				return;
			ThreeDUtils.drawBorder(ThreeDPrefs.comboBoxBorderType, g, x, y, width, height);
		}
	}
	/** Borders are used when creating borders for the popup part
	 * of the JComboBox component.
	 */
	final static class ComboBoxPopupBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			return new Insets(0, 0, 0, 0);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
		}
	}
	/** Borders are used when creating borders for desktop icon
	 * components.
	 */
	final static class DesktopIconBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			return ThreeDUtils.getBorderInsets(ThreeDPrefs.buttonBorderType1);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			// Uses the unpressed button type, so a desktop icon looks like an unpressed button.
			ThreeDUtils.drawBorder(ThreeDPrefs.buttonBorderType1, g, x, y, width, height);
		}
	}
	/** Borders are used when creating borders for a JInternalFrame
     * component.
	 */
	final static class InternalFrameBorder extends AbstractBorder
	{
		/**
		 * Distance in pixels from each corner to the notch marks drawn on a resizable frame.
		 */
		static final int SIZER = 15;

		public Insets getBorderInsets(Component c)
		{
			// Fixed at 4 per side, matching the 4-pixel highlight band and the two nested borders
			// drawn in paintBorder.
			return new Insets(4, 4, 4, 4);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			// Shifts the origin so everything below can use 0-based coordinates; the shift is
			// undone at the end.
			g.translate(x, y);
			if (((JInternalFrame)c).isSelected())
			{
				g.setColor(ThreeDPrefs.highlightColor);
				// The right and bottom bands start at width-5 and height-5, so they cover width-5
				// to width-2 and height-5 to height-2, one pixel inside the outer edge.
				g.fillRect(0, 0, width, 4);
				g.fillRect(0, 0, 4, height);
				g.fillRect(width-4-1, 0, 4, height);
				g.fillRect(0, height-4-1, width, 4);
			}
			// Types 2 and 3 are fixed here rather than read from ThreeDPrefs; the inner border
			// starts 3 pixels in and is 6 pixels smaller in each direction, so it sits inside the
			// outer one.
			ThreeDUtils.drawBorder(2, g, 0, 0, width, height);
			ThreeDUtils.drawBorder(3, g, 3, 3, width-6, height-6);
			if (((JInternalFrame)c).isResizable())
			{
				// Each notch is a dark line followed by a light line one pixel further along, 4
				// pixels deep, placed SIZER pixels from each corner on all four edges. E.g. with
				// width 200 the top notches are at x=15/16 and x=184/185.
				g.setColor(ThreeDPrefs.darkEdgeColor);
				g.drawLine(SIZER, 0, SIZER, 3);
				g.drawLine(width-1-SIZER, 0, width-1-SIZER, 3);
				g.setColor(ThreeDPrefs.lightEdgeColor);
				g.drawLine(SIZER+1, 0, SIZER+1, 3);
				g.drawLine(width-SIZER, 0, width-SIZER, 3);
				g.setColor(ThreeDPrefs.darkEdgeColor);
				g.drawLine(SIZER, height-1, SIZER, height-1-3);
				g.drawLine(width-1-SIZER, height-1, width-1-SIZER, height-1-3);
				g.setColor(ThreeDPrefs.lightEdgeColor);
				g.drawLine(SIZER+1, height-1, SIZER+1, height-1-3);
				g.drawLine(width-SIZER, height-1, width-SIZER, height-1-3);
				g.setColor(ThreeDPrefs.darkEdgeColor);
				g.drawLine(0, SIZER, 3, SIZER);
				g.drawLine(0, height-1-SIZER, 3, height-1-SIZER);
				g.setColor(ThreeDPrefs.lightEdgeColor);
				g.drawLine(0, SIZER+1, 3, SIZER+1);
				g.drawLine(0, height-SIZER, 3, height-SIZER);
				g.setColor(ThreeDPrefs.darkEdgeColor);
				g.drawLine(width-1, SIZER, width-1-3, SIZER);
				g.drawLine(width-1, height-1-SIZER, width-1-3, height-1-SIZER);
				g.setColor(ThreeDPrefs.lightEdgeColor);
				g.drawLine(width-1, SIZER+1, width-1-3, SIZER+1);
				g.drawLine(width-1, height-SIZER, width-1-3, height-SIZER);
			}
			// Restores the caller's origin so later painting with the same Graphics is not
			// shifted.
			g.translate(-x, -y);
		}
	}
	/** Borders are used when creating borders for JList
	 * components.
	 */
	final static class ListBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			// A list inside a viewport gets no insets or border here; ScrollPaneViewportBorder
			// draws the list type around the scroll pane's view instead.
			if (c.getParent() instanceof JViewport)
				return new Insets(0, 0, 0, 0);
			return ThreeDUtils.getBorderInsets(ThreeDPrefs.listBorderType);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			if (c.getParent() instanceof JViewport)
				return;
			ThreeDUtils.drawBorder(ThreeDPrefs.listBorderType, g, x, y, width, height);
		}
	}
	/** Borders are used when creating borders for individual cells
	 * in JList components.
	 */
	final static class ListFocusCellHighlightBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			return new Insets(1, 1, 1, 1);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			g.setColor(ThreeDPrefs.focusColor);
			// drawRect spans width+1 by height+1 pixels, so width-1 and height-1 keep the 1-pixel
			// frame inside the 1-pixel insets.
			g.drawRect(x, y, width-1, height-1);
		}
	}
	/** Borders are used when creating borders for JMenuBar
	 * components.
	 */
	final static class MenuBarBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			Insets i = ThreeDUtils.getBorderInsets(ThreeDPrefs.menuBarBorderType);
			// Adds one pixel on every side beyond what the type needs; e.g. type insets of 2
			// become 3.
			return new Insets(i.top+1, i.left+1, i.bottom+1, i.right+1);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			ThreeDUtils.drawBorder(ThreeDPrefs.menuBarBorderType, g, x, y, width, height);
		}
	}
	/**
	 * Border for JMenu components. It draws only while the menu is selected, but the insets stay
	 * reserved at all times.
	 */
	final static class MenuBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			Insets i = ThreeDUtils.getBorderInsets(ThreeDPrefs.menuBorderType);
			return new Insets(i.top+1, i.left+1, i.bottom+1, i.right+1);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			JMenu menu = (JMenu)c;
			ButtonModel model = menu.getModel();

			if (model.isSelected())
			{
				// For a lowered type, a menu in the bar draws its border 10 pixels taller than
				// itself, so the bottom edge lies outside the menu's bounds. A menu elsewhere is
				// drawn 10 pixels wider instead, so its right edge lies outside.
				if (menu.getParent() instanceof JMenuBar)
				{
					int i = 0;
					if (ThreeDUtils.isLoweredBorderType(ThreeDPrefs.menuBorderType))
						i += 10;
					ThreeDUtils.drawBorder(ThreeDPrefs.menuBorderType, g, x, y, width, height+i);
				}
				else
				{
					int i = 0;
					if (ThreeDUtils.isLoweredBorderType(ThreeDPrefs.menuBorderType))
						i += 10;
					ThreeDUtils.drawBorder(ThreeDPrefs.menuBorderType, g, x, y, width+i, height);
				}
			}
		}
	}
	/** Borders are used when creating borders for JMenuItem
	 * components.
	 */
	final static class MenuItemBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			return ThreeDUtils.getBorderInsets(ThreeDPrefs.menuItemBorderType);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			ButtonModel model = ((JMenuItem)c).getModel();

			// Drawn only while the item is armed. The insets are reserved in every state, so the
			// item's layout does not change when it becomes armed.
			if (model.isArmed())
				ThreeDUtils.drawBorder(ThreeDPrefs.menuItemBorderType, g, x, y, width, height);
		}
	}
	/** Borders are used when creating borders for popup menus.
	 * The popup part of the JComboBox gets no border from here.
	 */
	final static class PopupMenuBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			if (c instanceof ThreeD_ComboBoxPopup)
				return new Insets(0, 0, 0, 0);
			Insets i = ThreeDUtils.getBorderInsets(ThreeDPrefs.popupMenuBorderType);
			// Same one-pixel widening as the menu bar and menu borders.
			return new Insets(i.top+1, i.left+1, i.bottom+1, i.right+1);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			if (c instanceof ThreeD_ComboBoxPopup)
				return;
			ThreeDUtils.drawBorder(ThreeDPrefs.popupMenuBorderType, g, x, y, width, height);
		}
	}
	/** Borders are used when creating borders for JProgressBar
	 * components.
	 */
	final static class ProgressBarBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			return ThreeDUtils.getBorderInsets(ThreeDPrefs.progressBarBorderType);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			ThreeDUtils.drawBorder(ThreeDPrefs.progressBarBorderType, g, x, y, width, height);
		}
	}
	/** Borders are used when creating borders for JScrollPane
	 * components.
	 */
	final static class ScrollPaneBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			return new Insets(0, 0, 0, 0);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
		}
	}
	/** Borders are used when creating borders for the view port that
	 * is used by the JScrollPane components.
	 */
	final static class ScrollPaneViewportBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			// This must pick the same type for each view class as paintBorder, or the reserved
			// space will not match the drawn border. Views of other classes get zero insets and no
			// border. A combo box popup asks with no component: its view is a list.
			Component component = c == null ? null : ((JScrollPane)c).getViewport().getView();
			if (component != null && component instanceof JTree)
			{
				Insets i = ThreeDUtils.getBorderInsets(ThreeDPrefs.treeBorderType);
				return new Insets(i.top+1, i.left+1, i.bottom+1, i.right+1);
			}
			if (component != null && component instanceof JTable)
			{
				Insets i = ThreeDUtils.getBorderInsets(ThreeDPrefs.tableBorderType);
				return new Insets(i.top+1, i.left+1, i.bottom+1, i.right+1);
			}
			if (c == null || component instanceof JList)
			{
				Insets i = ThreeDUtils.getBorderInsets(ThreeDPrefs.listBorderType);
				return new Insets(i.top+1, i.left+1, i.bottom+1, i.right+1);
			}
			// Editable text uses the first text type and read-only text the second, the same
			// choice paintBorder makes.
			if (component != null && (component instanceof JEditorPane || component instanceof JTextArea))
			{
				Insets i = ThreeDUtils.getBorderInsets(ThreeDPrefs.textComponentBorderType1);
				if (!((JTextComponent)component).isEditable())
					i = ThreeDUtils.getBorderInsets(ThreeDPrefs.textComponentBorderType2);
				return new Insets(i.top+1, i.left+1, i.bottom+1, i.right+1);
			}
			return new Insets(0, 0, 0, 0);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			// Here c must be a JScrollPane. Each branch returns after drawing, so only the first
			// matching view class is used, checked in the same order as in getBorderInsets: tree,
			// table, list, text.
			Component component = ((JScrollPane)c).getViewport().getView();
			if (component != null && component instanceof JTree)
			{
				ThreeDUtils.drawBorder(ThreeDPrefs.treeBorderType, g, x, y, width, height);
				return;
			}
			if (component != null && component instanceof JTable)
			{
				ThreeDUtils.drawBorder(ThreeDPrefs.tableBorderType, g, x, y, width, height);
				return;
			}
			if (component != null && component instanceof JList)
			{
				ThreeDUtils.drawBorder(ThreeDPrefs.listBorderType, g, x, y, width, height);
				return;
			}
			if (component != null && (component instanceof JEditorPane || component instanceof JTextArea))
			{
				if (((JTextComponent)component).isEditable())
					ThreeDUtils.drawBorder(ThreeDPrefs.textComponentBorderType1, g, x, y, width, height);
				else
					ThreeDUtils.drawBorder(ThreeDPrefs.textComponentBorderType2, g, x, y, width, height);
				return;
			}
		}
	}
	/** Borders are used when creating borders for JSplitPane
	 * components.
	 */
	final static class SplitPaneBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			return new Insets(0, 0, 0, 0);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
		}
	}
	/** Borders are used when creating borders for JTable
	 * components.
	 */
	final static class TableBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			// Reserves 2 pixels per side but draws nothing, leaving an empty margin around the
			// table.
			return new Insets(2, 2, 2, 2);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
		}
	}
	/** Borders are used when creating borders for JTableHeader
	 * components.
	 */
	final static class TableHeaderBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			Insets i = ThreeDUtils.getBorderInsets(ThreeDPrefs.tableHeaderBorderType);
			// One extra pixel per side, as in the menu borders.
			return new Insets(i.top+1, i.left+1, i.bottom+1, i.right+1);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			ThreeDUtils.drawBorder(ThreeDPrefs.tableHeaderBorderType, g, x, y, width, height);
		}
	}
	/** Borders are used when creating borders for JTextComponent
	 * components.  Editable and non-editable components use
	 * different border types.
	 */
	final static class TextComponentBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			// Inside a viewport the text gets no border here; for JEditorPane and JTextArea views,
			// ScrollPaneViewportBorder draws the text types around the scroll pane instead.
			if (c.getParent() instanceof JViewport)
				return new Insets(0, 0, 0, 0);
			return ((JTextComponent)c).isEditable()?
				ThreeDUtils.getBorderInsets(ThreeDPrefs.textComponentBorderType1):
				ThreeDUtils.getBorderInsets(ThreeDPrefs.textComponentBorderType2);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			if (c.getParent() instanceof JViewport)
				return;
			JTextComponent component = (JTextComponent)c;
			if (component.getParent() instanceof JViewport)
			{
				Rectangle r = ((JViewport)component.getParent()).getViewRect();
				x = r.x; y = r.y;
				width = r.width; height = r.height;
			}
			// Editable text gets the first type and read-only text the second, the same choice
			// getBorderInsets makes.
			if (component.isEditable())
				ThreeDUtils.drawBorder(ThreeDPrefs.textComponentBorderType1, g, x, y, width, height);
			else
				ThreeDUtils.drawBorder(ThreeDPrefs.textComponentBorderType2, g, x, y, width, height);
		}
	}
	/** Borders are used when creating titled borders.
	 */
	final static class TitledBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			return new Insets(2, 2, 2, 2);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			g.setColor(ThreeDPrefs.darkEdgeColor);
			// The dark rectangle covers x to x+width-2 and the light one, shifted by a pixel,
			// covers x+1 to x+width-1. Together they fill the whole border area, with the light
			// line drawn last over the overlap.
			g.drawRect(x, y, width-2, height-2);
			g.setColor(ThreeDPrefs.lightEdgeColor);
			g.drawRect(x+1, y+1, width-2, height-2);
		}
	}
	/** Borders are used when creating borders for JToggleButton
	 * components.
	 */
	final static class ToggleButtonBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			Insets i1 = ThreeDUtils.getBorderInsets(ThreeDPrefs.toggleButtonBorderType1);
			Insets i2 = ThreeDUtils.getBorderInsets(ThreeDPrefs.toggleButtonBorderType2);
			// Same rule as ButtonBorder: the type with the larger left inset wins, so the insets
			// do not change between states.
			return (i1.left>i2.left?i1:i2);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			ButtonModel model = ((JToggleButton)c).getModel();
			// A selected toggle keeps the second type after release, so a toggled-on button stays
			// in its pressed look.
			if (model.isPressed() || model.isSelected())
				ThreeDUtils.drawBorder(ThreeDPrefs.toggleButtonBorderType2, g, x, y, width, height);
			else
				ThreeDUtils.drawBorder(ThreeDPrefs.toggleButtonBorderType1, g, x, y, width, height);
		}
	}
	/** Borders are used when creating borders for JToolBar
	 * components.
	 */
	final static class ToolBarBorder extends AbstractBorder implements UIResource
	{
		public Insets getBorderInsets(Component c)
		{
			JToolBar toolbar = (JToolBar)c;
			// 4 pixels per side, widened to 16 on the leading side of a floatable bar to hold the
			// strip drawn in paintBorder. The margin is then added on top; e.g. a floatable
			// horizontal bar with a margin of 2 on every side gets left 18 and the other sides 6.
			Insets insets = new Insets(4, 4, 4, 4);
			if (toolbar.isFloatable())
			{
				if (toolbar.getOrientation() == SwingConstants.HORIZONTAL)
					insets.left = 16;
				else
					insets.top = 16;
			}
			Insets margin = toolbar.getMargin();
			if (margin != null)
			{
				insets.left += margin.left;
				insets.top += margin.top;
				insets.right += margin.right;
				insets.bottom += margin.bottom;
			}			
			return insets;
		}
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			JToolBar toolbar = (JToolBar)c;
			// Uses the toolbar's own size rather than the width and height passed in.
			Dimension size = toolbar.getSize();
			toolbar.getInsets();
			g.translate(x, y);
			if (toolbar.isFloatable())
			{
				if (toolbar.getOrientation() == SwingConstants.HORIZONTAL)
				{
					g.setColor(ThreeDPrefs.highlightColor);
					// An 8-pixel highlight strip from x=3 to 10, framed by a 10-pixel outline
					// starting at x=2 drawn in the light and dark edge colors. It ends before
					// x=16, so it stays inside the left inset.
					g.fillRect(3, 3, 8, size.height-5);
					ThreeDUtils.drawBorder(g, 2, 2, 10, size.height-4,
						ThreeDPrefs.lightEdgeColor, ThreeDPrefs.darkEdgeColor);
				}
				else
				{
					g.setColor(ThreeDPrefs.highlightColor);
					// The same strip laid across the top, inside the 16-pixel top inset of a
					// vertical bar.
					g.fillRect(3, 3, size.width-5, 8);
					ThreeDUtils.drawBorder(g, 2, 2, size.width-4, 10,
						ThreeDPrefs.lightEdgeColor, ThreeDPrefs.darkEdgeColor);
				}
			}
			// Undoes the translate so the caller's Graphics keeps its origin.
			g.translate(-x, -y);
		}
	}
}
