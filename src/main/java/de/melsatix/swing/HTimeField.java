/*
 * Provides a formatted text field for times in one of three fixed patterns. The constructor
 * installs the pattern's SimpleDateFormat, commits or reverts the text on focus loss, and adds a
 * verifier that keeps focus while the text does not parse.
 */
package de.melsatix.swing;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;

public class HTimeField extends JFormattedTextField {

	private static final boolean DEBUG = false;

	/**
	 * Each constant pairs a pattern with a sample text; the one-argument constructor uses that
	 * sample as the initial text.
	 */
	public static enum TimeFormat {
		/**
		 * Enum constants are singletons, so every field built with the same constant shares one
		 * SimpleDateFormat instance.
		 */
		HHMM(new SimpleDateFormat("HH:mm"), "14:00"), HHMMSS(new SimpleDateFormat(
				"HH:mm:ss"), "14:00:00"), HHMMSSmmm(new SimpleDateFormat(
				"HH:mm:ss:SSS"), "14:00:00:000");

		private SimpleDateFormat format;
		private String value;

		TimeFormat(SimpleDateFormat sdf, String st) {
			format = sdf;
			value = st;
		}

		public SimpleDateFormat getFormat() {
			return format;
		}

		public String getValue() {
			return value;
		}
	}

	class TimeInputVerifier extends InputVerifier {
		public boolean shouldYieldFocus(JComponent input) {
			return verify(input);
		}

		/**
		 * Parses the text with the field's current formatter. Text that throws ParseException
		 * causes a beep and returns false. Components that are not formatted fields, or that have
		 * no formatter, always pass.
		 */
		public boolean verify(JComponent component) {
			if (component instanceof JFormattedTextField) {
				final JFormattedTextField ftf = (JFormattedTextField) component;
				final AbstractFormatter formatter = ftf.getFormatter();
				if (formatter != null) {
					final String text = ftf.getText();
					try {
						formatter.stringToValue(text);
						return true;
					} catch (final ParseException pex) {
						SwingUtils.beep();
						return false;
					}
				}
			}
			return true;
		}
	}

	public HTimeField(TimeFormat timeFormat) {
		this( timeFormat, timeFormat.getValue());
	}

	public HTimeField(TimeFormat timeFormat, String value) {
		super(timeFormat.getFormat());
		setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
		setInputVerifier(new TimeInputVerifier());
		// setText does not set the value, so getValue() stays null until an edit is committed, for
		// example when focus is lost.
		setText(value);
	}

}
