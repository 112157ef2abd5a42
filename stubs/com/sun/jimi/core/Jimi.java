/*
 * Stand-in for Sun's Jimi image library (com.sun.jimi.core.Jimi), which no registry serves: it
 * reads and writes images through javax.imageio.
 */
package com.sun.jimi.core;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Jimi {

    public static Image getImage(String path) {
        try {
            return ImageIO.read(new File(path));
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the image in the format of the MIME type's subtype ("image/jpg" gives a JPEG).
     */
    public static void putImage(String mimeType, Image image, String path) throws IOException {
        if (image == null)
            throw new IOException("no image to write to " + path);
        String format = mimeType.substring(mimeType.indexOf('/') + 1);
        BufferedImage rgb = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = rgb.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        if (!ImageIO.write(rgb, format, new File(path)))
            throw new IOException("no writer for " + mimeType);
    }
}
