package de.melsatix.swing;

import de.melsatix.swing.text.UndoableDocument;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.text.Format;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JFormattedTextField;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
  * <p>HFormattedTextField is a convenience class to create a text field with undo feature.
  * HFormattedTextField adds undo, redo, cut, copy, paste and delete selection to JFormattedTextField.</p>
  */


public class HFormattedTextField extends JFormattedTextField
{
  // Debugging:
  private final static boolean DEBUG=false;

  private JPopupMenu popupmenu=null;
  private MouseListener mouselistener=null;


  public HFormattedTextField()
  {
    super();
    init();
  }

  public HFormattedTextField(Format format)
  {
    super(format);
    init();
  }

  public HFormattedTextField(JFormattedTextField.AbstractFormatter formatter)
  {
    super(formatter);
    init();
  }

  public HFormattedTextField(JFormattedTextField.AbstractFormatterFactory factory)
  {
    super(factory);
    init();
  }

  public HFormattedTextField(Object value)
  {
    super(value);
    init();
  }

  public HFormattedTextField(JFormattedTextField.AbstractFormatterFactory factory,Object currentValue)
  {
    super(factory,currentValue);
    init();
  }

  /** Returns an action of the text field. */
  public Action getAction(String actionname)
  {
    Action[] a=getActions();
    for (int i=0; i<a.length; i++)
    {
      // Matches on the action's NAME; null is returned when no action has that name.
      if (a[i].getValue(Action.NAME).equals(actionname)) return a[i];
    }

    return null;
  }

  /** Returns the used popup menu. */
  public JPopupMenu getJPopupMenu()
  {
    return popupmenu;
  }

  /** Search for a key shortcut to the action <code>actionname</code>.
    * If two KeyStrokes exist and the first has no modifiers, the second is returned. */
  public KeyStroke getKeyStrokeForAction(String actionname)
  {
    KeyStroke[] keys;
    KeyStroke   key1,key2;
    InputMap    map;

    // Use the text field input map from UIManager if there is one:
    map=(InputMap)UIManager.get("TextField.focusInputMap");
    // Without a look-and-feel input map no shortcut is found, and the menu item is shown without
    // an accelerator.
    if (map==null) return null;

    key1=null;
    key2=null;

    keys=map.allKeys();

    // Keeps the first two matching keystrokes and ignores any further ones. allKeys has no defined
    // order, so "first" follows the map's order.
    for (int i=0; i<keys.length; i++)
    {
      String s=(String)map.get(keys[i]);
      if (key1==null && s!=null && s.equals(actionname))
        key1=keys[i];
      else
      if (key2==null && s!=null && s.equals(actionname))
        key2=keys[i];
    }

    // Prefer the second KeyStroke if the first has no modifiers:
    if (key1!=null && key2!=null && key1.getModifiers()==0)
      return key2;

    return key1;
  }

