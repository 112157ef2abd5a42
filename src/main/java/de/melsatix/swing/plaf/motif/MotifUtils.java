/*
 * Holds the static helper that each Motif_ delegate calls before its inherited painting, turning
 * on text antialiasing for the Graphics it is given.
 */
package de.melsatix.swing.plaf.motif;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

//------------------------------------------------------------------------------

/**
 * Helpers shared by the Motif_* delegates.
 */

public class MotifUtils
{
    /**
     * Turns font antialiasing on for everything painted through g afterwards.
     */
    public static void setRenderingHints(Graphics g)
    {
        // Only a Graphics2D accepts rendering hints. Any other context paints with its current
        // settings.
        if (g instanceof Graphics2D)
        {
            ((Graphics2D) g).setRenderingHint(
                RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
    } // setRenderingHints(Graphics)

//------------------------------------------------------------------------------

} // class MotifUtils
