/*
 * The wrapped image is never called, only kept in a public field, so it may be null, as in the
 * test. A null size or imageInfo is not checked: getWidth and getHeight would throw
 * NullPointerException.
 */
package imaging;

import android.util.Size;

import metadata.Config;

/**
 * An image whose size and image info are the given ones instead of the wrapped image's.
 */
public class WrappedImage implements ImageProxy {
    public final ImageProxy image;
    private final Size size;
    private final Config imageInfo;

    public WrappedImage(ImageProxy image, Size size, Config imageInfo) {
        this.image = image;
        this.size = size;
        this.imageInfo = imageInfo;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public Config getImageInfo() {
        return imageInfo;
    }
}
