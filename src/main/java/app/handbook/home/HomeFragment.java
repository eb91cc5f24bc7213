/*
 * Shows the home list of handbook categories and opens the matching screen when a row is tapped,
 * provided the int from MyPermission.isPermission is 1, 2 or 3. When it is 4 or 5, a dialog offers
 * a rewarded video instead. The stored "number" value picks which of two ad SDKs serves that
 * video, and each granted reward advances the value and stores the current date and time through
 * FileTools. The TT ad is preloaded in onCreateView and shown later from the dialog, while the GDT
 * ad is loaded on demand and shown from its own load callback in this fragment. CategoryAdapter
 * binds the parallel title and icon arrays and forwards row clicks back here.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.cailiao.CaiLiao_GangCai;
import com.zalnorel.machinedesignhandbook.cnc.CNC;
import com.zalnorel.machinedesignhandbook.dai_lian.Dai_Lian_Main;
import com.zalnorel.machinedesignhandbook.gongcha.GongCha_Main;
import com.zalnorel.machinedesignhandbook.jianlianjie.JianLianJie_Main;
import com.zalnorel.machinedesignhandbook.lianzhouqi.LianZhouQi_Main;
import com.zalnorel.machinedesignhandbook.luowen.LuoWen_Main;
import com.zalnorel.machinedesignhandbook.qiexiaojiagongjiegousheji.QieXiaoJiaGong_Main;
import com.zalnorel.machinedesignhandbook.tools.BiddingC2SUtils;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.zalnorel.machinedesignhandbook.tools.MyPermission;
import com.zalnorel.machinedesignhandbook.yeya.Yeya_Main;
import com.zalnorel.machinedesignhandbook.zhouchen.ZhouCheng_Main;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.listeners.NegativeFeedbackListener;

import ads.AdManagerHolder;
import dialog.AlertDialogBuilder;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

/**
 * Implements the GDT reward listener itself, so the GDT ad created in getGdtRewardAd calls back
 * into onADLoad and onReward on this fragment.
 */
public class HomeFragment extends Fragment implements com.qq.e.ads.rewardvideo.RewardVideoADListener {

    View rootView;

    RecyclerView recyclerView;

    /**
     * Row order here fixes the switch in onItemClick: index 0 opens GongCha_Main and index 9 opens
     * CNC, so reordering titles also means reordering the cases and icons.
     */
    String[] itemTitles = {"公差与配合、莫氏圆锥、表面粗糙度","滚动轴承标准参数","螺纹连接与紧固","联轴器数据","切削加工结构设计标准","键、花键、销、过盈连接","带传动和链传动","液压系统数据计算与查询","工程材料性能数据库","常用数控编程指令"};
    /**
     * One icon per title at the same index; CategoryAdapter sizes the list from titles alone, so
     * this array must be at least as long as itemTitles.
     */
    int[] itemIcons = {R.drawable.ggtb,R.drawable.ldzc,R.drawable.xswfz,R.drawable.ldhk,R.drawable.qxjg,R.drawable.fzl,R.drawable.filament_icon,R.drawable.zhuanjienixu,R.drawable.dechassis,R.drawable.gxbg};

    CategoryAdapter categoryAdapter;

    /**
     * Set in onCreateView and used for the layout manager, the dialog, FileTools and TT ad
     * creation, so those paths only work after the view has been created.
     */
    private Context context;

    /**
     * 激励广告加载监听,用于监听激励广告的加载和缓存结果
     */
    private TTAdNative.RewardVideoAdListener ttRewardVideoListener;

    /**
     * 穿山甲广告对象，用于展示穿山甲广告
     */
    private TTRewardVideoAd ttRewardVideoAd;

    /**
     * 广告的交互监听
     */
    private TTRewardVideoAd.RewardAdInteractionListener ttRewardInteractionListener;

    /**
     * 广点通广告对象，用于加载、展示广点通广告
     */
    private com.qq.e.ads.rewardvideo.RewardVideoAD gdtRewardVideoAd;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        context=getActivity();

        rootView=inflater.inflate(R.layout.fragment_home,container,false);

