package de.melsatix.swing;

import javax.swing.JFrame;

/**
  * The class extends JFrame.<br>It adds the following features:
  * <ul>
  *   <li>setVisible(true) means toFront().
  * </ul>
  */


public class HFrame extends JFrame
{
  // Debugging:
  private final static boolean DEBUG=false;

  /**
    * Creates a frame with the specified title.
    * @param title The title of this frame.
    */
  public HFrame(String title)
  {
    super(title);
  }

  /**
    * Chnages the Position of this frame to the screen center.
    * The size is not changed.
    */
  public void centerOnScreen()
  {
    // Only the position changes; the size is kept.
    SwingUtils.centerJFrameOnScreen(this);
  }
  
  @Override
  public void setVisible(boolean visible)
  {
    super.setVisible(visible);
    // Calling setVisible(true) on a frame that is already showing also brings it in front of other
    // windows.
    if (visible) toFront();
  }

}
