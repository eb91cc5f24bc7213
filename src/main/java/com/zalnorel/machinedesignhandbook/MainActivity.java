/*
 * Hosts the app's two-tab main screen and drives its startup: the pager is built first, then on
 * first launch a privacy guide dialog must be accepted, and consent is stored in
 * SharedPreferences. On later launches with consent, when today's date differs from the stored
 * first date, it starts StatService, asks for missing permissions and shows one of two banner
 * kinds. The banner kind is chosen by a stored click counter, which the banners' click handlers
 * advance. The activity also owns the exit, update and about dialogs, opens policy pages in
 * WebView_S, and releases both banner objects in onDestroy.
 */
package com.zalnorel.machinedesignhandbook;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.handbook.home.HomeFragment;
import app.handbook.home.MainMenuFragment;

import ads.AdManagerHolder;
import ads.DensityUtil;

import com.zalnorel.machinedesignhandbook.tools.CheckPermission;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mobstat.StatService;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.viewpagerindicator.TabPageIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import network.RequestQueueHolder;
import network.TextRequest;

import org.json.JSONException;

import dialog.AlertDialogBuilder;

/**
 * Implements UnifiedBannerADListener because showUnifiedBanner passes this activity as the
 * listener of the unified banner it creates.
 */
public class MainActivity extends AppCompatActivity implements UnifiedBannerADListener {
    /**
     * Index order matches the fragment list built in initViewPager: position 0 is the calculators
     * menu and position 1 is the data page.
     */
    private static final String[] tabTitles = new String[]{"设计计算", "数据资料"};

    Fragment calculatorsFragment;
    Fragment dataFragment;
    /**
     * Raw list that is shared by reference with MainPagerAdapter, which reads its size and items.
     */
    ArrayList fragments;
    /**
     * Holds whichever AlertDialogBuilder dialog was built last, so that its button listeners can
     * dismiss it through this field.
     */
    AlertDialogBuilder dialog;
    /**
     * Looked up in onCreate. showUnifiedBanner finds the same view id separately, so both banner
     * kinds render into one container.
     */
    private FrameLayout bannerContainer;

    private TTAdNative.NativeExpressAdListener bannerLoadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener bannerInteractionListener;
    /**
     * First ad from the express banner load. It stays null until a load returns a non-empty list,
     * and showBannerAd checks for that.
     */
    private TTNativeExpressAd bannerAd;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    /**
     * Set to true by the 1500 ms timer in showStartupFlow. Together with bannerAd it makes the ad
     * display once, whether the load or the timer finishes first.
     */
    private boolean bannerShowDue;
    private UnifiedBannerView unifiedBannerView;

