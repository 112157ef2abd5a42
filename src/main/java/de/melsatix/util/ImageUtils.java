package de.melsatix.util;

import com.sun.jimi.core.Jimi;
import com.sun.jimi.core.JimiUtils;

import java.awt.Image;
import java.io.File;

/**
 * This class provides some generic image handling features.
 */
public class ImageUtils
{
		private final static boolean DEBUG = false;

		/**
			 * Creates a new <code>ImageUtils</code> instance.
			 *
		 */
		public ImageUtils () {}

		/**
			 * Converts the specified image into a JPG file
			 */
		public final static void convertToJPG (String source, String target)
		{
				// A width of 0 converts at full size without scaling.
				convertToJPG (source, target, 0);
		}// convertToJPG

		/**
			 * Converts the specified image into a JPG file. If the width is larger than 0,
			 * a thumbnail image with the specified width is produced. The height is deducted
			 * autmatically. If the target file is newer than the source, this function doesn't do anything.
			 */
		public final static void convertToJPG (String source, String target, int width)
		{
				// Strip the suffix from the destination file
				int dot = target.lastIndexOf (".");
				// Everything from the last dot on is replaced, e.g. "pic.png" yields prefix "pic"
				// and then "pic.jpg". The target must contain a dot, or substring throws.
				String prefix = target.substring (0, dot);

				convertToJPG (new File (source), new File (prefix + ".jpg"), width, 0);
		}// convertToJPG

		/**
			 * Converts the specified image into a JPG file. If the width is not zero, then
			 * a thumbnail image is taken. If the height is not zero as well, the image is
			 * forced to fit within a box of the specified size.
			 */
		public final static void convertToJPG (File inFile, File outFile, int width, int height)
		{
			// Only convert if the source exists and is not older than the target
			if (!inFile.exists() || inFile.lastModified() < outFile.lastModified())
				return;
			// Try to create the target
			try
			{
					// A missing target has lastModified() of 0, so an existing source is converted
					// the first time. Equal timestamps convert again. A height below 1 becomes
					// 9999 so that in practice only the width limits a thumbnail.
					Image image = null;
	
					// If the width is zero, we don't scale at all. If the height is
					// zero, we set it to 9999
					if (height < 1)
							height = 9999;
	
					// Scale as necessary
					if (width > 0)
							image = JimiUtils.getThumbnail (inFile.toString (), width, height, 10);
					else
							image = Jimi.getImage (inFile.toString ());
	
					// The output is written as JPEG whatever the suffix of the target. Failures
					// only print a stack trace and never reach the caller.
					Jimi.putImage ("image/jpg", image, outFile.toString ());
			}// try
			catch (Exception e)
			{
					e.printStackTrace ();
			}// catch
		}// convertToJPG

		/**
			 * @param dir a <code>String</code> containing the directory where the image resides
			 * @param sourceName a <code>String</code> containing the name of the source file
			 * @param targetName a <code>String</code> containing the desired name of the JPG file. Note that
			 * the filename has to end with ".jpg"
			 * @param width an <code>int</code> containing the desired width of the image. If this value is zero,
			 * then no scaling is done. If the height is not zero as well, the image is forced to fit within a box of the specified size
			 */
		public final static void convertToJPG (String dir, String sourceName, String targetName, int width)
		{
				// 9999 acts as no height limit, matching the substitution made for a height below
				// 1 in the File variant.
				convertToJPG (dir, sourceName, targetName, width, 9999);
		}// convertToJPG

		/**
			 * @param directory a <code>String</code> containing the directory where the image resides
			 * @param sourceName a <code>String</code> containing the name of the source file
			 * @param targetName a <code>String</code> containing the desired name of the JPG file. Note that
			 * the filename has to end with ".jpg"
			 * @param width an <code>int</code> containing the desired width of the image. If this value is zero,
			 * then no scaling is done. If the height is not zero as well, the image is forced to fit within a box of the specified size
			 * @param height an <code>int</code> containing the desired height of the image. 
			 */
		public final static void convertToJPG (String directory, String sourceName, String targetName, int width, int height)
		{ 
				// Both names resolve against the same directory, so the JPG is written next to its
				// source.
				convertToJPG (new File (directory, sourceName), new File (directory, targetName), width, height);
		}// convertToJPG
}// ImageUtils
