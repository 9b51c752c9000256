/*
 * Loads images into ImageViews through Glide and prepares photo files for upload. Each loader
 * picks a RequestOptions preset from MyOptions or shouOption, then hands the source to Glide as a
 * String or as an Integer resource id. The file helpers take a different path. getimage decodes a
 * file at a reduced sample size and rotates it to its EXIF orientation with changeImageLocate.
 * compressImage then JPEG-encodes the result to roughly 300 KB or less, writes it to one fixed
 * file under external storage, and returns that path. Failures are mostly only logged and come
 * back as an empty string, null or the unchanged input.
 */
package com.draravex.huaka.utils.imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.ToastHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;

public class ImageUtil {


    public static void loadDefImg(Context context,String url,ImageView imageView){
        // Rounds all corners with radius 20 and applies no crop or fit. The preset skips both the
        // memory and the disk cache, so every call reloads from the source.
        RequestOptions options= MyOptions.optionDefStyle(20);
        Glide.with(context).asDrawable().apply(options).load(url).into(imageView);
    }

    public static void loadImgNoCache(Context context,String url, ImageView imageview){
        // FitCenter scales the image to fit inside the view before the radius-20 corners are cut.
        // The memory cache is skipped.
        RequestOptions options = MyOptions.optionCorner(new FitCenter(),20);
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(imageview);
    }

    /**
     * The Integer goes to Glide's load(Integer), so it is read as a resource id. The options are
     * the same as for the String overload.
     */
    public static void loadImgNoCache(Context context,Integer url,ImageView imageview){

        RequestOptions options = MyOptions.optionCorner(new FitCenter(),20);
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(imageview);
    }
    public static void loadImgCenter(Context context,String url,ImageView imageview){
        // CenterCrop fills the view and cuts off the overflow first, so the rounded corners follow
        // the view's bounds.
        RequestOptions options = MyOptions.optionCorner(new CenterCrop(),20);
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(imageview);
    }

