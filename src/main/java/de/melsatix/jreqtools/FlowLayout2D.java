package de.melsatix.jreqtools;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * A LayoutManager similar to a FlowLayout wrapping Components within a Container
 * depending on the Container's size. It places the components at their preferred
 * sizes without any wasted horizontal space and uses a 4 pixel margin around them.
 */
class FlowLayout2D implements LayoutManager {
  private static final boolean DEBUG = false;

  public void addLayoutComponent(String name, Component component) {
  }

  /**
   * Places every component and returns the size used. preferredLayoutSize() therefore also moves
   * the components.
   */
  private Dimension layout(Container container) {
    // Components to lay out.
    final Component[] components = container.getComponents();

    // Container size.
    final Dimension containerSize = container.getSize();

    // Starting offsets (plus 4 px margin).
    int x = 4;
    int y = 4;

    // Remove margin from calculation.
    containerSize.width -= 8;
    containerSize.height -= 8;

    // Used Dimension.
    int rightMax = 0;
    int lastMaxY = 0;

    // Layout the elements.
    for (int i = 0; i < components.length; i++) {
      final Dimension dimension = components[i].getPreferredSize();

      // Wraps when the component would cross the right margin. With a 200 px container (192 inner,
      // right margin at 196), widths 100 and 100 put the second at x = 104; 204 > 196, so it
      // starts a new row at x = 4.
      if (x + dimension.width > containerSize.width + 4) {
        /*
         * This element does not fit any more to the right. Start a new row:
         */
        x = 4;
        // Rows advance by the tallest component of the previous row. A component wider than the
        // row still gets a row of its own at x = 4.
        y += lastMaxY;
        lastMaxY = 0;
      }

      components[i].setBounds(x, y, dimension.width, dimension.height);

      x += dimension.width;

      rightMax = Math.max(rightMax, x);

      lastMaxY = Math.max(lastMaxY, dimension.height);
    }

    // Adds the 4 px margin on the right and bottom; x and y already include the left and top
    // margin.
    return new Dimension(rightMax + 4, y + lastMaxY + 4);
  }

  public void layoutContainer(Container container) {
    layout(container);
  }

  public Dimension minimumLayoutSize(Container container) {
    // Fixed value, independent of the components.
    return new Dimension(100, 100);
  }

  public Dimension preferredLayoutSize(Container container) {
    return layout(container);
  }

  public void removeLayoutComponent(Component component) {
  }

}
