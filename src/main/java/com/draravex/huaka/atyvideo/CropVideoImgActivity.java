/*
 * Resolves the image path from the "img_path" extra to a Uri and opens UCrop at a fixed 9:16
 * ratio, with results capped at 1080x1920. The cropped file is written to Images/cropVideoimg.png
 * in the app's external files directory. Every outcome ends by starting CropResultActivity and
 * finishing this screen, with the cropped path on success or the original path otherwise. The
 * isClick flag makes the first onResume a no-op, so a later resume forwards the original path.
 * That later resume covers a cancelled crop, which onActivityResult ignores.
 */
package com.draravex.huaka.atyvideo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class CropVideoImgActivity extends BaseActivity {
    String imagePath;
    private Activity activity;
    /**
     * False until the first onResume, so only later resumes, such as coming back from the cropper,
     * take the forwarding branch.
     */
    private boolean isClick;
    String fromPath;
    private Uri mDestination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_video_img);
        activity = this;
        // A fixed destination, so each crop overwrites the previous output.
        String path = MyApp.getContext().getExternalFilesDir(null) + "/Images/cropVideoimg.png";
        File file = new File(path);
        if (file != null && file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        mDestination = Uri.fromFile(file);
        fromPath = getIntent().getStringExtra("img_path");
        // Runs the crop flow at once from onCreate.
        getWidth(fromPath);
    }


    /**
     * Maps a file to its MediaStore content Uri by matching the DATA column. An unindexed file
     * that exists is handed on as its file Uri (no _data inserts since Android 11). A missing file gives null.
     */
    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = activity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            // The projection asked only for _ID, so this column is present.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            // Builds the same form as EXTERNAL_CONTENT_URI with the row id appended.
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                return Uri.fromFile(imageFile);
            } else {
                return null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP://裁剪成功

                    Uri resultUri = UCrop.getOutput(intent);
                    if (resultUri != null) {
                        // The output is a file Uri; decoding its path turns escapes such as %20
                        // back into a plain filesystem path for the extra.
                        imagePath=resultUri.getEncodedPath();
                        imagePath= Uri.decode(imagePath);
                        Intent in=new Intent(activity, CropResultActivity.class);

                        in.putExtra("img_crop",imagePath);
                        startActivity(in);
                        finish();
                    }else {
                        // A missing output Uri falls back to the uncropped original.
                        Intent intent1=new Intent(activity,CropResultActivity.class);
                        intent1.putExtra("img_crop",fromPath);
                        startActivity(intent1);
                        finish();
                    }
                    break;
                case UCrop.RESULT_ERROR://裁剪失败
                    // Falls back to the original path.
                    Intent intent1=new Intent(activity,CropResultActivity.class);
                    intent1.putExtra("img_crop",fromPath);
                    startActivity(intent1);
                    finish();
                    break;
            }
        }else if (resultCode == UCrop.RESULT_ERROR){
            Intent intent1=new Intent(activity,CropResultActivity.class);
            intent1.putExtra("img_crop",fromPath);
            startActivity(intent1);
            finish();
        }
    }

    public void startCropActivity(Uri sourceUri) {

        UCrop.Options options = new UCrop.Options();


        options.setToolbarColor(activity.getColor(R.color.gray_d3d));
        options.setStatusBarColor(activity.getColor(R.color.gray_d3d));

        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);//设置输出格式
        options.setCompressionQuality(100);//压缩质量
        // Fixed ratio: the user cannot change the frame shape set below.
        options.setFreeStyleCropEnabled(false);//固定裁剪比例


        if (mDestination != null) {
            LogUtil.log("mDestination不为空");
            UCrop.of(sourceUri, mDestination)
                    .withAspectRatio(9f, 16f)
                    .withMaxResultSize(1080, 1920)
                    .withOptions(options)
                    .start(activity);

        } else {
            // Without a destination the image goes on uncropped.
            Intent in=new Intent(activity,CropResultActivity.class);
            in.putExtra("img_crop",fromPath);
            startActivity(in);
            finish();
        }
    }


    private void getWidth(String imgPath) {
            Uri imageUri = getImageContentUri(new File(imgPath));
            // A null Uri means the file is neither indexed nor on disk; the raw path is still
            // forwarded.
            if (imageUri != null){
                startCropActivity(imageUri);
            }else {
                Intent intent1=new Intent(activity,CropResultActivity.class);
                intent1.putExtra("img_crop",imgPath);
                startActivity(intent1);
               finish();
            }
    }


    @Override
    protected void onResume() {
        super.onResume();

        if (isClick) {
            Intent in = new Intent(activity, CropResultActivity.class);
            in.putExtra("img_crop", fromPath);
            startActivity(in);
            finish();
        } else {
            isClick = true;
        }
    }

}
