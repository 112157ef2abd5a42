/*
 * Stand-in for Sun's Jimi image library (com.sun.jimi.core.JimiUtils), which no registry serves:
 * thumbnails are scaled with java.awt.
 */
package com.sun.jimi.core;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class JimiUtils {

    /**
     * Reads the image and scales it to fit within width x height, keeping its aspect ratio.
     */
    public static Image getThumbnail(String path, int width, int height, int hints) {
        Image image = Jimi.getImage(path);
        if (image == null)
            return null;
        double scale = Math.min((double) width / image.getWidth(null), (double) height / image.getHeight(null));
        int w = Math.max(1, (int) Math.round(image.getWidth(null) * scale));
        int h = Math.max(1, (int) Math.round(image.getHeight(null) * scale));
        BufferedImage thumbnail = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = thumbnail.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        return thumbnail;
    }
}
