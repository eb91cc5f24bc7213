/*
 * Shows the home menu as a vertical list of twelve calculator entries and opens the matching
 * activity when an entry is tapped, provided MyPermission reports level 1, 2 or 3. At level 4 or 5
 * a dialog offers to play a rewarded video instead, and the stored "number" value picks the ad
 * path: the TT ad for 0 or 2, the QQ ad for 1 or 3. Both reward callbacks write the current date
 * and time and move "number" one step toward 3 through FileTools' readDataJiaMi and
 * modifyDataJiaMi on the "data" store. The TT ad has to be preloaded, which onCreateView does,
 * while the QQ ad is loaded on demand and shown from its load callback. The nested MenuAdapter
 * binds titles and icons by index and hands clicks back through its listener interface.
 */
package app.handbook.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.gear.Gear_Main;
import com.zalnorel.machinedesignhandbook.gunzilian.GunZiLian_Main;
import com.zalnorel.machinedesignhandbook.hour.Hour_Main;
import com.zalnorel.machinedesignhandbook.lianzhouqi.cal.LianZhouQi_Cal_Main;
import com.zalnorel.machinedesignhandbook.material.Material_Main;
import com.zalnorel.machinedesignhandbook.other.Trigonmetric;
import com.zalnorel.machinedesignhandbook.qiexiaojisuan.QieXiaoJiSuan_Main;
import com.zalnorel.machinedesignhandbook.tanhuang.TanHuang_Cal;
import com.zalnorel.machinedesignhandbook.tools.BiddingC2SUtils;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.zalnorel.machinedesignhandbook.tools.MyPermission;
import com.zalnorel.machinedesignhandbook.unitconversion.UnitConver_Main;
import com.zalnorel.machinedesignhandbook.worm.Worm_Main;
import com.zalnorel.machinedesignhandbook.zhou.Zhou_Main;
import com.zalnorel.machinedesignhandbook.zhouchen.cal.ZhouChen_Cal;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import ads.AdManagerHolder;
import dialog.AlertDialogBuilder;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

/**
 * Implements RewardVideoADListener so that the QQ ad built in getQqRewardAd, which receives this
 * fragment as its listener, reports load, reward and error events to the callbacks at the end of
 * this class.
 */
