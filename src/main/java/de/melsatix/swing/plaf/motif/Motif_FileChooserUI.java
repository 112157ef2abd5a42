/*
 * File chooser delegate whose constructor must receive the chooser it serves. It applies
 * MotifUtils.setRenderingHints before the Motif file chooser paints.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifFileChooserUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifFileChooserUI
 */

public class Motif_FileChooserUI
        extends MotifFileChooserUI
{
    //--------------------------------------------------------------------------

    public Motif_FileChooserUI(JFileChooser b)
    {
        // The chooser is passed straight to the Motif superclass, which needs it at construction;
        // this is why the factory below cannot ignore its argument the way the other delegates do.
        super (b);
    } // Motif_FileChooserUI(JFileChooser)

    //--------------------------------------------------------------------------

    public static ComponentUI createUI(JComponent c)
    {
        // Unlike the other factories, this one uses its argument: it casts c to JFileChooser. Any
        // other component type throws ClassCastException here.
        return new Motif_FileChooserUI((JFileChooser) c);
    } // createUI(JComponent)

    //--------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // The hints are applied before the superclass paint, so the inherited file chooser drawing
        // uses the adjusted Graphics.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

    //--------------------------------------------------------------------------

} // class Motif_FileChooserUI
