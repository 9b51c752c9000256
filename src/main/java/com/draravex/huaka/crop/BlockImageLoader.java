package com.draravex.huaka.crop;

/**
 * Tile loader of the large-image view. Only its listener type is named, by ILargeImageView, and
 * no code loads through it or calls the listener.
 */
public class BlockImageLoader {

	public interface OnImageLoadListener {
	}
}