  /** Initializes the component. */
  private void init()
  {
    // undo and redo cast the document to UndoableDocument; if another document is set later, they
    // only print the ClassCastException. The value set by the constructor is shown again in the
    // new document.
    Object value=getValue();
    setDocument(new UndoableDocument());
    setValue(value);

    // Add ctrl+z for undo and ctrl+shift+z for redo:
    addKeyListener(new KeyAdapter()
    {
      @Override
      public void keyPressed(KeyEvent e)
      {
        // Modifiers must match exactly, so Ctrl+Alt+Z triggers neither undo nor redo.
        if (e.getKeyCode()==KeyEvent.VK_Z && e.getModifiersEx()==InputEvent.CTRL_DOWN_MASK)
          undo();
        else if (e.getKeyCode()==KeyEvent.VK_Z && e.getModifiersEx()==(InputEvent.CTRL_DOWN_MASK|InputEvent.SHIFT_DOWN_MASK))
          redo();
      }
    });
    
    // The popup is built once per instance. The listener is kept so setEditable and setEnabled can
    // detach it and attach it again.
    popupmenu=new JPopupMenu(Helper.GRS("HTextField.PopupMenu.Title"));
    mouselistener=SwingUtils.createMouseListenerForPopupMenu(this,popupmenu);
    addMouseListener(mouselistener);

    JMenuItem mi;

    // Undo: //////////////////////////////////////////////////////////////////
    mi=popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Undo"),HIconFactory.getMenuIcon("undo")));
    mi.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        undo();
      }
    });
    mi.setAccelerator(KeyStroke.getKeyStroke("control Z"));

    // Redo: //////////////////////////////////////////////////////////////////
    mi=popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Redo"),HIconFactory.getMenuIcon("redo")));
    mi.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        redo();
      }
    });
    mi.setAccelerator(KeyStroke.getKeyStroke("control shift Z"));

    // -----------------------------------------------------------------------
    popupmenu.addSeparator();

    // Cut: ///////////////////////////////////////////////////////////////////
    mi=popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Cut"),HIconFactory.getMenuIcon("editcut")));
    mi.addActionListener(getAction("cut-to-clipboard"));
    mi.setAccelerator(getKeyStrokeForAction("cut-to-clipboard"));

    // Copy: //////////////////////////////////////////////////////////////////
    mi=popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Copy"),HIconFactory.getMenuIcon("editcopy")));
    mi.addActionListener(getAction("copy-to-clipboard"));
    mi.setAccelerator(getKeyStrokeForAction("copy-to-clipboard"));

    // Paste: /////////////////////////////////////////////////////////////////
    mi=popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Paste"),HIconFactory.getMenuIcon("editpaste")));
    mi.addActionListener(getAction("paste-from-clipboard"));
    mi.setAccelerator(getKeyStrokeForAction("paste-from-clipboard"));

    // Delete: ////////////////////////////////////////////////////////////////
    mi=popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Delete"),HIconFactory.getMenuIcon("editshred")));
    mi.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent ae)
      {
        // Clears the whole text, not just the selection.
        setText("");
      }
    });

    // -----------------------------------------------------------------------
    popupmenu.addSeparator();

    // Select all: ////////////////////////////////////////////////////////////
    mi=popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.SelectAll"),HIconFactory.getMenuIcon("frame_edit")));
    mi.addActionListener(getAction("select-all"));
    mi.setAccelerator(getKeyStrokeForAction("select-all"));

  }
  
  /// PUBLIC METHODS ///////////////////////////////////////////////////////////

  /** Redo's last changes. */
  public void redo()
  {
    try
    {
      UndoableDocument d=(UndoableDocument)getDocument();
      if (d.canRedo())
        d.redo();
      else
        SwingUtils.beep();
    }
    catch (Exception ex)
    {
      // Errors are printed, not thrown, so the caller never sees a failed redo.
      System.err.println(ex);
    }
  }

  @Override
  public void setEditable(boolean b)
  {
    // The popup is only reachable while the field is editable. mouselistener is null before init
    // has run, so a call at that point only changes the field state. It is removed before it is
    // added, so it is registered once at most.
    if (b)
    { if (mouselistener!=null) { this.removeMouseListener(mouselistener); this.addMouseListener(mouselistener); } }
    else
    { if (mouselistener!=null) this.removeMouseListener(mouselistener); }
    super.setEditable(b);
  }

  @Override
  public void setEnabled(boolean b)
  {
    // The popup listener follows the enabled state in the same way as in setEditable.
    if (b)
    { if (mouselistener!=null) { this.removeMouseListener(mouselistener); this.addMouseListener(mouselistener); } }
    else
    { if (mouselistener!=null) this.removeMouseListener(mouselistener); }
    super.setEnabled(b);
  }

  /** Undo's last changes. */
  public void undo()
  {
    try
    {
      UndoableDocument d=(UndoableDocument)getDocument();
      if (d.canUndo())
        d.undo();
      else
        SwingUtils.beep();
    }
    catch (Exception ex)
    {
      // Errors are printed, not thrown, so the caller never sees a failed undo.
      System.err.println(ex);
    }
  }

}
