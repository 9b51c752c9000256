/*
 * Builds the Glide RequestOptions presets that ImageUtil uses. Every preset shows a transparent
 * color as placeholder and on error, prefers RGB_565 decoding and turns off the disk cache. They
 * differ only in whether the memory cache is skipped and in what transformation they apply. The
 * two corner presets take a crop or fit transformation that runs before the rounded corners.
 */
package com.draravex.huaka.utils.imageutil;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.draravex.huaka.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyOptions {

     /**
      * set is the corner radius passed to RoundedCornersTransformation, with margin 0 on all four
      * corners. This preset skips both caches.
      */
     public static RequestOptions optionDefStyle(int set){
         RequestOptions options = new RequestOptions()
                 .placeholder(R.color.translate)
                 .error(R.color.translate)
                 .format(DecodeFormat.PREFER_RGB_565)
                 .skipMemoryCache(true)
                 .diskCacheStrategy(DiskCacheStrategy.NONE)
                 .transform(new RoundedCornersTransformation(set, 0, RoundedCornersTransformation.CornerType.ALL));
         return options;
     }

    public static RequestOptions optionMohu(){
        RequestOptions optionsmohu = new RequestOptions()
                .placeholder(R.color.translate)
                .error(R.color.translate)
                .format(DecodeFormat.PREFER_RGB_565)
                .optionalTransform(new BlurTransformation())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        return optionsmohu;
    }


    /**
     * The memory cache is allowed, so a repeat load of the same source with the same
     * transformations can be served from memory. The disk cache is never used.
     */
    public static RequestOptions optionCornerCache(BitmapTransformation bitmapformation, int rius){
        RequestOptions optionsmohu = new RequestOptions()
                .placeholder(R.color.translate)
                .error(R.color.translate)
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(bitmapformation,new RoundedCornersTransformation(rius, 0, RoundedCornersTransformation.CornerType.ALL));
        return optionsmohu;
    }


    /**
     * Same as optionCornerCache, except that the memory cache is skipped.
     */
    public static RequestOptions optionCorner(BitmapTransformation bitmapformation, int rius){
        RequestOptions optionsmohu = new RequestOptions()
                .placeholder(R.color.translate)
                .error(R.color.translate)
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(bitmapformation,new RoundedCornersTransformation(rius, 0, RoundedCornersTransformation.CornerType.ALL));
        return optionsmohu;
    }

    /**
     * No transformation is set; the memory cache is allowed.
     */
    public static RequestOptions optionZj(){
        RequestOptions optionsmohu = new RequestOptions()
                .placeholder(R.color.translate)
                .error(R.color.translate)
             .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        return optionsmohu;
    }


    /**
     * Builds the same settings as optionZj.
     */
    public static RequestOptions optionZjCache(){
        RequestOptions optionsmohu = new RequestOptions()
                .placeholder(R.color.translate)
                .error(R.color.translate)
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        return optionsmohu;
    }

}
