/*
 * A g0_2 under its own type, adding no methods.
 */
package imaging;

import androidx.camera.core.impl.g0_2;

public interface ImageSource extends g0_2 {
}
