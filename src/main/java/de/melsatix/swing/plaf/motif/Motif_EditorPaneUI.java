/*
 * Editor pane delegate that hooks into the text painting path, applying
 * MotifUtils.setRenderingHints just before the inherited text rendering.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifEditorPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifEditorPaneUI
 */

public class Motif_EditorPaneUI
        extends MotifEditorPaneUI
{
    /**
     * Swing calls this for the "EditorPaneUI" key. The component is ignored, and every editor pane
     * receives its own delegate.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new Motif_EditorPaneUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paintSafely(Graphics g)
    {
        // Text delegates override paintSafely instead of paint, because the text UI's paint calls
        // paintSafely to draw highlights, text and caret. Hints set here apply to all of that
        // drawing.
        MotifUtils.setRenderingHints(g);
        super.paintSafely(g);
    } // paintSafely(Graphics)

//------------------------------------------------------------------------------

} // class Motif_EditorPaneUI
