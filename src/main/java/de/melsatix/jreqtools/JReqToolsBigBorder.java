/*
 * A lowered bevel border that always reports fixed insets: 20 pixels top and bottom, 30 left and
 * right, for any component.
 */
package de.melsatix.jreqtools;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.BevelBorder;

class JReqToolsBigBorder extends BevelBorder {

  /**
   * debug
   */
  private static final boolean DEBUG = false;
  
  public JReqToolsBigBorder() {
    super(BevelBorder.LOWERED);
  }
  
  @Override
  public Insets getBorderInsets(final Component c) {
    return new Insets(20, 30, 20, 30);
  }
}
