/*
 * Contract for making a BitmapRegionDecoder, which may throw IOException, and returning ints.
 */
package com.draravex.huaka.crop.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface BitmapDecoderFactory {

    BitmapRegionDecoder made() throws IOException;

    int[] getImageInfo();
    
}
