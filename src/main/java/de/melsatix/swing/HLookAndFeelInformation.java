package de.melsatix.swing;

/**
 * Additional information a look and feel gives about itself, shown by the LookAndFeelRequester.
 */
public interface HLookAndFeelInformation {

	public String getAuthor();

	public String getCopyright();

	public String getDownloadUrl();

}
