/*
 * Shows a start-up screen that either goes straight to MainActivity or loads and shows a
 * full-screen splash ad before going there. onCreate first runs recordFirstBoot, then reads the
 * stored first-launch and click dates through FileTools and the "isagree" preference. It starts
 * the ad SDKs only when the user has agreed and today is not the first-launch day, and it resets
 * the stored click count when the day has changed. It then either posts loadSplashAd after 500 ms
 * or posts a jump to MainActivity after 1500 ms. loadSplashAd builds the listeners before the
 * request; the render callback keeps the ad in splashAd for onDestroy to release, and every
 * failure or close callback leaves for MainActivity.
 */
package com.zalnorel.machinedesignhandbook;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManagerHolder;
import ads.DensityUtil;

import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.comm.managers.GDTAdSdk;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashCSJ extends AppCompatActivity {

    /**
     * Set only in onSplashRenderSuccess, so it stays null when no ad renders; onDestroy checks for
     * that.
     */
    private CSJSplashAd splashAd;

    private FrameLayout splashContainer;

    /**
     * Both listeners are created in initAdListeners and stay null until loadSplashAd has run.
     */
    private TTAdNative.CSJSplashAdListener  splashLoadListener;
    private CSJSplashAd.SplashAdListener splashAdListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_csj);
        splashContainer = (FrameLayout)findViewById(R.id.splash_container);

        //记录首次启动
        recordFirstBoot();

        //判断用户是否同意隐私协议
        FileTools fTools = new FileTools(SplashCSJ.this);
        // Dates are compared as plain strings with equals. On the first launch recordFirstBoot has
        // just stored today as firstdate, so nowDate equals firstDate for the rest of that day.
        String nowDate = fTools.getNowDate();
        String firstDate = fTools.readDataJiaMi("data","firstdate");
        String clickDate = fTools.readDataJiaMi("data","clickdate");

        //读取配置文件
        SharedPreferences sp = getSharedPreferences("useragree", 0);
        // Defaults to false, so a fresh install counts as not agreed until the preference is
        // written elsewhere.
        boolean isagree = sp.getBoolean("isagree", false);

        if(isagree){
            // The SDKs start only when both conditions hold. For example, an app first opened
            // today gets no ad SDK start until a later day.
            if(!nowDate.equals(firstDate)) {  //不是初次启动，初始化
                //穿山甲广告
                AdManagerHolder.init(getApplicationContext());
                //启动穿山甲SDK
                AdManagerHolder.startSdk(getApplicationContext());

                //广点通初始化
                GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID");
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartSuccess(){}
                    @Override
                    public void onStartFailed(Exception e) {}
                });
            }
        }

        //清除启动时累计的点击次数
        if(!nowDate.equals(clickDate)){
            try {
                // Resets the stored count to "0" once the stored click date is no longer today.
                // Any JSON or file error is rethrown unchecked, which ends the activity with a
                // crash.
                fTools.modifyDataJiaMi("data","number","0");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        //判断是否初次启动启动
        if(nowDate.equals(firstDate)){ //初次启动

        }else{
            if(isagree){
                //显示开屏广告
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                //穿山甲开屏广告
                                loadSplashAd();
                            }
                        },
                        500
                );
            }
        }

        //初次启动时延时跳转主页；未同意隐私协议时也跳转主页，由主页再次询问
        if(nowDate.equals(firstDate) || !isagree){
            // The ad branch above needs a later day and isagree, so this branch and the ad
            // branch never both run.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    Intent intent = new Intent(SplashCSJ.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 1500);
        }

    }

    //跳转主页
    private void skipToMain() {
        // Used when the ad closes: it starts MainActivity, then drops the ad view from the
        // container before finishing.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        finish();
    }

    //延时跳转主页
    private void jumpToMainDelayed(){
        // Used on load or render failure. The container is cleared at once, but MainActivity
        // starts only 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {

            Intent intent = new Intent(SplashCSJ.this, MainActivity.class);
            startActivity(intent);
            finish();
            }
        }, 1500);  //1秒===1000

        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
    }

    //穿山甲广告回调
    private void initAdListeners(){
        //穿山甲广告的视图加载情况
        splashLoadListener = new TTAdNative.CSJSplashAdListener() {
            // Only logs; the ad is shown from onSplashRenderSuccess, not here.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                //开屏广告加载成功回调
                Log.d("开屏广告_SplashActivity","spl" +
                        "ash load success成功");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                //开屏广告加载失败回调
                Log.d("开屏广告_SplashActivity", "导入失败splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());

                //加载失败时，跳转主页
                jumpToMainDelayed();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //开屏广告视图渲染成功回调
                Log.d("开屏广告_SplashActivity", "splash render success渲染成功");

                // Kept in the field so onDestroy can release its mediation manager.
                splashAd = csjSplashAd;

                //监听事件
                splashAd.setSplashAdListener(splashAdListener);

                //设置广告的显示视图
                View view = splashAd.getSplashView();
                // A view can have only one parent, and addView throws if the ad view is still
                // attached elsewhere, so it is detached first.
                DensityUtil.removeFromParent(view);
                splashContainer.removeAllViews();  //确保广告的容器时干净的
                splashContainer.addView(view);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                //开屏广告视图渲染失败回调
                Log.d("开屏广告_SplashActivity", "渲染失败splashsplash render fail, errCode: " + csjAdError.getCode() + ", errMsg: "+ csjAdError.getMsg());

                //渲染失败时，跳转主页
                jumpToMainDelayed();
            }

        };

        //穿山甲广告互动情况
        splashAdListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                //开屏广告视图展示完成回调
                Log.d("开屏广告_SplashActivity", "splash show广告展示");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                //开屏广告视图点击回调
            }

            // Each of closeType 1, 2 and 3 calls skipToMain; any other value reaches only finish,
            // so the app closes without opening MainActivity.
            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                //开屏广告视图点击关闭或者自动消失回调
                if(closeType == 1) {
                    Log.d("开屏广告_SplashActivity", "开屏广告点击跳过");
                    skipToMain();
                }else if(closeType == 2){
                    Log.d("开屏广告_SplashActivity", "开屏广告点击倒计时结束");
                    skipToMain();
                }else if(closeType == 3){
                    Log.d("开屏广告_SplashActivity", "点击跳转");
                    skipToMain();
                }

                finish();
            }
        };

    }

    //穿山甲广告加载方式
    private void loadSplashAd(){
        //设置开屏广告的ID
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setImageAcceptedSize(DensityUtil.getScreenWidth(this), DensityUtil.getScreenHeight(this))
                .build();

        //创建开屏广告的请求回调
        TTAdNative ttAdNative = AdManagerHolder.getAdManager().createAdNative(this);

        //初始化监听函数
        initAdListeners();

        // The last argument is the request timeout in milliseconds, here 3500.
        ttAdNative.loadSplashAd(adSlot,splashLoadListener,3500);

    }

    //首次启动记录
    private void recordFirstBoot(){

        //配置文件
        SharedPreferences sp = getSharedPreferences("config",0);
        // Defaults to true, so the data file is written only on the first run; later runs find
        // false because of the write below.
        boolean firstboot = sp.getBoolean("firstboot",true);

        if(firstboot){
            //获取当前手机时间
            FileTools fTools = new FileTools(SplashCSJ.this);
            String nowDate = fTools.getNowDate();
            String nowTime = fTools.getNowTime();

            //将时间写入文件
            JSONObject json = new JSONObject();
            try {
                json.put("firstdate",nowDate);  //初次启动日期
                json.put("clickdate",nowDate);  //最近一次点击日期
                json.put("time",nowTime);   //启动时间
                // Stored as the string "0", the same form onCreate writes when it resets the
                // count.
                json.put("number","0");     //启动时间累计点击
            } catch (JSONException e) {
                // A failed put is only printed, and the file is still saved with whatever keys
                // were added.
                e.printStackTrace();
            }

            //加密存储数据
            fTools.saveFileJiaMi("data",json.toString()); //存储文件进入内存

        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("firstboot",false);
        // commit writes synchronously, so the flag is saved before onCreate continues; it is set
        // even on the first run, which keeps the data file from being overwritten later.
        editor.commit();  //提交数据，立即生效

    }

    //屏蔽返回键和主页键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes these keys, so back does not leave the splash screen.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //避免内存泄露
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }
}
