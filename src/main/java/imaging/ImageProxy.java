/*
 * An image with width, height and its image info config.
 */
package imaging;

import metadata.Config;

public interface ImageProxy {
    int getWidth();

    int getHeight();

    Config getImageInfo();
}
