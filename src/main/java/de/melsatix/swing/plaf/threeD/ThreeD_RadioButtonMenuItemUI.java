/*
 * Radio-button menu item delegate whose only change from the basic UI is setting the shared
 * rendering hints before each paint.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonMenuItemUI;

public class ThreeD_RadioButtonMenuItemUI extends BasicRadioButtonMenuItemUI {

    public static ComponentUI createUI(JComponent c) {
	return new ThreeD_RadioButtonMenuItemUI();
    }

    /**
     * createUI calls this for every component, so no two menu items share a delegate.
     */
    public ThreeD_RadioButtonMenuItemUI() {
	super();
    }
    
    public void paint(Graphics g,JComponent c)
    {
	ThreeDUtils.setRenderingHints(g);
	super.paint(g, c);
    }
    
}