public class MainMenuFragment extends Fragment implements RewardVideoADListener {
    private Context context;
    View rootView;
    RecyclerView recyclerView;
    MenuAdapter menuAdapter;
    AlertDialogBuilder dialog;
    /**
     * Holds the TT ad handed over by the load or cache callback. It stays null until one of them
     * fires, and showTtRewardAd relies on that null to skip showing.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Built by initRewardListeners on every loadTtRewardAd call and passed to the load request, so
     * a fresh listener is used for each load.
     */
    private TTAdNative.RewardVideoAdListener rewardVideoAdListener;
    /**
     * Built together with the load listener, but only attached to an ad in showTtRewardAd, right
     * before the ad is shown.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;

    /**
     * Once a load has started, this keeps the ad so that getQqRewardAd hands back the same
     * instance on later taps. onADLoad reads this field, so it must be assigned before loadAD
     * runs.
     */
    private RewardVideoAD qqRewardVideoAd;
    /**
     * Index i of menuTitles belongs with index i of menuIcons and with case i of the click switch.
     * Both arrays hold twelve entries, and bindView reads icons[position] for every title
     * position, so a new entry must be added to all three places together.
     */
    String[] menuTitles = { "齿轮设计计算", "蜗轮蜗杆设计计算", "链条及链轮设计", "材料重量计算器",
            "单位换算", "三角函数及直角三角形计算", "联轴器选用计算","轴承计算", "圆柱螺旋压缩弹簧", "机床切削参数及时间","金属切削计算","轴的设计计算"};
    int[] menuIcons = { R.drawable.menu_gear48, R.drawable.menu_worm48, R.drawable.menu_chain48,
            R.drawable.menu_weight48, R.drawable.menu_unit48, R.drawable.menu_trigonometric48,R.drawable.menu_coupling48,R.drawable.menu_zhou48,
            R.drawable.menu_spring48, R.drawable.menu_machine48, R.drawable.menu_metal48, R.drawable.menu_haft48 };
    /**
     * Left empty and public because the framework recreates fragments through a no-argument
     * constructor; any setup belongs in onCreateView.
     */
    public MainMenuFragment () {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // Kept in a field because the dialog and loadTtRewardAd use it later, after this method
        // has returned.
        context = getActivity();
        // 获取根视图
        rootView = inflater.inflate( R.layout.fragment_main_menu,
                container, false );
        // 初始化RecyclerView
        recyclerView = rootView.findViewById( R.id.recyclerView );
        // A LinearLayoutManager built with only a context lays rows out vertically, one menu entry
        // per row.
        recyclerView.setLayoutManager( new LinearLayoutManager(context) );
        // 创建适配器对象
        menuAdapter = new MenuAdapter(menuTitles, menuIcons);
        // 调用适配器的方法设置点击监听器
        menuAdapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws IOException, JSONException {
                // A new MyPermission is built on every tap, so the level is checked at click time.
                // Levels 1 to 3 open a screen, 4 or 5 show the ad dialog, and any other value
                // leaves the tap with no effect.
                MyPermission permission = new MyPermission(getActivity());
                if (permission.isPermission() == 1 || permission.isPermission() == 2 || permission.isPermission() == 3) {
                    // 判断点击位置并打开相应的活动
                    switch (position) {
                        // Tapping the first row (position 0, the first title) starts Gear_Main.
                        // Each later case maps its position to one activity in the same way,
                        // matching the order of menuTitles.
                        case 0: {
                            Intent intent = new Intent(getActivity(), Gear_Main.class);
                            startActivity(intent);
                            break;
                        }
                        case 1: {
                            Intent intent = new Intent(getActivity(), Worm_Main.class);
                            startActivity(intent);
                            break;
                        }
                        case 2: {
                            Intent intent = new Intent(getActivity(), GunZiLian_Main.class);
                            startActivity(intent);
                            break;
                        }
                        case 3: {
                            Intent intent = new Intent(getActivity(), Material_Main.class);
                            startActivity(intent);
                            break;
                        }
                        case 4: {
                            Intent intent = new Intent(getActivity(), UnitConver_Main.class);
                            startActivity(intent);
                            break;
                        }
                        case 5: {
                            Intent intent = new Intent(getActivity(), Trigonmetric.class);
                            startActivity(intent);
                            break;
                        }
                        case 6: {
                            Intent intent = new Intent(getActivity(), LianZhouQi_Cal_Main.class);
                            startActivity(intent);
                            break;
                        }
                        case 7: {
                            Intent intent = new Intent(getActivity(), ZhouChen_Cal.class);
                            startActivity(intent);
                            break;
                        }
                        case 8: {
                            Intent intent = new Intent(getActivity(), TanHuang_Cal.class);
                            startActivity(intent);
                            break;
                        }
                        case 9: {
                            Intent intent = new Intent(getActivity(), Hour_Main.class);
                            startActivity(intent);
                            break;
                        }
                        case 10: {
                            Intent intent = new Intent(getActivity(), QieXiaoJiSuan_Main.class);
                            startActivity(intent);
                            break;
                        }
                        case 11: {
                            Intent intent = new Intent(getActivity(), Zhou_Main.class);
                            startActivity(intent);
                            break;
                        }
                    }
                }
                else if (permission.isPermission() == 4 || permission.isPermission() == 5) {
                    // The dialog is stored in a field rather than a local because both button
                    // handlers below call dialog.dismiss() on it.
                    dialog = new AlertDialogBuilder(context)
                            .setTitle("提示")
                            .setMessage("尊敬的用户，请点击屏幕底部广告或点击播放广告支持开发，机械设计手册是免费APP，有你的支持才会成长，谢谢！\n\n" +
                                    "今日播放3次广告可无限制使用。")
                            .setPositiveButton("播放广告", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FileTools fileTools = new FileTools(getActivity());
                                    // The stored count chooses the ad network. Starting from "0"
                                    // the TT ad plays; after its reward the count becomes "1", so
                                    // the next tap loads the QQ ad instead. Any other value,
                                    // including null, plays nothing and only closes the dialog.
                                    String number = fileTools.readDataJiaMi("data", "number");
                                    if ("0".equals(number) || "2".equals(number)) {
                                        // Does nothing when no TT ad finished preloading in
                                        // onCreateView, so the dialog closes without a video.
                                        showTtRewardAd();
                                    } else if ("1".equals(number) || "3".equals(number)) {
                                        loadQqRewardAd();
                                    }
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // 设置适配器
        recyclerView.setAdapter(menuAdapter);
        // 用户已同意协议且当天不是首次使用日期时加载激励广告
        FileTools fileTools = new FileTools(context);
        // A TT ad is preloaded only when the "isagree" flag is true, and it defaults to false.
        // Today's date must also differ from the stored "firstdate", so no ad is loaded on the
        // first-use day.
        String nowDate = fileTools.getNowDate();
        String firstDate = fileTools.readDataJiaMi("data", "firstdate");
        SharedPreferences sp = requireContext().getSharedPreferences("useragree", Context.MODE_PRIVATE);
        boolean isAgree = sp.getBoolean("isagree", false);
        if (isAgree && !nowDate.equals(firstDate)) {
            // 加载激励广告
            loadTtRewardAd();
        }

        return rootView;
    }
    /**
     * Must run before loadRewardVideoAd, which receives rewardVideoAdListener, and before
     * showTtRewardAd, which attaches rewardInteractionListener. loadTtRewardAd keeps that order.
     */
    private void initRewardListeners() {
        rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Log.i("GroMore激励广告", "reward load fail: errCode: " + errCode + ", errMsg: " + errMsg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("GroMore激励广告", "reward load success");
                // Both this load callback and the cache callback below store the ad, so whichever
                // arrives last is the one showTtRewardAd uses.
                rewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() { Log.i("GroMore激励广告", "reward cached success"); }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("GroMore激励广告", "reward cached success 2");
                rewardVideoAd = ad;
            }
        };

        rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClose() { Log.i("GroMore激励广告", "reward close"); }

            @Override
            public void onAdShow() { Log.i("GroMore激励广告", "reward show"); }

            @Override
            public void onAdVideoBarClick() { Log.i("GroMore激励广告", "reward click"); }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Records the reward the same way onReward does for the QQ ad, so both networks
                // share one counter.
                Log.i("GroMore激励广告", "reward onRewardArrived");
                FileTools fileTools = new FileTools(getActivity());
                try {
                    fileTools.modifyDataJiaMi("data", "clickdate", fileTools.getNowDate());
                    fileTools.modifyDataJiaMi("data", "time", fileTools.getNowTime());
                    // The counter only moves upward: "0" becomes "1", "1" becomes "2" and "2"
                    // becomes "3". "3" and any other value are left as they are.
                    String number = fileTools.readDataJiaMi("data", "number");
                    if ("0".equals(number)) {
                        fileTools.modifyDataJiaMi("data", "number", "1");
                    } else {
                        if ("1".equals(number)) {
                            fileTools.modifyDataJiaMi("data", "number", "2");
                        } else {
                            if ("2".equals(number)) {
                                fileTools.modifyDataJiaMi("data", "number", "3");
                            }
                        }
                    }

                } catch (JSONException e) {
                    // Checked storage errors are rethrown unchecked, so a failed write ends this
                    // callback with an exception rather than being ignored.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("GroMore激励广告", "reward onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                Log.i("GroMore激励广告", "reward onSkippedVideo");
            }

            @Override
            public void onVideoComplete() {
                Log.i("GroMore激励广告", "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i("GroMore激励广告", "reward onVideoError");
            }
        };
    }

    /**
     * 加载激励广告
     */
    private void loadTtRewardAd() {
        //step1:创建TTAdNative对象，用于调用广告请求接口
        TTAdNative mTTAdNative = AdManagerHolder.getAdManager().createAdNative(context);
        //step2:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_CODE_ID") // 广告代码位ID
                .setOrientation(TTAdConstant.VERTICAL) // 广告方向
                .build();
        //step3:调用loadRewardAd加载广告
        initRewardListeners();
        // The load is asynchronous. rewardVideoAd is filled later by the listener, so showing is
        // only possible once a load or cache callback has run.
        mTTAdNative.loadRewardVideoAd(adSlot, rewardVideoAdListener);
    }

    /**
     * Called from onADLoad, so the bidding win/loss report is sent each time a QQ ad finishes
     * loading.
     */
    private void reportBiddingResult(RewardVideoAD ad) {
        BiddingC2SUtils.reportBiddingWinLoss(ad);
    }

    /**
     * Returns the stored QQ ad if there is one, otherwise builds a new one with this fragment as
     * its event listener. The new ad is not stored here; loadQqRewardAd does that.
     */
    protected RewardVideoAD getQqRewardAd() {
        RewardVideoAD ad = qqRewardVideoAd;
        if (ad == null) {
            ad = new RewardVideoAD(getActivity(), "YOUR_GDT_POS_ID", this, true);
            ad.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {

                }
            });
        }
        return ad;
    }