    public static void loadImgThumb(Context context,String url,ImageView imageview){
        // Uses a smaller corner radius of 10 than the other crop loaders.
        RequestOptions options = MyOptions.optionCorner(new CenterCrop(),10);
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)
                .thumbnail(0.4f)
                .into(imageview);
    }

    /**
     * 获得缓存的中部裁剪图
     *
     * @param context
     * @param url
     * @param imageview
     */
    public static void loadCacheCrop(Context context,String url,ImageView imageview){
        // optionCornerCache differs from optionCorner only in allowing the memory cache. The disk
        // cache stays off.
        RequestOptions options = MyOptions.optionCornerCache(new CenterCrop(),20);
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(imageview);
    }
    public static void loadImg(Context context,String url,ImageView imageview){
        // The radius is 28 here, while the Integer overload uses 20.
        RequestOptions options = MyOptions.optionCornerCache(new FitCenter(),28);
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(imageview);
    }

    public static void loadImg(Context context,Integer url,ImageView imageview){

        RequestOptions options = MyOptions.optionCornerCache(new FitCenter(),20);
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(imageview);
    }

    public static void loadImgNoCorner(Context context,String url,ImageView imageview){
        // optionZj sets no transformation, so the corners are not rounded.
        RequestOptions options = MyOptions.optionZj();
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(imageview);
    }

    public static void loadmohu(Context context,String url,ImageView imageview){
        // optionMohu blurs the image and caches nothing.
        RequestOptions options = MyOptions.optionMohu();
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)

                .into(imageview);
    }

    public static void loadmohu(Context context,Integer url,ImageView imageview){

        RequestOptions options = MyOptions.optionMohu();
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)

                .into(imageview);
    }
    public static void loadImgNoCorner(Context context,Integer  url,ImageView imageview){
        RequestOptions options = MyOptions.optionZj();
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(imageview);
    }

    public static void loadMyImg(Context context,String url,ImageView imageview){
        // CenterCrop with radius 12, and the memory cache is allowed.
        RequestOptions options = MyOptions.optionCornerCache(new CenterCrop(),12);
        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(imageview);
    }

    /**
     * asGif decodes the source as an animated GIF; a source that is not a GIF fails and shows the
     * transparent error color.
     */
    public static void loadShouImgGif(Context context,Integer url,ImageView imageview){
        RequestOptions options = shouOption();
        Glide.with(context)
                .asGif()
                .apply(options)
                .load(url)
                .into(imageview);
    }
    public static void loadShouImgGif(Context context,String url,ImageView imageview){
        // Unlike the Integer overload, this one rounds the corners with radius 18 through
        // optionDefStyle.
        RequestOptions options = MyOptions.optionDefStyle(18);
        Glide.with(context)
                .asGif()
                .apply(options)
                .load(url)
                .into(imageview);
    }

    /**
     * Sets the same placeholder, caching and format as optionDefStyle, but no transformation.
     */
    public static  RequestOptions shouOption(){

        RequestOptions options1 = new RequestOptions()
                .placeholder(R.color.translate)
                .error(R.color.translate)
                .skipMemoryCache(true)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        return options1;
    }


    /**
     * 将 file 转成 base64 字符串
     *
     * @param file
     * @return
     */
    public static String encodeFile(File file) {
        try {
            // Reads the whole file into memory before encoding it.
            byte[] bytes = FileUtils.readFileToByteArray(file);
            String imgBase64 = Base64.encodeBase64String(bytes);
            return imgBase64;
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure returns an empty string, which an empty file also yields.
            return "";
        }
    }

    public static String encodeFile(String path) {
        // The path is not checked here; a missing file ends in the empty-string result above.
        return encodeFile(new File(path));
    }


    /**
     * 根据图片文件名获取Bitmap对象
     *
     * @param path 绝对路径
     * @return
     */
    public static Bitmap getBitmap(String path) {
        Bitmap bmp = null;
        // try-with-resources closes the stream. decodeStream gives null for undecodable data, and
        // any exception also leaves null.
        try (FileInputStream fis = new FileInputStream(path)) {
            bmp = BitmapFactory.decodeStream(fis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    // 图片格式转换，BMP->PNG，并不影响图片质量和压缩比例
    private static String PATH_FINAL_FILE = Environment.getExternalStorageDirectory() + "/Images/";

    /**
     * Decodes a file in any format BitmapFactory reads and re-encodes it as PNG. PNG is lossless,
     * so the quality value 100 is ignored.
     */
    public static void changeFormat(String path) {
        try (FileInputStream fis = new FileInputStream(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            if (bitmap == null) {
                return;
            }
            // The name is fixed, so each call overwrites the previous output.
            String finalPath = PATH_FINAL_FILE + "ceshi.png";
            // If the folder cannot be made, the FileOutputStream below throws and the catch logs
            // it.
            new File(PATH_FINAL_FILE).mkdirs();
            FileOutputStream fos = new FileOutputStream(finalPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            fis.close();
            bitmap.recycle();
            // The toast shows only after the PNG has been written.
            ToastHelper.showCenterToast("已选择图片",2);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get a resized bitmap from a drawable resource
     *
     * @param destWidth  The destination width
     * @param destHeight The destination height
     * @return a bitmap
     */
    public static Bitmap getBitmapFormDrawable(Context context, int destWidth, int destHeight,int drawbleID) {
        // The image is stretched to exactly destWidth by destHeight with filtering, and its aspect
        // ratio is not kept.
        Bitmap source = BitmapFactory.decodeResource(context.getResources(),
                drawbleID);
        return Bitmap.createScaledBitmap(source, destWidth, destHeight, true);
    }

    /**
     * Returns the path written by compressImage, or null when the file cannot be decoded.
     */
    public static String getimage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns null and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 1280f;//这里设置高度为1280f
        float ww = 720f;//这里设置宽度为720f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // For a 4000x3000 landscape image, be = (int)(4000/720) = 5. The decoder rounds
        // inSampleSize down to a power of two, 4, and yields 1000x750. For 3000x4000 portrait,
        // (int)(4000/1280) = 3, rounded to 2, gives 1500x2000. A square image takes neither
        // branch, so be stays 1.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Keeps the sample size at least 1.
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        // A missing or undecodable file ends here as null.
        if (bitmap == null) {
            return null;
        }
        // Rotating before compressing means the saved JPEG is upright, since the new file carries
        // no EXIF orientation.
        bitmap = changeImageLocate(srcPath, bitmap);//将photoBitmap按图片的原旋转角度，对其进行调整
        return compressImage(bitmap);//压缩好比例大小后再进行质量压缩

    }

    /**
     * Maps only the 90, 180 and 270 EXIF rotations. Mirrored or transposed orientations, and read
     * errors, return the bitmap unchanged.
     */
    public static Bitmap changeImageLocate(final String filePath, Bitmap photoBitmap) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            LogUtil.log("degree========ori===="+ori);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
            LogUtil.log("degree============"+degree);
            if (degree != 0) {
                LogUtil.log("degree============degree != 0");
                // 旋转图片
                Matrix m = new Matrix();
                m.postRotate(degree);
                // Builds a new bitmap through the rotation matrix; for 90 and 270 its width and
                // height are swapped.
                photoBitmap = Bitmap.createBitmap(photoBitmap, 0, 0, photoBitmap.getWidth(),
                        photoBitmap.getHeight(), m, true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return photoBitmap;
    }

    // 质量压缩方法
    public static String compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass uses quality 60. Only if that result is over the limit does the loop
        // re-encode from quality 90 downward.
        image.compress(Bitmap.CompressFormat.JPEG, 60, baos);//质量压缩方法，把压缩后的数据存放到baos中
        // Quality used by the loop's next pass; it drops by 10 after each one.
        int options = 90;
        //循环判断如果压缩后图片是否大于300kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 300) {
            //重置baos即清空baos
            baos.reset();
            //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            //这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }

        //首先判断文件夹是否存在，不存在则先创建
        String savePath = Environment.getExternalStorageDirectory() + "/Images";
        // Creates the Images directory if needed.
        File filedir = new File(savePath);
        if (!filedir.exists()) {
            filedir.mkdirs();
        }
        //把压缩后的数据存放到本地
        File file = new File(filedir.getPath(), "压缩.jpg");//在上述path下创建一个文件
        FileOutputStream out = null;
        try {
            // Open and write errors are only logged. The same path is returned either way, so the
            // file may be missing or hold an older result.
            out = new FileOutputStream(file);//创建输出流
            try {
                out.write(baos.toByteArray());//写数据
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(out);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The input bitmap is recycled here, so callers must not draw or reuse it afterwards.
        recycleBitmap(image);
        return savePath+"/压缩.jpg";
    }

    /**
     * 回收位图
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        // An explicit null array is ignored. Inside it, null and already recycled bitmaps are
        // skipped, so repeated calls are harmless.
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    /**
     * 清除图片关联View，释放glide内存
     * @param context
     * @param imageview
     */
      public static void clearImg(Context context,ImageView imageview){
          // A null view is ignored. clear cancels any pending load for the view and releases the
          // resources Glide holds for it.
          if (imageview!=null) {
              Glide.with(context).clear(imageview);
          }

       }
}
