/*
 * Takes an image path and a crop type from the starting intent, works out a fixed aspect ratio and
 * a maximum output size from the image's pixel dimensions, and launches UCrop on a MediaStore
 * content Uri for that file. The crop writes to Images/cropImage.png in the app's external files
 * directory. Every exit sets result code 102 with an img_crop extra. That extra is the cropped
 * file path on success, or the original path when cropping fails, no Uri can be found, or the
 * activity is shown again. onCreate sets mDestination and biliType before getWidth, because
 * getWidth starts the crop at once.
 */
package com.draravex.huaka.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class CropGuizeActivity extends BaseActivity {
    private Activity activity;
    private Uri mDestination;
    /**
     * Crop type from the intent, default 1: 1 is square, 2 is 9:16, 3 is 4:3; any other value
     * leaves the ratio and size fields at 0.
     */
    private int biliType;
    /**
     * Width part of the crop frame ratio handed to withAspectRatio; hBiImg holds the height part.
     */
    private int wBiImg;
    String fromPath;
    String imagePath;
    int imageWidth;//图片原始的宽度
    int imageHeight;
    /**
     * Upper bound on the cropped output's height, from getWidth; widthImg bounds the width.
     */
    private int heightImg;//最大的高度
    private int widthImg;//最大的宽度
    private int hBiImg;
    /**
     * Lets onResume tell the first resume, right after UCrop is launched, from a later return to
     * this screen.
     */
    private boolean isClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_guize);
        activity = this;
        Context context = MyApp.getContext();
        // The destination name is fixed, so each crop overwrites the previous result file.
        String imgPath = context.getExternalFilesDir(null) + "/Images/cropImage.png";
        File file = new File(imgPath);//新建文件
        File file1 = file.getParentFile();
        if (file1 != null && !file1.exists()) {
            file1.mkdirs();
        }
        mDestination = Uri.fromFile(file);
        fromPath = getIntent().getStringExtra("img_path");
        biliType = getIntent().getIntExtra("crop_type", 1);
        // Reads the dimensions and starts cropping immediately; this may already call finish()
        // before onCreate returns.
        getWidth(fromPath);


    }

    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
                case UCrop.RESULT_ERROR:
                    handleCropError(data);
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    private void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // The encoded path is decoded so escaped characters such as %20 become plain text
            // before the path is passed back; a null output Uri falls back to fromPath.
            imagePath = resultUri.getEncodedPath();
            imagePath = Uri.decode(imagePath);
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("img_crop", imagePath);
            setResult(102, intent);
            finish();
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("img_crop", fromPath);
            setResult(102, intent);
            finish();
        }
    }

    /**
     * A failed crop still finishes with code 102, handing back the uncropped original path.
     */
    private void handleCropError(@NonNull Intent result) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("img_crop", fromPath);
        setResult(102, intent);
        finish();
    }

    public void startCropActivity(@NonNull Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(activity.getColor(R.color.gray_d3d));//顶部背景颜色
        options.setStatusBarColor(activity.getColor(R.color.gray_d3d));//状态栏颜色
        options.setHideBottomControls(true);//是否隐藏控制窗口
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);//压缩格式
        options.setCompressionQuality(100);//图片质量
        // With free-style cropping off, the frame stays locked to the wBiImg:hBiImg ratio computed
        // in getWidth.
        options.setFreeStyleCropEnabled(false);
        if (mDestination != null) {
            LogUtil.log("mDestination不为空");
            // The max result size caps the output at the sizes from getWidth, so a crop never
            // exceeds the ratio-fitted part of the source.
            UCrop uCrop = UCrop.of(uri, mDestination)
                    .withAspectRatio(wBiImg, hBiImg)//截图框的比例
                    .withMaxResultSize(widthImg, heightImg)//截图完之后的最大宽高,根据原图大小来进行自动设置的
                    .withOptions(options);

            // UCrop reports back through onActivityResult with UCrop.REQUEST_CROP as the request
            // code.
            uCrop.start(activity);
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("img_crop", fromPath);
            setResult(102, intent);
            finish();
        }
    }

    /**
     * inJustDecodeBounds reads only the image header, so no pixel memory is allocated. If the file
     * cannot be read, the zero checks below fall back to fixed sizes: 800x800, 900x1600 or
     * 1000x750.
     */
    private void getWidth(String PictureToPath) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(PictureToPath, opt);
        imageWidth = opt.outWidth;  // 获取图片宽度
        imageHeight = opt.outHeight;//高度
        LogUtil.log("宽" + imageWidth + "高" + imageHeight);

        if (biliType == 1) {
            wBiImg = 1;
            hBiImg = 1;
            if (imageWidth == 0 || imageHeight == 0) {
                heightImg = 800;
                widthImg = 800;
            } else if (imageWidth > imageHeight) {
                heightImg = imageHeight;
                widthImg = imageHeight;
            } else {
                heightImg = imageWidth;
                widthImg = imageWidth;
            }
        } else if (biliType == 2) {//宽高比是9:16
            wBiImg = 9;
            hBiImg = 16;
            if (imageWidth == 0 || imageHeight == 0) {
                widthImg = 900;
                heightImg = 1600;
            } else if (imageWidth >= imageHeight * wBiImg / hBiImg) {
                widthImg = imageHeight * wBiImg / hBiImg;//宽度随高改变
                heightImg = imageHeight;
            } else {
                widthImg = imageWidth;//高度随宽改变
                heightImg = imageWidth * hBiImg / wBiImg;
            }
        } else if (biliType == 3) {//宽高比是4:3
            wBiImg = 4;
            hBiImg = 3;
            if (imageWidth == 0 || imageHeight == 0) {
                widthImg = 1000;
                heightImg = 750;
            } else if (imageWidth >= imageHeight * wBiImg / hBiImg) {
                widthImg = imageHeight * wBiImg / hBiImg;//宽度随高改变
                heightImg = imageHeight;
            } else {
                widthImg = imageWidth;//高度随宽改变
                heightImg = imageWidth * hBiImg / wBiImg;
            }
        }

        // When no content Uri can be found or created, no crop is attempted and the original path
        // is returned.
        Uri imgUri = getImageContentUri(new File(PictureToPath));
        if (imgUri != null) {
            startCropActivity(imgUri);
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("img_crop", fromPath);
            setResult(102, intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isClick) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("img_crop", fromPath);
            setResult(102, intent);
            finish();
        } else {
            isClick = true;
        }
    }
}