    /**
     * Returns 0 when the package lookup fails, so any positive remote version compares as newer in
     * update.
     */
    public static int getVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            versionCode = mContext.getApplicationContext().getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Sends a GET request (Volley method 0) and treats the whole response body as a URL, opening
     * it with an ACTION_VIEW intent. A failed request does nothing.
     */
    private void openDownloadUrl() {
        RequestQueueHolder.getInstance(this).add(
            new TextRequest(
                0,
                "http://updates.example/sjbook/update/sjbook51down.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String downloadUrl) {
                        openUrl(downloadUrl);
                    }

                    public void openUrl(String url) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);  //Url 就是你要打开的网址
                        intent.setData(uri);
                        startActivity(intent);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                }
            )
        );
    }

    /**
     * Chooses between two paths using the "firstboot" flag in the "configmain" preferences, which
     * defaults to true. The first path shows the consent dialog. The second runs stats,
     * permissions and ads, and only when "isagree" in "useragree" is true.
     */
    private void showStartupFlow() {
        SharedPreferences configMain = getSharedPreferences("configmain", MODE_PRIVATE);
        if (configMain.getBoolean("firstboot", true)) {
            //隐私指引
            String para1_1 = getString(R.string.App_Guide_1_1);
            String para2 = getString(R.string.App_Guide_2);
            String para3 = getString(R.string.App_Guide_3);
            String para4_1 = getString(R.string.App_Guide_4_1);
            String para5 = getString(R.string.App_Guide_5);
            String para6 = getString(R.string.App_Guide_6);
            // Each span covers its whole paragraph string, from 0 to its length, so the entire
            // paragraph acts as a link to its page.
            SpannableString span1 = new SpannableString(para2);
            span1.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        openWebPage(
                            "https://docs.example/sjbook/privacy-policy-jxhandbook.html",
                            "隐私政策"
                        );
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Draws link text in the app's light color with no shadow, instead of the
                        // default link styling.
                        ds.setColor(getResources().getColor(R.color.bgLight));
                        ds.clearShadowLayer();
                    }
                },
                0,
                para2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            SpannableString span2 = new SpannableString(para4_1);
            span2.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        openWebPage(
                            "https://docs.example/sjbook/privacy-agreement-jxhandbook.html",
                            "用户协议"
                        );
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.bgLight));
                        ds.clearShadowLayer();
                    }
                },
                0,
                para4_1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // The text is assembled in this order: intro, policy link, middle text, agreement
            // link, then two closing paragraphs. The LinkMovementMethod set below is what lets the
            // ClickableSpans receive taps.
            View inflate = LayoutInflater.from(this).inflate(R.layout.content_privacy, null);
            TextView tvContentMainPrivacy = inflate.findViewById(R.id.tv_math_textview);
            tvContentMainPrivacy.setText(para1_1);
            tvContentMainPrivacy.append(span1);
            tvContentMainPrivacy.append(para3);
            tvContentMainPrivacy.append(span2);
            tvContentMainPrivacy.append(para5);
            tvContentMainPrivacy.append(para6);
            tvContentMainPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
            // Not cancelable by back or outside touch, so the dialog closes only through one of
            // its two buttons.
            new MaterialDialog.Builder(this)
                .customView(inflate, false)
                .title("阅读指引")
                .positiveText("同意")
                .negativeText("不同意并退出")
                .positiveColorRes(R.color.bgLight)
                .negativeColorRes(R.color.bgDark)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onPositive(
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                    public void onClick(@androidx.annotation.NonNull MaterialDialog dialog, @androidx.annotation.NonNull DialogAction which) {
                        // Only writes the two flags. Stats, permissions and banners do not start
                        // on this launch; they run on the next launch, through the else branch
                        // below.
                        getSharedPreferences("useragree", MODE_PRIVATE)
                            .edit()
                            .putBoolean("isagree", true)
                            .commit();
                        configMain.edit().putBoolean("firstboot", false).commit();
                    }
                    }
                )
                .onNegative(
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@androidx.annotation.NonNull MaterialDialog dialog, @androidx.annotation.NonNull DialogAction which) {
                            // Keeps firstboot true before finishing, so the guide appears again on
                            // the next launch.
                            configMain.edit().putBoolean("firstboot", true).commit();
                            finish();
                        }
                    }
                )
                .show();
        } else {
            SharedPreferences userAgree = getSharedPreferences("useragree", MODE_PRIVATE);
            if (userAgree.getBoolean("isagree", false)) {
                FileTools fileTools = new FileTools(this);
                String nowDate = fileTools.getNowDate();
                String firstdate = fileTools.readDataJiaMi("data", "firstdate");
                String clickdate = fileTools.readDataJiaMi("data", "clickdate");
                // Everything below is skipped when the current date string equals the stored
                // "firstdate". In that case no stats, permission prompt or banner happens on this
                // launch.
                if (!nowDate.equals(firstdate)) {
                    StatService.init(this, "YOUR_STAT_APP_KEY", "qq");
                    StatService.setAuthorizedState(this, true);
                    StatService.start(this);
                    requestRequiredPermissions();
                    // "0" and "2" choose the express banner, "1" and "3" choose the unified
                    // banner, and any other value shows none. Each click advances the counter, so
                    // the banner kind alternates: a click at "0" stores "1", and the next
                    // qualifying launch shows the unified banner.
                    String number = fileTools.readDataJiaMi("data", "number");
                    if ("0".equals(number) || "2".equals(number)) {
                        // The load and the 1500 ms timer run in parallel. The ad is shown only
                        // once the timer has fired and bannerAd has been set.
                        loadBannerAd();
                        new Handler()
                            .postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        bannerShowDue = true;
                                        showBannerAd();
                                    }
                                },
                                1500
                            );
                    } else if ("1".equals(number) || "3".equals(number)) {
                        showUnifiedBanner();
                    }
                }
            }
        }
    }

    /**
     * Does nothing when CheckPermission reports an empty list. Otherwise it explains the request
     * first and asks only after the user confirms, using request code 1024, which
     * onRequestPermissionsResult checks.
     */
    private void requestRequiredPermissions() {
        final List permissionsList = new CheckPermission(this).isPermiss2();
        if (permissionsList.size() != 0) {
            new MaterialDialog.Builder(this)
                .title("权限申请提示")
                .positiveText("确定")
                .content("为了更好的为您推荐和优化服务，机械设计手册将请求以下权限")
                .positiveColorRes(R.color.bgLight)
                .cancelable(false)
                .onPositive(
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@androidx.annotation.NonNull MaterialDialog dialog, @androidx.annotation.NonNull DialogAction which) {
                            // Converts the raw list to an exactly sized String array, as
                            // requestPermissions needs.
                            String[] list = new String[permissionsList.size()];
                            permissionsList.toArray(list);
                            requestPermissions(list, 1024);
                        }
                    }
                )
                .show();
        }
    }

    /**
     * Confirming exit deletes "handbook" through FileTools before the dialog is dismissed and the
     * activity finishes. Cancel only dismisses.
     */
    private void showExitDialog() {
        dialog =
            new AlertDialogBuilder(this)
                .setTitle("退出提示")
                .setMessage("确定退出机械设计手册吗")
                .setNegativeButton(
                    "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    }
                )
                .setPositiveButton(
                    "退出",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new FileTools(MainActivity.this).deleteSdfile("handbook");
                            dialog.dismiss();
                            finish();
                        }
                    }
                );
        dialog.show();
    }

    /**
     * Full screen width, with the height set to width / 6.4, rounded. For example, 1080 px gives
     * 168.75, which rounds to 169. The 6.4 ratio equals the 320 x 50 size requested for the
     * express banner.
     */
    private FrameLayout.LayoutParams createBannerLayoutParams() {
        Point deviceScreenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(deviceScreenSize);
        int width = deviceScreenSize.x;
        return new FrameLayout.LayoutParams(width, Math.round(width / 6.4f));
    }

    /**
     * -1 is PackageManager.PERMISSION_DENIED, so a single denial makes the result false. An empty
     * array yields true.
     */
    private boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == -1) return false;
        }
        return true;
    }

    /**
     * Creates the load, interaction and dislike listeners. loadBannerAd calls this before loading
     * because the load listener is passed to the SDK at that point.
     */
    private void initBannerCallbacks() {
        bannerLoadListener =
            new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int errCode, String msg) {
                    Log.d("Banner广告_MainActivity", "banner导入失败: " + "errCode: " + errCode +
                        ", errMsg: " + msg);

                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty or null result leaves bannerAd null, so the timer's showBannerAd
                    // call just logs and returns.
                    if (ads == null || ads.size() <= 0) {
                        Log.d("Banner广告_MainActivity", "banner load success, but list is null");
                        return;
                    }
                    Log.d("Banner广告_MainActivity", "banner load success");
                    // Only the first ad is kept; any further ads in the list are ignored.
                    bannerAd = ads.get(0);
                    // When the timer has already fired, its showBannerAd call returned on a null
                    // ad, so the ad is shown here instead. Otherwise the timer will show it.
                    if (bannerShowDue) {
                        showBannerAd();
                    }
                }
            };

        bannerInteractionListener =
            new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.d("Banner广告_MainActivity", "banner clicked");
                    // Records today's date and the time as the last click, then advances the
                    // stored counter. JSON or I/O failures are rethrown unchecked.
                    FileTools fileTools = new FileTools(MainActivity.this);
                    try {
                        fileTools.modifyDataJiaMi("data", "clickdate", fileTools.getNowDate());
                        fileTools.modifyDataJiaMi("data", "time", fileTools.getNowTime());
                        String today_rewarded_ad_clicked_count = fileTools.readDataJiaMi("data", "number");
                        // The counter advances 0 to 1, 1 to 2 and 2 to 3. At "3", or any other
                        // value, it stays unchanged, so the banner kind stops alternating.
                        if ("0".equals(today_rewarded_ad_clicked_count)) {
                            fileTools.modifyDataJiaMi("data", "number", "1");
                        } else if ("1".equals(today_rewarded_ad_clicked_count)) {
                            fileTools.modifyDataJiaMi("data", "number", "2");
                        } else if ("2".equals(today_rewarded_ad_clicked_count)) {
                            fileTools.modifyDataJiaMi("data", "number", "3");
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.d("Banner广告_MainActivity", "banner showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {

                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {

                }
            };

        dislikeCallback =
            new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing a dislike reason clears the container, which removes the banner for
                    // the rest of this screen's life.
                    if (bannerContainer != null) {
                        bannerContainer.removeAllViews();
                    }
                    Log.d("Banner广告_MainActivity", "banner closed");
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            };
    }

    /**
     * The fragment list fixes the tab order used by MainPagerAdapter. The indicator is bound after
     * the adapter is set so that it can read the page titles, and the pager opens on the first
     * tab.
     */
    private void initViewPager() {
        fragments = new ArrayList();
        fragments.add(calculatorsFragment = new MainMenuFragment());
        fragments.add(dataFragment = new HomeFragment());
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        ViewPager mainViewPager = (ViewPager) findViewById(R.id.viewpager_mainactivity);
        mainViewPager.setAdapter(mainPagerAdapter);
        TabPageIndicator tabIndicator = (TabPageIndicator) findViewById(R.id.indicator_mainactivity);
        tabIndicator.setViewPager(mainViewPager);
        mainViewPager.setCurrentItem(0);
    }

    /**
     * Requests one express banner sized 320 x 50 dp, converted to pixels. The result arrives
     * asynchronously in bannerLoadListener.
     */
    private void loadBannerAd() {
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId("YOUR_BANNER_CODE_ID")
            .setImageAcceptedSize(DensityUtil.dpToPx(this, 320.0f),
            DensityUtil.dpToPx(this, 50.0f)
        ).build();

        TTAdNative adNativeInstance = AdManagerHolder.getAdManager().createAdNative(this);
        initBannerCallbacks();
        adNativeInstance.loadBannerExpressAd(adSlot, bannerLoadListener);
    }

    /**
     * Called from two places: the load callback and the timer. For example, if the load finishes
     * first, the callback skips showing because bannerShowDue is false, and the timer then shows
     * the ad. If the timer fires first, it finds bannerAd null, and the callback shows the ad
     * later.
     */
    private void showBannerAd() {
        if (bannerAd == null) {
            Log.d("Banner广告_MainActivity", "请先加载广告或等待广告加载完毕后再展示广告");
            return;
        }
        bannerAd.setExpressInteractionListener(bannerInteractionListener);
        bannerAd.setDislikeCallback(this, dislikeCallback);
        bannerAd.uploadDislikeEvent("mediation_dislike_event");
        View expressAdView = bannerAd.getExpressAdView();
        if (expressAdView != null && bannerContainer != null) {
            // Clearing first keeps a repeated call from stacking a second ad view in the
            // container.
            bannerContainer.removeAllViews();
            bannerContainer.addView(expressAdView);
        }
    }

    /**
     * Adds a unified banner to the shared container with the screen-wide size from
     * createBannerLayoutParams, sets its refresh value to 30, and starts loading. The field keeps
     * the banner so that onDestroy can release it.
     */
    private void showUnifiedBanner() {
        ViewGroup container = (ViewGroup) this.findViewById(R.id.bannerContainer);
        UnifiedBannerView bv = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", this);
        unifiedBannerView = bv;
        bv.setRefresh(30);
        container.addView(bv, createBannerLayoutParams());
        bv.loadAD();
    }

    /**
     * Fetches the latest version code as plain text and compares it with the installed one. For
     * example, a response of "57" with an installed 56 shows the dialog, whose single button
     * dismisses it and starts openDownloadUrl. An equal or lower code, or a failed request, shows
     * nothing.
     */
    private void update() {
        RequestQueueHolder.getInstance(this).add(
            new TextRequest(
                0,
                "http://updates.example/sjbook/update/sjbook56.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String latestVersionCode) {
                        handleVersion(latestVersionCode);
                    }

                    public void handleVersion(String newVersion) {
                        if (Integer.parseInt(newVersion) > getVersionCode(getApplicationContext())) {
                            dialog =
                                new AlertDialogBuilder(MainActivity.this)
                                    .setTitle("更新提示")
                                    .setMessage("亲爱的用户，机械设计手册有新版本了，快点更新体验更多吧！")
                                    .setNegativeButton(
                                        "下载更新",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                                openDownloadUrl();
                                            }
                                        }
                                    );
                            dialog.show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                }
            )
        );
    }

    /**
     * Opens WebView_S, passing the page address and the screen title as the "url" and "title"
     * extras.
     */
    public void openWebPage(String page, String title) {
        Intent webViewIntent = new Intent(this, WebView_S.class);
        webViewIntent.putExtra("url", page);
        webViewIntent.putExtra("title", title);
        startActivity(webViewIntent);
    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClosed() {
    }

    /**
     * Unified banner click. It repeats the express banner's click bookkeeping, so a click on
     * either banner kind advances the same stored counter.
     */
    @Override
    public void onADClicked() {
        Log.d("Banner广告_MainActivity", "banner clicked");
        FileTools fileTools = new FileTools(this);
        try {
            fileTools.modifyDataJiaMi("data", "clickdate", fileTools.getNowDate());
            fileTools.modifyDataJiaMi("data", "time", fileTools.getNowTime());
            String today_rewarded_ad_clicked_count = fileTools.readDataJiaMi("data", "number");
            if ("0".equals(today_rewarded_ad_clicked_count)) {
                fileTools.modifyDataJiaMi("data", "number", "1");
            } else if ("1".equals(today_rewarded_ad_clicked_count)) {
                fileTools.modifyDataJiaMi("data", "number", "2");
            } else if ("2".equals(today_rewarded_ad_clicked_count)) {
                fileTools.modifyDataJiaMi("data", "number", "3");
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onNoAD(AdError error) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be found before showStartupFlow, because the delayed showBannerAd and the dislike
        // callback both read this field.
        bannerContainer = this.findViewById(R.id.bannerContainer);
        initViewPager();
        // Runs after the pager is built, so the consent dialog appears on top of the tabs.
        showStartupFlow();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases whichever banner objects were created. Either one, or both, may be null
        // depending on the stored counter.
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press opens the exit dialog. Repeats from a held key, and all other
        // keys, pass through this method without action.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
            showExitDialog();
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The about dialog shows versionName read from the package. The version is left empty if
        // the lookup fails.
        if (id == R.id.name) {
            String version = "";
            try {
                PackageManager packageManager = getPackageManager();
                PackageInfo info = packageManager.getPackageInfo("com.zalnorel.machinedesignhandbook", 0);
                version = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            dialog =
                new AlertDialogBuilder(this)
                    .setTitle("机械设计手册V " + version)
                    .setMessage(
                        "备案号：\n" +
                            "冀ICP备0000000000号-1"
                            + "\n\n" +
                            "更多帮助与咨询请关注公众号\n" +
                            "微信搜索名称：示例公众号\n" +
                            "微信搜索账号：example_account\n\n" +
                            "邮箱：support@handbook.example"
                    )
                    .setNegativeButton(
                        "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        }
                    );
            dialog.show();
        } else if (id == R.id.privacypolicy) {
            openWebPage(
                "https://docs.example/sjbook/privacy-policy-jxhandbook.html",
                "隐私政策"
            );
        } else if (id == R.id.agreement) {
            openWebPage(
                "https://docs.example/sjbook/privacy-agreement-jxhandbook.html",
                "用户协议"
            );
        }
        // Every selection still reaches the superclass after any handling above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Proceeds only for request code 1024 with every permission granted. It then calls
        // FileTools to check for a "date" file.
        if (requestCode == 1024 && allGranted(grantResults)) {
            final SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
            String firstdate = config.getString("firstdate", "Null");
            FileTools ft = new FileTools(this);
            ft.isFileExist("date");
        } else {
            // Reached for any other request code or any denial. The dialog's button only closes it
            // and nothing is retried.
            new MaterialDialog.Builder(this)
                .title("重要提示")
                .positiveText("确定")
                .content("抱歉！机械设计手册缺少运行必要的权限无法运行，部分功能无法使用，请到“设置-权限管理”中授权后重新启动")
                .positiveColorRes(R.color.bgLight)
                .cancelable(false)
                .onPositive(
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                public void onClick(@androidx.annotation.NonNull MaterialDialog dialog, @androidx.annotation.NonNull DialogAction which) {
                        }
                    }
                )
                .show();
        }
    }

    /**
     * Serves the shared fragment list by position.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {
        private ArrayList fragments;

        public MainPagerAdapter(FragmentManager fm, ArrayList fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return (Fragment) this.fragments.get(pos);
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            // The modulo keeps the index inside the two-entry title array. If a third fragment
            // were added, position 2 would reuse title 0.
            return tabTitles[pos % tabTitles.length];
        }
    }
}
