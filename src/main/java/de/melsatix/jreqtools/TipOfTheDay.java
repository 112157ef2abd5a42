/*
 * Frame that pages through a fixed array of tip texts in a read-only, word-wrapping text area.
 * Previous and Next change the index by one through setTip, which wraps it into range. Ok only
 * hides the frame. The caller reads getTip and getShowNextTime afterwards to keep the position and
 * the check box choice.
 */
package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.system.UIPreferences;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A window showing one tip at a time, with buttons to the previous and the next tip and a check
 * box telling whether the tips should be shown the next time. Registered with an
 * ApplicationPreferences, the tip shown and the check box are kept between runs.
 */
public class TipOfTheDay extends JFrame
{
   /**
    * Held by reference, not copied. An empty array makes setTip throw ArithmeticException, because
    * it takes a modulo by zero.
    */
   private final String[] tips;
   /**
    * Index of the tip on show. Once the constructor's call to setTip has run, it always lies
    * between 0 and tips.length - 1.
    */
   private int tip = 0;
   private final JTextArea text = new JTextArea(6, 30);
   private final JCheckBox showNextTime = new JCheckBox(JReqTools.getResourceString("TipOfTheDay.ShowNextTime"));

   /**
    * tipIndex and showNextTime are the values to restore. The parameter shadows the check box
    * field, so the constructor writes this.showNextTime where it means the component.
    */
   public TipOfTheDay(String title, String[] tips, int tipIndex, boolean showNextTime)
   {
      super(title);
      this.tips = tips;

      text.setEditable(false);
      text.setLineWrap(true);
      text.setWrapStyleWord(true);
      text.setFont(UIPreferences.getMessageFont());

      JButton previous = new JButton(JReqTools.getResourceString("TipOfTheDay.Previous"));
      previous.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               setTip(tip - 1);
            }
         });
      JButton next = new JButton(JReqTools.getResourceString("TipOfTheDay.Next"));
      next.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               setTip(tip + 1);
            }
         });
      JButton close = new JButton(JReqTools.getResourceString("Ok"), HIconFactory.getButtonIcon("ok"));
      close.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               // Only hides the frame. The frame stays alive, so getTip and getShowNextTime can
               // still be read after the user closes it.
               setVisible(false);
            }
         });

      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(previous);
      buttons.add(next);
      buttons.add(close);
      JPanel south = new JPanel(new BorderLayout());
      south.add(this.showNextTime, BorderLayout.WEST);
      south.add(buttons, BorderLayout.EAST);

      JPanel panel = new JPanel(new BorderLayout(10, 10));
      panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      panel.add(new JLabel(HIconFactory.getIcon("question")), BorderLayout.WEST);
      panel.add(new JScrollPane(text), BorderLayout.CENTER);
      panel.add(south, BorderLayout.SOUTH);
      setContentPane(panel);

      setShowNextTime(showNextTime);
      // tipIndex may be any int, even one stored from a longer tip list, because setTip wraps it
      // before use.
      setTip(tipIndex);
      pack();
   }

   public boolean getShowNextTime()
   {
      return showNextTime.isSelected();
   }

   public int getTip()
   {
      return tip;
   }

   public void setShowNextTime(boolean showNextTime)
   {
      this.showNextTime.setSelected(showNextTime);
   }

   /**
    * Shows the tip of the given index; the tips wrap around at both ends.
    */
   public void setTip(int tipIndex)
   {
      // Java's % keeps the sign of the dividend, so the length is added and a second % taken. With
      // 5 tips, -1 gives (-1 % 5 + 5) % 5 = 4 and 7 gives (7 % 5 + 5) % 5 = 2.
      tip = ((tipIndex % tips.length) + tips.length) % tips.length;
      text.setText(tips[tip]);
      // setText can leave the caret at the end of the new text, which would open a long tip
      // scrolled to its end.
      text.setCaretPosition(0);
   }
}
