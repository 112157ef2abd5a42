/*
 * Shows a window with a grid of toggle buttons, one for each defined character in several fixed
 * Unicode ranges, 16 to a row inside a scroll pane. All buttons share one ButtonGroup, so at most
 * one stays pressed. cancel only hides the window, while the standalone main exits the JVM when
 * the window closes.
 */
package de.melsatix.jreqtools;

import de.melsatix.swing.HFrame;
import de.melsatix.system.UIPreferences;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;

public class SpecialCharacterFrame extends HFrame
{
   private static final boolean DEBUG = false;
   
   //-- Constructors -----------------------------------
   public SpecialCharacterFrame()
   {
      super("JReqTools: Insert Special Character");
      setContentPane(getUserPanel());
      setSize(600, 400);
   }
   
   protected void cancel()
   {
      setVisible(false);
   }

   protected JPanel getUserPanel()
   {
      // Zero rows with 16 columns lets the grid add rows as buttons are added while the column
      // count stays fixed.
      JPanel panel = new JPanel(new GridLayout(0, 16, 0, 0));
      panel.setBackground(Color.black);
      Font font = new Font("sans", Font.PLAIN, 16);
      ButtonGroup bg = new ButtonGroup();
      // inclusive character ranges, given as start/end pairs:
      // [\u0020..\u007e] ascii: printable
      // [\u00a0..\u00ff] latin-1 supplement
      // [\u0100..\u017f] latin extended-A
      // [\u0192..\u01ff] part of latin extended-B
      // [\u02c6..\u02dd] part of spacing modifier letters
      // [\u0300..\u0323] part of combining diacritical marks
      // [\u037e..\u03ce] part of greek and coptic
      char[] charRange =
         {'\u0020','\u007e',
          '\u00a0','\u00ff',
          '\u0100','\u017f',
          '\u0192','\u01ff',
          '\u02c6','\u02dd',
          '\u0300','\u0323',
          '\u037e','\u03ce'};
      // i steps by two because charRange stores inclusive start/end pairs, so its length must stay
      // even.
      for(int i = 0; i < charRange.length; i += 2)
      {
         char c = charRange[i];
         while(c <= charRange[i+1])
         {
            // Unassigned code points inside a range, such as the gap near the start of the Greek
            // block, get no button. The button count therefore depends on the Unicode tables of
            // the running JVM.
            if(Character.isDefined(c))
            {
               JToggleButton button = new JToggleButton(new Character(c).toString());
               button.setBorder(BorderFactory.createEmptyBorder());
               button.setMargin(new Insets(0, 0, 0, 0));
               button.setPreferredSize(new Dimension(20, 20));
               panel.add(button);
               bg.add(button);
            }
            c += 1;
         }
      }
      JPanel up = new JPanel(new GridBagLayout());
      up.setBorder(UIPreferences.getFrameBorder());
      JScrollPane scrollPane = new JScrollPane(panel);
      // The extra 50 pixels leave room beside the grid for the always-needed vertical scrollbar.
      // The fixed height of 200 makes further rows scroll.
      scrollPane.setMinimumSize(new Dimension(panel.getPreferredSize().width + 50, 200));
      scrollPane.setPreferredSize(new Dimension(panel.getPreferredSize().width + 50, 200));

      GridBagConstraints gridBagConstraints = UIPreferences.getGridBagConstraints();
      gridBagConstraints.gridx      = 0;
      gridBagConstraints.gridy      = 0;
      gridBagConstraints.gridwidth  = 1;
      gridBagConstraints.gridheight = 1;
      // Zero weights keep the scroll pane at its preferred size instead of stretching with the
      // window.
      gridBagConstraints.weightx    = 0.0;
      gridBagConstraints.weighty    = 0.0;
      gridBagConstraints.fill       = GridBagConstraints.BOTH;
      up.add(scrollPane, gridBagConstraints);
      return up;
   }
   
   public static void main(String[] args)
   {
      UIPreferences.init();
      SpecialCharacterFrame frame = new SpecialCharacterFrame();
      frame.addWindowListener(new WindowAdapter()
         {
            public void windowClosing(WindowEvent event)
            {
               System.exit(0);
            }
         });
      frame.setVisible(true);
   }
}
