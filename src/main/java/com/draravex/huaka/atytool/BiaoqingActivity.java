/*
 * Shows a horizontal list of templates above an image whose front layer, ivFront, displays a
 * left-edge crop of the bitmap held in after, with the ivGundong handle placed at the crop edge.
 * onCreate builds the views, starts an opening animation that widens the crop frame by frame, then
 * loads FaxingData.getAutoBiaoqing() into BiaoqingAdapter with item 0 chosen. Tapping an item
 * decodes its faImg into after and resets the crop to 60 percent of the width; dragging on ivFront
 * re-crops to the finger's x. The choose button checks storage permission and login, lets the user
 * pick one photo under 10 MB, and passes its path with the chosen fa_type to BiaoQCropActivity.
 */
package com.draravex.huaka.atytool;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.base.CenterLayoutManager;
import com.draravex.huaka.base.GlideEngine;
import com.draravex.huaka.photo.EasyPhotos;
import com.draravex.huaka.photo.callback.SelectCallback;
import com.draravex.huaka.photo.models.album.entity.Photo;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.draravex.huaka.utils.baseutil.UiScreenUtils;
import com.draravex.huaka.utils.permission.PermissionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class BiaoqingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The same object as this, kept for the listeners and helpers below that need an Activity or
     * Context.
     */
    private Activity activity;

    RecyclerView itemView;
    CenterLayoutManager layoutManagers;
    /**
     * Template picked in the list; it starts as the first item in setData, and its fa_type is what
     * toIntent sends on.
     */
    BiaoqingBean choseBean;
    private ImageView ivGundong;
    private ImageView ivFront;
    /**
     * Left slice of after that ivFront currently shows; it is replaced on every crop and recycled
     * in onDestroy.
     */
    private Bitmap smallBitmap;
    /**
     * Full bitmap being cropped; it starts as a mipmap resource decoded in initView and is
     * replaced by setFront when an item is tapped.
     */
    private Bitmap after;
    /**
     * x of the last ACTION_DOWN, which each move is compared against to pick a direction; reset to
     * 0 on ACTION_UP.
     */
    float startx;
    /**
     * Current crop width in pixels: setFront sets it to 60 percent of the width, and drags set it
     * to the finger's x.
     */
    float endx = 0;
    float totalx;
    int biLiChi;

    /**
     * Crop width for the opening animation; it starts at 20 and grows by 10 pixels per frame.
     */
    float autoEndX = 20;
    /**
     * Drives the myRunnable frames; reposting stops once it is set to null, either when the
     * animation ends or in onDestroy.
     */
    Handler mHandler = new Handler();
    private String imagePath="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_biaoqing);
        // This must be set before initView, because CenterLayoutManager and the dip2px call in the
        // first animation frame both use it.
        activity=this;
        initView();
        initListener();
        // Runs after initView so that itemView and layoutManagers exist when the adapter is
        // attached.
        setData(FaxingData.getAutoBiaoqing());
    }

    private void initView() {
        itemView=findViewById(R.id.faxing_item_view);
        RelativeLayout backLay=findViewById(R.id.back_lay);
        TextView btnChoose=findViewById(R.id.manhua_choose_btn);
        layoutManagers=new CenterLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
        itemView.setLayoutManager(layoutManagers);
        itemView.setItemAnimator(null);
        itemView.setNestedScrollingEnabled(false);
        itemView.setHasFixedSize(true);
        itemView.setFocusable(false);
        backLay.setOnClickListener(this);
        btnChoose.setOnClickListener(this);
        ivGundong = findViewById(R.id.gundong_iv);
        ivFront = findViewById(R.id.front_iv);

        // Decoded before myRunnable.run below, because the first frame reads after's width and
        // crops it.
        after = BitmapFactory.decodeResource(getResources(), R.mipmap.auto_biaoqing_bizuixiao);
        initListener();
        // Runs the first frame synchronously; from then on the runnable reposts itself every 6 ms
        // through mHandler.
        myRunnable.run();
    }

    private void setData(List<BiaoqingBean> data) {
        BiaoqingAdapter adapter=new BiaoqingAdapter(activity,data);
        itemView.setAdapter(adapter);
        // data needs at least one item, since get(0) throws on an empty list; ivFront is not
        // recropped here, so it keeps the initView bitmap until a tap.
        choseBean=data.get(0);
        adapter.setSelect(0);
        adapter.setOnItemClick(new BiaoqingAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                adapter.setSelect(position);
                choseBean=data.get(position);
                // Recrops ivFront to 60 percent of the newly decoded template and moves the handle
                // to match.
                setFront(choseBean.getFaImg());
                layoutManagers.smoothScrollToPosition(itemView,new RecyclerView.State(),position);
            }
        });

    }

    /**
     * Decodes resource id into after and shows its left 60 percent. Example: a 1000-pixel-wide
     * bitmap gives endx = 1000*6/10 = 600, so smallBitmap is 600 pixels wide and the handle sits
     * 12 dp left of x = 600.
     */
    private void setFront(Integer id) {
        after = BitmapFactory.decodeResource(getResources(), id);
        endx = after.getWidth() * 6 / 10;
        totalx = after.getWidth();
        smallBitmap = Bitmap.createBitmap(after, 0, 0, (int) endx, after.getHeight());
        ivFront.setImageBitmap(smallBitmap);
        biLiChi = (int) totalx / 100;
        ivGundong.setX(smallBitmap.getWidth() - UiScreenUtils.dip2px(activity, 12));
    }

    /**
     * Each ACTION_MOVE re-crops after from x = 0 to the finger's x and moves ivGundong 12 dp left
     * of that x, so the handle follows the crop edge.
     */
    private void initListener() {
        ivFront.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float eventx = event.getX();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startx = eventx;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    endx = event.getX();
                    // Moves at or left of x = 80, or at or past the bitmap width, are consumed
                    // without redrawing, which keeps the crop width inside the bounds that
                    // createBitmap accepts.
                    if (endx<=80||endx>=after.getWidth()){
                        return true;
                    }
                    // Direction is measured from the ACTION_DOWN point, not from the previous
                    // move, so the branch only flips when the finger crosses startx.
                    if (startx - endx > 0) {
                        //手指向左滑动，位图变小
                        if (endx > 0 && endx > 0 && endx < (after.getWidth() - UiScreenUtils.dip2px(activity, 8))) {
                            // The 40 dp and 385 dp fallbacks apply only when the width truncates
                            // to 0 or the height is 0.
                            smallBitmap = Bitmap.createBitmap(after, 0, 0, Math.abs((int) endx) > 0 ? Math.abs((int) endx) : UiScreenUtils.dip2px(activity, 40),
                                    after.getHeight() > 0 ? after.getHeight() : UiScreenUtils.dip2px(activity, 385));
                            ivFront.setImageBitmap(smallBitmap);
                            float dress = endx - UiScreenUtils.dip2px(activity, 12);
                            ivGundong.setX(dress);
                        }
                    } else if (endx - startx > 0) {
                        //向另一个方向滑动了，位图变大
                        if (endx - startx > 0 && endx > 0) {
                            if (endx > 0 && endx < after.getWidth()) {
                                /**
                                 * 截取的宽高不能大于位图的实际宽高，不然就越界了
                                 */
                                smallBitmap = Bitmap.createBitmap(after, 0, 0, Math.abs((int) endx) > 0 ? Math.abs((int) endx) : UiScreenUtils.dip2px(activity, 40),
                                        after.getHeight() > 0 ? after.getHeight() : UiScreenUtils.dip2px(activity, 385));
                                ivFront.setImageBitmap(smallBitmap);
                            }else {
                                //因为超出最大范围不能再放大了啊，需要把小的位图设置为原位图
                                smallBitmap = Bitmap.createBitmap(after, 0, 0,  after.getWidth(),  after.getHeight());
                                ivFront.setImageBitmap(smallBitmap);
                            }
                            float dress = endx -  UiScreenUtils.dip2px(activity,12);
                            ivGundong.setX(dress);
                        }
                    }
                }
                // Once this is cleared, a move that arrives without a new DOWN is compared against
                // 0 and takes the widening branch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startx = 0;
                }
                // Returning true claims the gesture, so ivFront keeps receiving the MOVE and UP
                // events.
                return true;
            }
        });

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_lay:
                finish();
                break;
            case R.id.manhua_choose_btn:
                initStoragePermission();
                break;
        }
    }

    /**
     * Checks READ_EXTERNAL_STORAGE and, when it is missing, requests WRITE_EXTERNAL_STORAGE
     * through PermissionUtil; when granted, either way leads to showChooseImage.
     */
    private void initStoragePermission() {
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestEach(activity, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    showChooseImage();
                }

                @Override
                public void onFailed(boolean hasPermission) {
                    ToastHelper.showCenterToast("未授权相关权限，该功能无法使用", Toast.LENGTH_SHORT);
                }
            }, PERMISSIONS_STORAGE[0]);
        } else {
            showChooseImage();

        }
    }
    /**
     * Starts clas with the extra type = 1; here it is used to open LoginActivity.
     */
    private void toOther(Class clas) {
        Intent intent=new Intent(activity,clas);
        intent.putExtra("type",1);
        startActivity(intent);
    }

    /**
     * An empty cached user id sends the user to login instead of the picker, and nothing here
     * resumes picking after login.
     */
    private void showChooseImage() {
        if (TextUtils.isEmpty(SharePManager.getCachedUserid())){
            toOther(LoginActivity.class);
        }else {
            chooseImage();
        }

    }

    private void chooseImage() {
        // Opens the album picker limited to one photo with the puzzle menu off; onResult reads
        // only photos.get(0).
        EasyPhotos.createAlbum(this, false,false, GlideEngine.getInstance())
                .setPuzzleMenu(false)
                .setCount(1)
                .start(new SelectCallback(){
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                       //选择图片
                        LogUtil.log(isOriginal + "图片路径" + photos.get(0).path);
                        String fullName = photos.get(0).path;
                        File file = new File(fullName);
                        if (file.exists()) {
                            // The limit is 1024*1024*10 = 10,485,760 bytes, so a file of exactly
                            // that size is rejected.
                            if (getFileSize(file) < 1024 * 1024 * 10) {
                                // 没问题
                                imagePath=fullName;
                                toIntent();
                            } else {
                                ToastHelper.showCenterToast("图片大于10M,请重新选择", Toast.LENGTH_LONG);
                            }
                        }else {
                            ToastHelper.showCenterToast("文件错误,请重新选择其它文件试试",Toast.LENGTH_SHORT);
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Returns available() from a freshly opened stream over f as its byte count, or 0 if f is
     * missing or opening fails; closeQuietly accepts the null stream left when the constructor
     * throws.
     */
    public long getFileSize(File f) {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                size = fis.available();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(fis);
            }
        } else {
            LogUtil.log("获取文件大小不存在");
        }
        return size;
    }


    /**
     * Sends the picked path as img_path and the chosen template's fa_type as type.
     */
    private void toIntent() {
        Intent intent=new Intent(activity,BiaoQCropActivity.class);
        intent.putExtra("img_path",imagePath);
        intent.putExtra("type",choseBean.getFa_type());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycled after super.onDestroy, so these bitmaps must not be drawn after this point.
        if (smallBitmap != null) {
            smallBitmap.recycle();
            smallBitmap = null;
        }

        if (after != null) {
            after.recycle();
            after = null;
        }

        if (mHandler!=null){
            // Removes pending frames and nulls mHandler, which stops any later frame from
            // reposting.
            mHandler.removeCallbacks(myRunnable);
            mHandler.removeCallbacksAndMessages(null);
            mHandler=null;
        }
    }

    /**
     * A single instance, so removeCallbacks can match the frames that were posted.
     */
    private final MyRunnable myRunnable=new MyRunnable();
    class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Each frame widens the crop by 10 pixels. With a 1080-pixel bitmap the widths run 30,
            // 40, … 990, and the 98th run reaches 1000, which is not below 1080 - 80, so the
            // animation stops.
            autoEndX += 10;
            if (autoEndX < after.getWidth() - 80) {
                smallBitmap = Bitmap.createBitmap(after, 0, 0, (int) autoEndX,
                        after.getHeight());
                ivFront.setImageBitmap(smallBitmap);
                // The handle sits 20 dp left of the crop edge here, against 12 dp in setFront and
                // during drags.
                ivGundong.setX(autoEndX - UiScreenUtils.dip2px(activity, 20));
            } else {
                // Clears pending posts and nulls mHandler, so the check below skips reposting.
                mHandler.removeCallbacksAndMessages(null);
                mHandler=null;
            }
            if (mHandler!=null){
                // Schedules the next frame 6 ms later.
                mHandler.postDelayed(myRunnable,6);
            }
        }
    }
}
