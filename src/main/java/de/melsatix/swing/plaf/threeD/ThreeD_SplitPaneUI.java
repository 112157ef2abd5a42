/*
 * Split-pane delegate that installs the custom divider and wraps the basic paint with rendering
 * hints and, when the pane is disabled, the disabled-state overlay.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class ThreeD_SplitPaneUI extends BasicSplitPaneUI {

    /**
     * The basic UI calls this when it builds its divider; each divider is tied to the UI instance
     * passed to it.
     */
    public BasicSplitPaneDivider createDefaultDivider() {
	return new ThreeD_SplitPaneDivider(this);
    }

    public static ComponentUI createUI(JComponent c) {
	return new ThreeD_SplitPaneUI();
    }

    public void paint(Graphics g, JComponent c) {

	ThreeDUtils.setRenderingHints(g);

	super.paint(g, c);

	if (!c.isEnabled())
	    ThreeDUtils.drawDisabledState(g, c);
    }
}