        recyclerView=rootView.findViewById(R.id.rv);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        categoryAdapter = new CategoryAdapter(itemTitles,itemIcons);
        categoryAdapter.setItemClickListener(new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws IOException, JSONException {

                // A fresh MyPermission is built per tap, so the gate reflects the state at tap
                // time rather than when the list was first shown.
                MyPermission myPermission=new MyPermission(getActivity());

                // Values 1 to 3 open the category directly, 4 and 5 show the ad dialog, and any
                // other value makes the tap do nothing.
                if(myPermission.isPermission()==1||myPermission.isPermission()==2||myPermission.isPermission()==3){

                    // position is the layout position read at click time and matches indices of
                    // itemTitles; a position outside 0 to 9 matches no case and does nothing.
                    switch (position){

                        case 0:

                            Intent intent=new Intent(getActivity(), GongCha_Main.class);

                            startActivity(intent);

                            break;

                        case 1:

                            Intent intent1=new Intent(getActivity(), ZhouCheng_Main.class);

                            startActivity(intent1);

                            break;

                        case 2:

                            Intent intent2=new Intent(getActivity(), LuoWen_Main.class);

                            startActivity(intent2);

                            break;

                        case 3:

                            Intent intent3=new Intent(getActivity(), LianZhouQi_Main.class);

                            startActivity(intent3);

                            break;

                        case 4:
                            Intent intent4=new Intent(getActivity(), QieXiaoJiaGong_Main.class);
                            startActivity(intent4);
                            break;

                        case 5:

                            Intent intent5=new Intent(getActivity(), JianLianJie_Main.class);
                            startActivity(intent5);

                            break;

                        case 6:
                            Intent intent6=new Intent(getActivity(), Dai_Lian_Main.class);
                            startActivity(intent6);

                            break;

                        case 7:

                            Intent intent7=new Intent(getActivity(), Yeya_Main.class);
                            startActivity(intent7);

                            break;

                        case 8:

                            Intent intent8=new Intent(getActivity(), CaiLiao_GangCai.class);
                            startActivity(intent8);

                            break;

                        case 9:

                            Intent intent9=new Intent(getActivity(), CNC.class);
                            startActivity(intent9);

                            break;
                    }

                }else if(myPermission.isPermission()==4||myPermission.isPermission()==5){

                    // Assigned to the field rather than a local so both button handlers below can
                    // dismiss the dialog that is showing.
                    dialog = new AlertDialogBuilder(context)
                            .setTitle("提示")
                            .setMessage("尊敬的用户，请点击屏幕底部广告或点击播放广告支持开发，机械设计手册是免费APP，有你的支持才会成长，谢谢！\n\n今日播放3次广告可无限制使用。")
                            .setPositiveButton("播放广告", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    FileTools fileTools=new FileTools(getActivity());

                                    // The stored count picks the SDK: "0" or "2" shows the
                                    // preloaded TT ad, "1" or "3" starts a GDT load. Because each
                                    // reward moves 0 to 1 to 2 to 3, successive plays alternate
                                    // SDKs; any other value only closes the dialog.
                                    String number=fileTools.readDataJiaMi("data","number");

                                    if("0".equals(number)||"2".equals(number)){
                                        // Shows nothing if no TT ad was preloaded, for example on
                                        // the day stored as firstdate or before the user agreed;
                                        // showTtRewardAd then only logs.
                                        showTtRewardAd();
                                    }else if("1".equals(number)||"3".equals(number)){
                                        loadGdtRewardAd();
                                    }

                                    dialog.dismiss();

                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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

        recyclerView.setAdapter(categoryAdapter);

        FileTools fileTools=new FileTools(context);
        String nowDate=fileTools.getNowDate();
        String fitstDate=fileTools.readDataJiaMi("data","firstdate");

        // Preloading waits for the user-agreement flag; a missing flag counts as false, so no TT
        // ad is requested until it is stored as true.
        SharedPreferences sharedPreferences=requireContext().getSharedPreferences("useragree", Context.MODE_PRIVATE);
        boolean isAgree=sharedPreferences.getBoolean("isagree",false);
        if(isAgree){
            // On the day stored as firstdate no TT ad is preloaded, so the dialog's TT branch
            // finds no ad that day.
            if(!nowDate.equals(fitstDate)){


                loadTtRewardAd();

            }
        }

        return rootView;
    }

    AlertDialogBuilder dialog;

    /**
     * Builds both TT listeners; loadTtRewardAd calls this before loading, which is also what makes
     * ttRewardInteractionListener non-null by the time showTtRewardAd can find a loaded ad.
     */
    private void initTtListeners(){


        ttRewardVideoListener =new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.i("GroMore激励广告","reward load fail: "+"errCode: "+errorCode+", errMsg: "+errorMsg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("GroMore激励广告","reward load success");
                // Keeps the loaded ad so showTtRewardAd can show it later from the dialog.
                ttRewardVideoAd=ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("GroMore激励广告","reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i("GroMore激励广告","reward cached success 2");
                // Qualified with HomeFragment.this because the parameter shadows the field; both
                // the load and cached callbacks store the ad, so whichever runs sets the field.
                HomeFragment.this.ttRewardVideoAd=ttRewardVideoAd;
            }
        };

        ttRewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdClose() {
                Log.i("GroMore激励广告","reward close");
            }

            @Override
            public void onAdShow() {
                Log.i("GroMore激励广告","reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("GroMore激励广告","reward click");
            }

            @Override
            public void onVideoError() {
                Log.i("GroMore激励广告","reward onVideoError");
            }
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode, String errorMsg) {

                Log.i("GroMore激励广告","reward onRewardVerify");

            }
            @Override
            public void onSkippedVideo() {
                Log.i("GroMore激励广告","reward onSkippedVideo");
            }
            @Override
            public void onVideoComplete() {
                Log.i("GroMore激励广告","reward onVideoComplete");
            }

            // Reward bookkeeping: stores today's date as clickdate and the current time, then
            // moves the count one step, "0" to "1", "1" to "2", "2" to "3"; "3" or any other value
            // stays unchanged. Storage errors are rethrown unchecked.
            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

                Log.i("GroMore激励广告","reward onRewardArrived");

                FileTools fileTools=new FileTools(getActivity());

                try {
                    fileTools.modifyDataJiaMi("data","clickdate",fileTools.getNowDate());
                    fileTools.modifyDataJiaMi("data","time",fileTools.getNowTime());

                    String number=fileTools.readDataJiaMi("data","number");

                    if("0".equals(number)){
                        fileTools.modifyDataJiaMi("data","number","1");
                    }else if("1".equals(number)){
                        fileTools.modifyDataJiaMi("data","number","2");
                    }else if("2".equals(number)){
                        fileTools.modifyDataJiaMi("data","number","3");
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

            }
        };

    }



    /**
     * 穿山甲广告
     */
    private void loadTtRewardAd(){

        AdSlot adSlot=new AdSlot.Builder()
                .setCodeId("YOUR_TT_REWARD_CODE_ID") //广告位id
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        TTAdNative ttAdNative ;

        // The loader comes from the shared manager in AdManagerHolder and is bound to this
        // fragment's context.
        ttAdNative=AdManagerHolder.getAdManager().createAdNative(context);

        // Must run before loadRewardVideoAd, which takes ttRewardVideoListener as its callback.
        initTtListeners();

        ttAdNative.loadRewardVideoAd(adSlot,ttRewardVideoListener);

    }
    /**
     * 广点通广告
     */
    private void reportBidding(RewardVideoAD rewardAD) {
        // Hands the loaded GDT ad to BiddingC2SUtils for its win/loss report; called from onADLoad
        // before the ad is shown.
        BiddingC2SUtils.reportBiddingWinLoss(rewardAD);
    }

    private void showTtRewardAd(){

        TTRewardVideoAd rewardVideoAd = ttRewardVideoAd;

        // Returns early with only a log when no TT ad has been delivered by either load callback
        // yet.
        if (rewardVideoAd==null){

            Log.i("GroMore激励广告","请先加载广告或等待广告加载完毕后再调用show方法");

            return;

        }

        // The interaction listener is attached before showing so onRewardArrived can record the
        // reward for this play.
        rewardVideoAd.setRewardAdInteractionListener(ttRewardInteractionListener);

        ttRewardVideoAd.showRewardVideoAd(getActivity());

    }

    /**
     * Returns the current GDT ad or, when none exists yet, a new one that reports to this fragment
     * as its listener; the caller stores the result.
     */
    protected RewardVideoAD getGdtRewardAd() {
        RewardVideoAD rewardVideoAd = gdtRewardVideoAd;
        if (rewardVideoAd == null) {
            rewardVideoAd = new RewardVideoAD(getActivity(), "YOUR_GDT_REWARD_POS_ID", this, true);
            rewardVideoAd.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {
                }
            });
        }
        return rewardVideoAd;
    }

    public void loadGdtRewardAd() {
        // Stored before loadAD so onADLoad, which reads the field, sees this same ad.
        gdtRewardVideoAd = getGdtRewardAd();
        gdtRewardVideoAd.loadAD();
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onReward(Map map) {

        FileTools fileTools=new FileTools(getActivity());

        try {
            fileTools.modifyDataJiaMi("data","clickdate",fileTools.getNowDate());
            fileTools.modifyDataJiaMi("data","time",fileTools.getNowTime());

            String number=fileTools.readDataJiaMi("data","number");

            if("0".equals(number)){
                fileTools.modifyDataJiaMi("data","number","1");
            }else if("1".equals(number)){
                fileTools.modifyDataJiaMi("data","number","2");
            }else if("2".equals(number)){
                fileTools.modifyDataJiaMi("data","number","3");
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoComplete() {


    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onError(com.qq.e.comm.util.AdError adError) {

    }

    @Override
    public void onADLoad() {
        // The GDT ad is shown as soon as it loads, so one dialog tap covers both load and show;
        // showAD runs only when isValid reports the ad usable.
        reportBidding(gdtRewardVideoAd);

        if (gdtRewardVideoAd.isValid()) {
            gdtRewardVideoAd.showAD();
        }

    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the TT ad's mediation resources when the fragment is destroyed; skipped when no
        // ad loaded or the ad has no mediation manager.
        if (ttRewardVideoAd != null && ttRewardVideoAd.getMediationManager() != null) {
            ttRewardVideoAd.getMediationManager().destroy();
        }

    }

    /**
     * Binds each title and icon pair into an item_home row and hands taps back through
     * OnItemClickListener; with no listener set, taps do nothing.
     */
    public static class CategoryAdapter extends RecyclerView.Adapter {

        private String[] titles;
        private int[] icons;
        private OnItemClickListener itemClickListener;

        public CategoryAdapter(String[] titles,int[] icons) {
            this.titles = titles;
            this.icons=icons;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home,parent,false);
            return new ItemViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only creates ItemViewHolder instances, so this cast holds for
            // every holder passed here.
            bindItem((ItemViewHolder) holder,position);
        }

        public void bindItem(ItemViewHolder holder,int position){
            holder.titleView.setText(titles[position]);
            holder.iconView.setImageResource(icons[position]);

            // Listeners are set on every bind, replacing those left from the row's previous
            // position when a view is recycled.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener!=null){

                        // Read at click time rather than from the bound position, so a row that
                        // moved since binding reports its current index.
                        int position=holder.getLayoutPosition(); //当前被点击条目的索引

                        try {
                            itemClickListener.onItemClick(holder.itemView,position);
                        } catch (JSONException | IOException e) {
                            // onItemClick declares checked exceptions that onClick cannot throw,
                            // so they are rethrown unchecked.
                            throw new RuntimeException(e);
                        }

                    }
                }
            });

            //将视图的长按事件的处理工作传给外面的调用者
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(itemClickListener!=null){
                        int position=holder.getLayoutPosition(); //当前被长按条目的索引
                        itemClickListener.onItemLongClick(holder.itemView,position);
                    }
                    // Returns true even with no listener, so the long press is consumed and does
                    // not also fire a click.
                    return true;
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null title array yields an empty list; icons is never consulted for the count.
            return titles == null ? 0: titles.length;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder{
            ImageView iconView;
            TextView titleView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView=itemView.findViewById(R.id.title);
                iconView=itemView.findViewById(R.id.image_view);
            }
        }

        /**
         * 条目点击回调接口
         */
        public interface OnItemClickListener{
            /**
             * Receives the row view and its layout position; may throw storage exceptions, which
             * the adapter wraps before they reach the view system.
             */
            void onItemClick(View view,int position) throws IOException, JSONException;
            void onItemLongClick(View view,int position);
        }

        /**
         * 设置条目点击监听
         * @param listener 设置监听器
         */
        public void setItemClickListener(OnItemClickListener listener){
            // Read at each tap rather than at bind time, so setting it after rows are bound still
            // takes effect.
            this.itemClickListener = listener;
        }

    }

}
