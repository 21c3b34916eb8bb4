package com.selrovio.mobileapp.utils;

import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Reads the orientation a camera wrote into a JPEG.
 */
public class Exif {

    private Exif() {
    }

    /**
     * The clockwise rotation in degrees (0, 90, 180 or 270) that shows the JPEG upright; 0 when
     * the data has no orientation or can't be read.
     */
    public static int getOrientation(byte[] jpeg) {
        if (jpeg == null || jpeg.length == 0) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(jpeg));
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            return 0;
        }
    }
}
