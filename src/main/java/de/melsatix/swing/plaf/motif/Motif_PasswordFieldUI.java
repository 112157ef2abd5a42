/*
 * Password field delegate that applies MotifUtils.setRenderingHints within the text painting path
 * of the Motif password field.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifPasswordFieldUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifPasswordFieldUI
 */

public class Motif_PasswordFieldUI
        extends MotifPasswordFieldUI
{
    /**
     * Swing invokes this for the "PasswordFieldUI" key. The component is not used, and every field
     * receives its own delegate.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new Motif_PasswordFieldUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paintSafely(Graphics g)
    {
        // paintSafely is the text UI step that renders the echo characters, highlights and caret,
        // so the hints set here before the super call reach all of that drawing.
        MotifUtils.setRenderingHints(g);
        super.paintSafely(g);
    } // paintSafely(Graphics)

//------------------------------------------------------------------------------

} // class Motif_PasswordFieldUI