    /**
     * 加载激励广告
     */
    public void loadQqRewardAd() {
        // The ad is stored before loadAD is called because onADLoad reads qqRewardVideoAd when the
        // load completes.
        qqRewardVideoAd = getQqRewardAd();
        qqRewardVideoAd.loadAD();
    }
    /**
     * 展示激励广告
     */
    private void showTtRewardAd() {
        // Guards the case where the preload never ran, failed, or has not finished yet.
        if (rewardVideoAd == null) {
            Log.i("GroMore激励广告", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //该方法直接展示广告
        rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
        // Shows the ad held from the last load; reward events arrive in onRewardArrived.
        rewardVideoAd.showRewardVideoAd(getActivity());
    }

    /**
     * Extends the raw Adapter type, which is why onBindViewHolder has to cast its holder.
     */
    public static class MenuAdapter extends RecyclerView.Adapter {
        private String[] titles; // 存储菜单标题的数组
        private int[] icons; // 存储菜单图标的数组
        private OnItemClickListener itemClickListener;

        public MenuAdapter(String[] titles, int[] icons) {
            this.titles = titles;
            this.icons = icons;
        }
        @Override
        public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 加载item布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu,
                    parent, false);
            // 返回ViewHolder对象
            return new MenuViewHolder(view);
        }

        /**
         * An inner (non-static) class, so it can only be created through a MenuAdapter instance,
         * as onCreateViewHolder does.
         */
        public class MenuViewHolder extends RecyclerView.ViewHolder {
            TextView titleView; // 显示标题的文本视图
            ImageView iconView; // 显示图标的图像视图

            public MenuViewHolder(View view) {
                super(view);
                // 初始化文本视图和图像视图
                titleView = view.findViewById(R.id.title_text_view);
                iconView = view.findViewById(R.id.icon_image_view);
            }
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public interface OnItemClickListener {
            /**
             * May throw the checked IOException and JSONException, which bindView's click handler
             * wraps into RuntimeException.
             */
            void onItemClick(View view, int position) throws IOException, JSONException;
            void onItemLongClick(View view, int position);
        }

        @Override
        public int getItemCount() {
            // A null titles array gives an empty list instead of failing.
            return titles == null ? 0 : titles.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder is the only source of holders and always
            // returns a MenuViewHolder.
            bindView((MenuViewHolder) holder, position);
        }

        /**
         * Listeners are set again on every bind because holders are recycled across rows. Each new
         * listener captures this holder, not the position.
         */
        public void bindView(MenuViewHolder holder, int position) {
            // 设置标题文本
            holder.titleView.setText(titles[position]);
            // 设置图标资源
            holder.iconView.setImageResource(icons[position]);
            // 给item项添加点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // 获取item项的位置
                        int pos = holder.getLayoutPosition();
                        // 调用接口方法，把位置信息传递给外部
                        try {
                            // Uses getLayoutPosition at tap time rather than the bound position,
                            // so the index matches the row the holder shows now. That index
                            // selects the case in the fragment's switch.
                            itemClickListener.onItemClick(holder.itemView, pos);
                        } catch (IOException e) {
                            // Turns the checked exceptions from onItemClick into an unchecked one,
                            // because View.OnClickListener cannot declare them.
                            throw new RuntimeException(e);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            });
            // 给item项添加长按事件
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        // 获取item项的位置
                        int pos = holder.getLayoutPosition();
                        // 调用接口方法，把位置信息和事件信息传递给外部
                        itemClickListener.onItemLongClick(holder.itemView, pos);
                    }

                    // 返回true表示已经消费了这个事件，不再传递给其他监听器
                    return true;
                }
            });
        }

    }
    // 在 onDestroy 方法中销毁广告
    @Override
    public void onDestroy() {
        // The TT ad's mediation manager is released only when an ad was actually delivered; if no
        // load succeeded there is nothing to destroy.
        super.onDestroy();
        if (rewardVideoAd != null) {
            if (rewardVideoAd.getMediationManager() != null) {
                rewardVideoAd.getMediationManager().destroy();
            }
        }
    }

    /**
     * 广告加载回调
     */
    @Override
    public void onADLoad() {
        // The QQ path shows its ad as soon as loading ends, but only when isValid() reports the ad
        // usable. Otherwise nothing is shown and the user sees no video.
        reportBiddingResult(qqRewardVideoAd);
        if (qqRewardVideoAd.isValid()) {
            qqRewardVideoAd.showAD();
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {
        // Mirrors onRewardArrived: stamps "clickdate" and "time", then advances "number" by one
        // step up to "3".
        FileTools fileTools = new FileTools(getActivity());
        try {
            fileTools.modifyDataJiaMi("data", "clickdate", fileTools.getNowDate());
            fileTools.modifyDataJiaMi("data", "time", fileTools.getNowTime());
            String number = fileTools.readDataJiaMi("data", "number");
            if ("0".equals(number)) {
                fileTools.modifyDataJiaMi("data", "number", "1");
            } else {
                if ("1".equals(number)) {
                    fileTools.modifyDataJiaMi("data", "number", "2");
                } else {
                    if ("2".equals(number)) {
                        fileTools.modifyDataJiaMi("data", "number", "3");
                    }
                }
            }

        } catch (JSONException e) {
            // As in the TT callback, storage failures surface as unchecked exceptions from this
            // callback.
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClick() {
    }

    /**
     * QQ load and show errors are ignored, so a failed ad leaves the dialog already closed with no
     * video and no message.
     */
    @Override
    public void onError(AdError adError) {

    }

    @Override
    public void onADClose() {

    }
}
