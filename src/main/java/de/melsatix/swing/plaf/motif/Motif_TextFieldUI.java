/*
 * Text field delegate identical to MotifTextFieldUI, except that MotifUtils.setRenderingHints sees
 * the Graphics before any of the field is drawn.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifTextFieldUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifTextFieldUI
 */

public class Motif_TextFieldUI
        extends MotifTextFieldUI
{
    /**
     * UIManager finds this static factory by reflection; c is unused, and every text field gets
     * its own new delegate.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new Motif_TextFieldUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paintSafely(Graphics g)
    {
        // paintSafely is where BasicTextUI does its drawing while the document is read-locked, so
        // hints set here reach everything the inherited method draws.
        MotifUtils.setRenderingHints(g);
        super.paintSafely(g);
    } // paintSafely(Graphics)

//------------------------------------------------------------------------------

} // class Motif_TextFieldUI
