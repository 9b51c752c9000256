/*
 * Shows a three-step intro: each tap on tvNext advances nowStep and initImage swaps the picture
 * and caption, and the tap on step 3 opens OrderActivity and finishes. onStop clears the image and
 * onResume reloads the current step, so returning restores the picture. The back key is swallowed,
 * so the button is the only way out.
 */
package com.draravex.huaka.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.draravex.huaka.R;
import com.draravex.huaka.adapter.GuidPagerAdapter;
import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.fragmentguid.GuidOneFragment;
import com.draravex.huaka.fragmentguid.GuidThreeFragment;
import com.draravex.huaka.fragmentguid.GuidTwoFragment;
import com.draravex.huaka.utils.imageutil.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
  TextView tvDesc;
  TextView tvNext;
  ImageView ivShow;
  private Activity activity;
  private ViewPager guidViewPager;
  /**
   * Runs 1 to 3 once onCreate sets it; 0 only before that, which onResume guards against.
   */
  int nowStep;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    setContentView(R.layout.activity_welcome);
    activity = this;
    tvDesc = findViewById(R.id.tv_guid_desc);
    tvNext = findViewById(R.id.tv_guid_next);
    ivShow = findViewById(R.id.guid_img_iv);
    // Loads step 1 before nowStep is set; onResume then reloads the same step.
    initImage(1);
    nowStep = 1;
    initListener();
  }

  private void initListener() {
    tvNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Starting from 1, two taps reach step 3 and the third tap leaves for OrderActivity.
        if (nowStep == 3) {
          Intent intent = new Intent(activity, OrderActivity.class);
          startActivity(intent);
          WelcomeActivity.this.finish();
        }else {
          nowStep++;
          initImage(nowStep);
        }
      }
    });
  }

  /**
   * Any step other than 1 or 2 falls through to the third picture.
   */
  private void initImage(int step) {
    if (step == 1) {
      ImageUtil.loadImgNoCorner(activity, R.mipmap.guid_one, ivShow);
      tvDesc.setText("“头戴银环的二次元九尾狐”");
    } else if (step == 2) {
      ImageUtil.loadImgNoCorner(activity, R.mipmap.guid_two, ivShow);
      tvDesc.setText("“未来风格的宠物机器人”");
    } else {
      ImageUtil.loadImgNoCorner(activity, R.mipmap.guid_three, ivShow);
      tvDesc.setText("“星空城堡”");
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Clears the picture while the screen is hidden; onResume loads it again for nowStep.
    ImageUtil.clearImg(activity,ivShow);
  }

  private void initFragment() {
    //绑定Fragment
    List<Fragment> fragmentList = new ArrayList<>();
    GuidOneFragment guidOneFragment = new GuidOneFragment();
    GuidTwoFragment guidTwoFragment = new GuidTwoFragment();
    GuidThreeFragment guidThreeFragment = new GuidThreeFragment();
    fragmentList.add(guidOneFragment);
    fragmentList.add(guidTwoFragment);
    fragmentList.add(guidThreeFragment);

    //配置适配器
    GuidPagerAdapter guidPagerAdapter = new GuidPagerAdapter(getSupportFragmentManager(), fragmentList);
    guidViewPager.setAdapter(guidPagerAdapter);
    guidViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {

      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Skips the reload when nowStep is still 0.
    if(nowStep != 0 ){
      initImage(nowStep);
    }
  }

  //引导页屏蔽返回键
  @Override
  public void onBackPressed() {

  }

}
