/*
 * Shows the reference-data menu as a vertical list of nine rows, each with a title and an icon,
 * and opens a handbook screen for the tapped row. onCreateView builds MyAdapter from the parallel
 * data and pic arrays, sets the click listener and then attaches the adapter. Each row passes its
 * taps to that listener with its current layout position. Each tap queries MyPermission for a
 * state code. Codes 1 and 2 open the row's screen, code 3 sends every row except position 4 to
 * RequestActivity, code 4 shows a notice dialog, and any other code does nothing.
 */
package com.zalnorel.machinedesignhandbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.machinedesignhandbook.cailiao.CaiLiao_GangCai;
import com.zalnorel.machinedesignhandbook.cnc.CNC;
import com.zalnorel.machinedesignhandbook.dai_lian.Dai_Lian_Main;
import com.zalnorel.machinedesignhandbook.gongcha.GongCha_Main;
import com.zalnorel.machinedesignhandbook.jianlianjie.JianLianJie_Main;
import com.zalnorel.machinedesignhandbook.lianzhouqi.LianZhouQi_Main;
import com.zalnorel.machinedesignhandbook.luowen.LuoWen_Main;
import com.zalnorel.machinedesignhandbook.qiexiaojiagongjiegousheji.QieXiaoJiaGong_Main;
import com.zalnorel.machinedesignhandbook.tools.MyPermission;
import com.zalnorel.machinedesignhandbook.tools.RequestActivity;
import com.zalnorel.machinedesignhandbook.zhouchen.ZhouCheng_Main;

import java.io.IOException;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;

