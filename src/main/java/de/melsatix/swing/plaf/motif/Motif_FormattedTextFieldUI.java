/*
 * Formatted text field delegate based on the Basic formatted text field UI. It applies
 * MotifUtils.setRenderingHints within the text painting path.
 */
package de.melsatix.swing.plaf.motif;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicFormattedTextFieldUI;

//------------------------------------------------------------------------------

/**
 * @see javax.swing.plaf.basic.BasicFormattedTextFieldUI
 */

public class Motif_FormattedTextFieldUI
        extends BasicFormattedTextFieldUI
{
    /**
     * Swing invokes this for the "FormattedTextFieldUI" key. The component is unused, and each
     * field receives a separate delegate.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new Motif_FormattedTextFieldUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paintSafely(Graphics g)
    {
        // paintSafely is the text UI step that draws highlights, text and caret, so setting the
        // hints here before the super call covers all of the field's text rendering.
        MotifUtils.setRenderingHints(g);
        super.paintSafely(g);
    } // paintSafely(Graphics)

//------------------------------------------------------------------------------

} // class Motif_FormattedTextFieldUI
