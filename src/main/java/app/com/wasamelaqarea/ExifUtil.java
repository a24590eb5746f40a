/*
 * Rotates a bitmap upright according to the EXIF orientation tag read from the file at the given
 * path.
 */
package app.com.wasamelaqarea;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Turns a bitmap upright by the EXIF orientation of the file it was decoded from.
 */
public class ExifUtil {

    public static Bitmap rotateBitmap(String path, Bitmap bitmap) throws IOException {
        // Reading the tag can throw IOException, which goes to the caller; a file with no tag
        // counts as normal.
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // A -90 degree turn gives the same result as 270.
                matrix.setRotate(-90);
                break;
            default:
                // Normal, flipped, transposed and unknown orientations return the input unchanged,
                // so the caller gets its own bitmap back.
                return bitmap;
        }
        // Filtering is on, which smooths the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