public class Fragment02 extends Fragment {
    private Context context;
    View view;
    RecyclerView mRecyclerView;
    MyAdapter mAdapter;
    /**
     * Row titles in display order. Entry i is the row at position i and is handled by case i of
     * the click switch, so the array and the cases must be changed together.
     */
    String[] data = {"公差与配合、莫氏圆锥、表面粗糙度","滚动轴承标准参数","螺纹连接与紧固","联轴器数据",
            "切削加工结构设计标准","键、销及其他连接","带传动和链传动","工程材料性能数据库","常用数控编程指令"};
    /**
     * Ten icons for nine titles. The row count comes from data, so only the first nine icons are
     * ever bound, and data can't grow past pic's length without onBindViewHolder throwing.
     */
    int[] pic={R.drawable.grid1_1,R.drawable.grid1_2,R.drawable.grid1_3,R.drawable.grid1_4,R.drawable.grid1_5,
        R.drawable.grid1_6,R.drawable.grid1_7,R.drawable.grid1_8,R.drawable.grid1_9,R.drawable.grid1_10};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity is kept as the context for the layout manager and for the notice
        // dialog.
        context = getActivity();
        // Inflates the same fragment_02 layout and recyclerview2 list that Fragment01 uses, so
        // both menus share one screen structure.
        view = inflater.inflate(R.layout.fragment_02, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview2);
        // A default LinearLayoutManager stacks the rows in one vertical column, with the first
        // title at the top.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyAdapter(data,pic);
        mAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws IOException, JSONException {
                // A fresh MyPermission per tap means the code is checked at the moment of the
                // click, not when the list was built.
                MyPermission myPermission = new MyPermission(getActivity());
                // Codes 1 to 3 enter the routing switch, code 4 gets the dialog, and every other
                // value leaves the tap without effect.
                if (myPermission.isPermission() == 1 || myPermission.isPermission() == 2 || myPermission.isPermission() == 3) {
                    // Routing depends on both position and code. For example, code 3 on position 0
                    // starts RequestActivity rather than GongCha_Main, while code 1 on the same
                    // row opens GongCha_Main.
                    switch (position) {
                        case 0:
                            // This code-3 check is repeated in every case except position 4, so
                            // all gated rows share the RequestActivity detour.
                            if (myPermission.isPermission()==3){
                                Intent intent=new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(getActivity(), GongCha_Main.class);
                                startActivity(intent);
                            }
                            break;
                        case 1:
                            if (myPermission.isPermission()==3){
                                Intent intent=new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent1 = new Intent(getActivity(), ZhouCheng_Main.class);
                                startActivity(intent1);
                            }
                            break;
                        case 2:
                            if (myPermission.isPermission()==3){
                                Intent intent=new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent2 = new Intent(getActivity(), LuoWen_Main.class);
                                startActivity(intent2);
                            }
                            break;
                        case 3:
                            if (myPermission.isPermission()==3){
                                Intent intent=new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent3 = new Intent(getActivity(), LianZhouQi_Main.class);
                                startActivity(intent3);
                            }
                            break;
                        case 4:
                            // Position 4 has no code-3 check: QieXiaoJiaGong_Main opens alike for
                            // codes 1, 2 and 3.
                            Intent intent4 = new Intent(getActivity(), QieXiaoJiaGong_Main.class);
                            startActivity(intent4);
                            break;
                        case 5:
                            if (myPermission.isPermission()==3){
                                Intent intent=new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent5 = new Intent(getActivity(), JianLianJie_Main.class);
                                startActivity(intent5);
                            }
                            break;
                        case 6:
                            if (myPermission.isPermission()==3){
                                Intent intent=new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent6 = new Intent(getActivity(), Dai_Lian_Main.class);
                                startActivity(intent6);
                            }
                            break;
                        case 7:
                            if (myPermission.isPermission()==3){
                                Intent intent=new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent7 = new Intent(getActivity(), CaiLiao_GangCai.class);
                                startActivity(intent7);
                            }
                            break;
                        case 8:
                            // Position 8 is the last row; any position beyond it reaches the
                            // default branch.
                            if (myPermission.isPermission()==3){
                                Intent intent=new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent8 = new Intent(getActivity(), CNC.class);
                                startActivity(intent8);
                            }
                            break;
                        // Positions outside 0..8 match no case and are ignored, so a new title
                        // needs its own case to do anything.
                        default:
                            break;
                    }
                } else if (myPermission.isPermission() == 4) {
                    // The dialog is assigned to the field before show() and before its button can
                    // be pressed, so the button listener can dismiss the same instance.
                    mMaterialDialog = new MaterialDialog(context)
                            .setTitle("提示")
                            .setMessage("尊敬的用户，请点击屏幕底部广告后继续使用机械设计手册，机械设计手册是免费APP，有你的支持才会成长，谢谢！\n\n" +
                                    "更多帮助与咨询请关注官方微信公众号\n" +
                                    "微信搜索名称：示例公众号\n" +
                                    "微信搜索账号：exampleacct\n" +
                                    "\n" +
                                    "公众号有详细使用教程与最新版应用下载地址，也会为大家推送更多有关机械工程学最新的知识与信息。")
                            .setPositiveButton("了解", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The button only closes the dialog; the blocked row is not
                                    // opened afterwards.
                                    mMaterialDialog.dismiss();
                                }
                            });
                    mMaterialDialog.show();
                }
            }
            // A long press is delivered with the row's position but has no effect on this menu.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The adapter is attached after the listener has been set, so the first bound rows already
        // forward taps.
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }
    /**
     * Holds the latest notice dialog; each code-4 tap overwrites it with a newly built one.
     */
    MaterialDialog mMaterialDialog;
    /**
     * Static adapter that binds one title and one icon per item_linear row and forwards taps and
     * long presses to a single OnItemClickListener.
     */
    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private String[] mData;
        private int[] mPic;
        /**
         * Keeps references to the caller's arrays, so any change the fragment makes to data or pic
         * shows up on the next bind.
         */
        public MyAdapter(String[] data,int[] pic) {
            mData = data;
            mPic = pic;
        }
        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView mTv;
            ImageView mImg;

            /**
             * Caches the row's text and image views so later binds of a recycled row skip the
             * lookups.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                mTv = (TextView) itemView.findViewById(R.id.iv_text);
                mImg = (ImageView)itemView.findViewById(R.id.iv_pic);
            }
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linear, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Both arrays are indexed by the bind position; with nine titles, positions run from 0
            // to 8.
            holder.mTv.setText(mData[position]);
            holder.mImg.setImageResource(mPic[position]);
            // A new click listener is attached on every bind, replacing the one from the row's
            // previous position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        // getLayoutPosition is read inside the click, so the callback gets the
                        // row's position at tap time rather than a value frozen at bind time.
                        int layoutPosition = holder.getLayoutPosition();
                        try {
                            onItemClickListener.onItemClick(holder.itemView,layoutPosition);
                        } catch (IOException | JSONException e) {
                            // The checked exceptions that the callback may throw can't pass
                            // through onClick, so they are rethrown unchecked.
                            throw new RuntimeException(e);
                        }
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemClickListener != null){
                        int layoutPosition = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView,layoutPosition);
                    }
                    // Returning true marks the long press as handled, so it does not also fire a
                    // click.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            // An absent title array means zero rows; otherwise the nine titles set the count,
            // whatever pic holds.
            return mData == null ? 0 : mData.length;
        }
        private OnItemClickListener onItemClickListener;
        public interface OnItemClickListener{
            /**
             * The checked exceptions let implementations do I/O or JSON work; the adapter's click
             * handler wraps them.
             */
            void onItemClick(View button,int position) throws IOException, JSONException;
            void onItemLongClick(View view,int position);
        }
        /**
         * Replaces any previous listener; with null, both tap handlers skip their callbacks.
         */
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }
}
