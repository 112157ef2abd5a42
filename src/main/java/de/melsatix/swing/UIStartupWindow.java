/*
 * Shows a borderless splash window made of an icon with a one-line status message drawn over its
 * bottom edge. The constructor sizes the window to the label, centers it on the screen and makes
 * it visible at once; setMessage and the color setters then change the message label.
 */
package de.melsatix.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

public final class UIStartupWindow extends JWindow {
	
	private static final boolean DEBUG = false;
	
	/**
	 * Field initializers run before the constructor body, so the label already exists when the
	 * constructor configures it.
	 */
	private final JLabel image = new MyLabel();

  /** Label that draws its text centered at the bottom, over the icon. */
  private static final class MyLabel extends JLabel {

    /**
     * Because setText is overridden, JLabel's own text is never set, so pack() sizes the label
     * from the icon alone.
     */
    private String text;

    public MyLabel() {
      super();
      setFont(new Font("SansSerif", Font.PLAIN, 12));
    }

    public void paint(Graphics g) {
      super.paint(g);
      // The hints are set after super.paint, so they affect only the status text drawn below.
      if (g instanceof Graphics2D) {
        ((Graphics2D) g).setRenderingHint(
            RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        ((Graphics2D) g).setRenderingHint(
            RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
      }
      // The text is centered horizontally with its baseline 4 pixels above the bottom edge. For
      // example, a width of 300 and a text width of 100 give x0 = 100.
      final int x0 = (getWidth() - g.getFontMetrics().stringWidth(text)) / 2;
      final int y0 = getHeight() - 4;
      g.setColor(getForeground());
      g.drawString(text, x0, y0);
    }

    public void setText(String message) {
      text = message;
      repaint();
    }

  }
  
	public UIStartupWindow(Icon icon) {		
		super();

		image.setIcon(icon);
		image.setText(Helper.GRS("UIStartupWindow.Starting"));

		final JPanel contentPane = (JPanel) getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.setBorder(BorderFactory.createLineBorder(Color.black, 1));
		contentPane.add(image, BorderLayout.CENTER);
		
		// pack() must run before getSize() so that the centering uses the real size. The position
		// is not clamped, so a window larger than the screen gets a negative origin.
		pack();
		final Dimension windowD = getSize();
		final Toolkit toolkit = getToolkit();
		final Dimension screenD = toolkit.getScreenSize();
		final int x = (screenD.width - windowD.width) / 2;
		final int y = (screenD.height - windowD.height) / 2;
	
		setLocation(x, y);
		
		setVisible(true);
	}
	
	public void setMessage(final String s) {
		image.setText(s);
	}
	
	public void setMessageBackgroundColor(final Color color) {
		// The label paints its background only when opaque.
		image.setOpaque(true);
		image.setBackground(color);
	}
	
	public void setMessageForegroundColor(final Color color) {
		// paint() draws the status text in this foreground color.
		image.setForeground(color);
	}
	
}
