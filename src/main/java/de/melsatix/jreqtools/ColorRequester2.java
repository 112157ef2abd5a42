/*
 * Shows a dialog for choosing a color with a fixed preview patch and two tabs of sliders: red,
 * green and blue from 0 to 255, and hue, saturation and brightness as whole percents from 0 to
 * 100. Moving any slider runs its changed method, which rebuilds the color from that slider's
 * model, repaints the patch and rewrites the other model's sliders and the read-only number
 * fields. The handleEvent flag stops those rewrites from firing the other model's listeners in
 * turn. The stored color is loaded into the sliders by prepareForRequest, replaced from the RGB
 * sliders by ok, and read back through getColor.
 */
package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HTextField;
import de.melsatix.system.UIPreferences;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ColorRequester implements a requester to enter a Color value.
 */

public class ColorRequester2
        extends OkCancelRequester {

    /**
     * Debug constant
     */
    @SuppressWarnings("unused")
    private static final boolean DEBUG = false;

    /**
     * Color handed in by the constructor or setColor and replaced by ok; prepareForRequest
     * dereferences it, so it must be non-null before the dialog is prepared.
     */
    private Color color = null;

    /**
     * Preview patch whose background is set to the current slider color on every change.
     */
    private JPanel colorfield = new JPanel();

    /**
     * HSB sliders hold whole percents, divided by 100 before Color.HSBtoRGB and multiplied by 100
     * after Color.RGBtoHSB; hue at 0 and at 100 both give the same hue, because HSBtoRGB uses only
     * the fractional part of the hue.
     */
    private JSlider hueslider = new JSlider(JSlider.HORIZONTAL, 0, 100, 0);

    private JSlider saturationslider = new JSlider(JSlider.HORIZONTAL, 0, 100, 0);

    private JSlider brightnessslider = new JSlider(JSlider.HORIZONTAL, 0, 100, 0);

    /**
     * RGB sliders use the 0 to 255 range of a Color component, so their values go straight into
     * new Color(r, g, b).
     */
    private JSlider redslider = new JSlider(JSlider.HORIZONTAL, 0, 255, 0);

    private JSlider greenslider = new JSlider(JSlider.HORIZONTAL, 0, 255, 0);

    private JSlider blueslider = new JSlider(JSlider.HORIZONTAL, 0, 255, 0);

    /**
     * Number fields only mirror slider values; the constructor makes all six non-editable, so the
     * sliders are the only input.
     */
    private HTextField redtext = new HTextField();

    private HTextField greentext = new HTextField();

    private HTextField bluetext = new HTextField();

    private HTextField huetext = new HTextField();

    private HTextField saturationtext = new HTextField();

    private HTextField brightnesstext = new HTextField();

    /* false while the sliders are being synchronized, to suppress recursive updates */
    private boolean handleEvent = true;

    /**
     * Tab selected when the panel is built; nothing in this class assigns it, so the RGB tab opens
     * first.
     */
    private int tabindex = 0;

    /**
     * Create a JReqTools ColorRequester2.
     *
     * @param message      Message for user interaction
     * @param initialColor Initial color to modify
     */

    public ColorRequester2(String message, Color initialColor) {
        this("JReqTools: ColorRequester", message, initialColor);
    }

    /**
     * Create a JReqTools ColorRequester2.
     *
     * @param title        Title of the requester
     * @param message      Message for user interaction
     * @param initialColor Initial color to modify
     */

    public ColorRequester2(String title, String message, Color initialColor) {
        super(title, message, HIconFactory.getIcon("selectcolor"));

        /* initial color */
        this.color = initialColor;
        /* color patch */
        colorfield.setMinimumSize(new Dimension(100, 100));
        // Giving the patch the same minimum, maximum and preferred size asks the layout for a
        // fixed 100 by 100 square.
        colorfield.setMaximumSize(new Dimension(100, 100));
        colorfield.setPreferredSize(new Dimension(100, 100));
        colorfield.setBorder(BorderFactory.createLineBorder(Color.black));
        colorfield.setBackground(color);
        colorfield.setPreferredSize(new Dimension(100, 100));
        /* texts */
        huetext.setEditable(false);
        saturationtext.setEditable(false);
        brightnesstext.setEditable(false);
        redtext.setEditable(false);
        greentext.setEditable(false);
        bluetext.setEditable(false);
        /* listener */
        redslider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                changedRed();
            }
        });
        greenslider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                changedGreen();
            }
        });
        blueslider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                changedBlue();
            }
        });

        hueslider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                changedHue();
            }
        });
        saturationslider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                changedSaturation();
            }
        });
        brightnessslider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                changedBrightness();
            }
        });

    }

    /**
     * Rebuilds the color from all three RGB sliders after the blue one moved, then derives the HSB
     * sliders from it; for example 0, 0, 255 gives hue 0.6666667, which truncates to 66, and
     * saturation and brightness of 100.
     */
    private void changedBlue() {
        // JSlider.setValue fires stateChanged at once when the value changes, so the HSB setValue
        // calls below re-enter changedHue and the others; clearing the flag makes those calls
        // return here instead of converting back to RGB and moving this slider again.
        if (!handleEvent) return;
        handleEvent = false;
        int r, g, b, h, s, br;
        Color c;
        float[] hsb;

        r = redslider.getValue();
        g = greenslider.getValue();
        b = blueslider.getValue();
        c = new Color(r, g, b);

        colorfield.setBackground(c);
        // Only blue's own field is refreshed, because the red and green sliders kept their values.
        bluetext.setText("" + b);

        hsb = Color.RGBtoHSB(r, g, b, null);
        // The int cast truncates instead of rounding, so 0.999 becomes 99, and an RGB to HSB to
        // RGB round trip can land a step or two away from the starting color.
        h = (int) (100.0 * hsb[0]);
        s = (int) (100.0 * hsb[1]);
        br = (int) (100.0 * hsb[2]);
        hueslider.setValue(h);
        saturationslider.setValue(s);
        brightnessslider.setValue(br);
        huetext.setText("" + h);
        saturationtext.setText("" + s);
        brightnesstext.setText("" + br);

        handleEvent = true;
    }

    /**
     * Converts the three HSB sliders to a color and pushes its components into the RGB sliders;
     * for example hue 0, saturation 100, brightness 50 gives 128, 0, 0, because HSBtoRGB scales
     * 0.5 by 255 and adds 0.5 before truncating.
     */
    private void changedBrightness() {
        if (!handleEvent) return;
        handleEvent = false;
        int r, g, b, h, s, br;
        Color c;

        h = hueslider.getValue();
        s = saturationslider.getValue();
        br = brightnessslider.getValue();
        // HSBtoRGB returns a packed RGB int, which the Color(int) constructor unpacks.
        c = new Color(Color.HSBtoRGB(h / 100f, s / 100f, br / 100f));

        colorfield.setBackground(c);

        // Taking the RGB sliders from the converted color keeps them equal to the color shown in
        // the patch.
        r = c.getRed();
        g = c.getGreen();
        b = c.getBlue();

        brightnesstext.setText("" + br);
        redslider.setValue(r);
        greenslider.setValue(g);
        blueslider.setValue(b);
        redtext.setText("" + r);
        greentext.setText("" + g);
        bluetext.setText("" + b);

        handleEvent = true;
    }

    private void changedGreen() {
        if (!handleEvent) return;
        handleEvent = false;
        int r, g, b, h, s, br;
        Color c;
        float[] hsb;

        r = redslider.getValue();
        g = greenslider.getValue();
        b = blueslider.getValue();
        c = new Color(r, g, b);

        colorfield.setBackground(c);
        greentext.setText("" + g);

        hsb = Color.RGBtoHSB(r, g, b, null);
        h = (int) (100.0 * hsb[0]);
        s = (int) (100.0 * hsb[1]);
        br = (int) (100.0 * hsb[2]);
        hueslider.setValue(h);
        saturationslider.setValue(s);
        brightnessslider.setValue(br);
        huetext.setText("" + h);
        saturationtext.setText("" + s);
        brightnesstext.setText("" + br);

        handleEvent = true;
    }

    /**
     * Same conversion as changedBrightness, triggered by the hue slider, and refreshing only the
     * hue number field on the HSB side.
     */
    private void changedHue() {
        if (!handleEvent) return;
        handleEvent = false;
        int r, g, b, h, s, br;
        Color c;

        h = hueslider.getValue();
        s = saturationslider.getValue();
        br = brightnessslider.getValue();
        c = new Color(Color.HSBtoRGB(h / 100f, s / 100f, br / 100f));

        colorfield.setBackground(c);

        r = c.getRed();
        g = c.getGreen();
        b = c.getBlue();

        huetext.setText("" + h);
        redslider.setValue(r);
        greenslider.setValue(g);
        blueslider.setValue(b);
        redtext.setText("" + r);
        greentext.setText("" + g);
        bluetext.setText("" + b);

        handleEvent = true;
    }

    /**
     * Same derivation as changedBlue, triggered by the red slider, refreshing only red's own
     * number field on the RGB side.
     */
    private void changedRed() {
        if (!handleEvent) return;
        handleEvent = false;
        int r, g, b, h, s, br;
        Color c;
        float[] hsb;

        r = redslider.getValue();
        g = greenslider.getValue();
        b = blueslider.getValue();
        c = new Color(r, g, b);

        colorfield.setBackground(c);
        redtext.setText("" + r);

        hsb = Color.RGBtoHSB(r, g, b, null);
        h = (int) (100.0 * hsb[0]);
        s = (int) (100.0 * hsb[1]);
        br = (int) (100.0 * hsb[2]);
        hueslider.setValue(h);
        saturationslider.setValue(s);
        brightnessslider.setValue(br);
        huetext.setText("" + h);
        saturationtext.setText("" + s);
        brightnesstext.setText("" + br);

        handleEvent = true;
    }

    /**
     * Same conversion as changedBrightness, triggered by the saturation slider.
     */
    private void changedSaturation() {
        if (!handleEvent) return;
        handleEvent = false;
        int r, g, b, h, s, br;
        Color c;

        h = hueslider.getValue();
        s = saturationslider.getValue();
        br = brightnessslider.getValue();
        c = new Color(Color.HSBtoRGB(h / 100f, s / 100f, br / 100f));

        colorfield.setBackground(c);

        r = c.getRed();
        g = c.getGreen();
        b = c.getBlue();

        saturationtext.setText("" + s);
        redslider.setValue(r);
        greenslider.setValue(g);
        blueslider.setValue(b);
        redtext.setText("" + r);
        greentext.setText("" + g);
        bluetext.setText("" + b);


        handleEvent = true;
    }


    /**
     * Return the color, selected by user.
     *
     * @return Selected color
     */
    public Color getColor() {
        // Slider movement alone does not change this value; it changes only through the
        // constructor, setColor or ok.
        return color;
    }


    /**
     * Lays out one three-row grid per color model, each row holding a label, a slider weighted 10
     * and a number field weighted 1, so extra width goes mostly to the sliders. The patch sits
     * left of the tab pane. One GridBagConstraints object is reused throughout, so every field
     * that matters is set again before each add.
     */
    protected JPanel getUserPanel() {
        JTabbedPane tabpane;
        GridBagConstraints gridBagConstraints = UIPreferences.getGridBagConstraints();
        JPanel panel, userpanel;

        tabpane = new JTabbedPane();
        panel = new JPanel(new GridBagLayout());
        /* red */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(new JLabel(JReqTools.getResourceString("Red")), gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 10.0;
        panel.add(redslider, gridBagConstraints);
        gridBagConstraints.gridx = 2;
        gridBagConstraints.weightx = 1.0;
        panel.add(redtext, gridBagConstraints);
        /* green */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        panel.add(new JLabel(JReqTools.getResourceString("Green")), gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 10.0;
        panel.add(greenslider, gridBagConstraints);
        gridBagConstraints.gridx = 2;
        gridBagConstraints.weightx = 1.0;
        panel.add(greentext, gridBagConstraints);
        /* blue */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 0.0;
        panel.add(new JLabel(JReqTools.getResourceString("Blue")), gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 10.0;
        panel.add(blueslider, gridBagConstraints);
        gridBagConstraints.gridx = 2;
        gridBagConstraints.weightx = 1.0;
        panel.add(bluetext, gridBagConstraints);
        tabpane.addTab(JReqTools.getResourceString("RGBModel"), panel);

        // Grid position, spans, weights and fill are reset for the second tab because the
        // constraints still hold the values from the blue row.
        panel = new JPanel(new GridBagLayout());
        /* hue */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(new JLabel(JReqTools.getResourceString("Hue")), gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 10.0;
        panel.add(hueslider, gridBagConstraints);
        gridBagConstraints.gridx = 2;
        gridBagConstraints.weightx = 1.0;
        panel.add(huetext, gridBagConstraints);
        /* saturation */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 0.0;
        panel.add(new JLabel(JReqTools.getResourceString("Saturation")), gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 10.0;
        panel.add(saturationslider, gridBagConstraints);
        gridBagConstraints.gridx = 2;
        gridBagConstraints.weightx = 1.0;
        panel.add(saturationtext, gridBagConstraints);
        /* brightness */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 0.0;
        panel.add(new JLabel(JReqTools.getResourceString("Brightness")), gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 10.0;
        panel.add(brightnessslider, gridBagConstraints);
        gridBagConstraints.gridx = 2;
        gridBagConstraints.weightx = 1.0;
        panel.add(brightnesstext, gridBagConstraints);
        tabpane.addTab(JReqTools.getResourceString("HSBModel"), panel);

        tabpane.setSelectedIndex(tabindex);

        userpanel = new JPanel(new GridBagLayout());
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 1.0;
        // Weight 0 in x with vertical fill keeps the patch from widening, while the tab pane to
        // its right takes all extra space.
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        userpanel.add(colorfield, gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        userpanel.add(tabpane, gridBagConstraints);

        return userpanel;
    }

    protected void ok() {
        // Every changed method leaves the RGB sliders equal to the color shown in the patch, so
        // they alone give the exact result, whichever tab was used last.
        this.color = new Color(redslider.getValue(), greenslider.getValue(), blueslider.getValue());
    }

    /**
     * Fills the fields and sliders from the stored color, which must not be null. With handleEvent
     * true, each slider setValue that changes a value runs its listener. The RGB sliders are set
     * first, and the listener of the last one that changes derives all three HSB sliders from the
     * full color. The HSB setValue calls that follow then usually find equal values and fire
     * nothing.
     */
    protected void prepareForRequest() {
        int r, g, b, h, s, br;
        float[] hsb;

        r = color.getRed();
        g = color.getGreen();
        b = color.getBlue();
        hsb = Color.RGBtoHSB(r, g, b, null);
        h = (int) (100.0 * hsb[0]);
        s = (int) (100.0 * hsb[1]);
        br = (int) (100.0 * hsb[2]);

        redtext.setText("" + r);
        greentext.setText("" + g);
        bluetext.setText("" + b);
        huetext.setText("" + h);
        saturationtext.setText("" + s);
        brightnesstext.setText("" + br);
        redslider.setValue(r);
        greenslider.setValue(g);
        blueslider.setValue(b);
        hueslider.setValue(h);
        saturationslider.setValue(s);
        brightnessslider.setValue(br);
    }

    /**
     * Set the color to modify.
     *
     * @param color color to modify
     */
    public void setColor(Color color) {
        // Only stores the color; the sliders show it the next time prepareForRequest runs.
        this.color = color;
    }

}
