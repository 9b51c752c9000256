/*
 * Declares the contract for a view that shows an image from a Bitmap, a Drawable, a resource id or
 * a BitmapDecoderFactory, optionally with a placeholder. It also exposes load state, image size,
 * scale and a BlockImageLoader load listener.
 */
package com.draravex.huaka.crop;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.draravex.huaka.crop.factory.BitmapDecoderFactory;

public interface ILargeImageView {

	public void setImage(Bitmap bitmap);

	public void setImage(Drawable drawable);

	/**
	 * set imageview to load.
	 */
	public void setImage(final BitmapDecoderFactory factory);

	/**
	 * set imageview to load.
	 */
	public void setImage(final BitmapDecoderFactory factory, Drawable placeHolder);

	public boolean hasLoad();

	public int getImageWidth();

	public int getImageHeight();

	public void setScale(float scale);

	public float getScale();

	public void setOnImageLoadListener(BlockImageLoader.OnImageLoadListener listener);

	public BlockImageLoader.OnImageLoadListener getOnImageLoadListener();
	
	public void setImageDrawable(final Drawable drawable);
	
	public void setImage(int resId);
	
}
