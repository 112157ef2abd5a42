/*
 * Checks that convertToJPG writes a JPEG under the target name with the suffix changed to jpg. The
 * image is scaled with its aspect kept: a 200 by 100 image limited to 50 becomes 50 by 25.
 */
package de.melsatix.util;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ImageUtilsTest {

  @Test
  public void convertsAnImageToAScaledJpegBesideTheTargetName() throws Exception {
    File dir = Files.createTempDirectory("images").toFile();
    File source = new File(dir, "picture.png");
    ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", source);
    ImageUtils.convertToJPG(source.getPath(), new File(dir, "thumb.png").getPath(), 50);
    BufferedImage result = ImageIO.read(new File(dir, "thumb.jpg"));
    assertEquals(50, result.getWidth());
    assertEquals(25, result.getHeight());
  }
}
