/*
 * Shows the calculator menu as a vertical list of eleven rows, each with a title and an icon, and
 * opens a screen for the tapped row. onCreateView builds MyAdapter from the parallel data and pic
 * arrays and registers a click listener before attaching the adapter. The adapter's row listeners
 * pass each tap to that listener with the row's current layout position. The listener asks
 * MyPermission for a state code on every tap. Codes 1 to 3 start the activity for that position,
 * except that code 3 sends rows 0 and 4 to RequestActivity; code 4 shows a notice dialog, and any
 * other code makes the tap do nothing.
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

import com.zalnorel.machinedesignhandbook.gear.Gear_Main;
import com.zalnorel.machinedesignhandbook.gunzilian.GunZiLian_Main;
import com.zalnorel.machinedesignhandbook.hour.Hour_Main;
import com.zalnorel.machinedesignhandbook.lianzhouqi.cal.LianZhouQi_Cal_Main;
import com.zalnorel.machinedesignhandbook.material.Material_Main;
import com.zalnorel.machinedesignhandbook.other.Trigonmetric;
import com.zalnorel.machinedesignhandbook.qiexiaojisuan.QieXiaoJiSuan_Main;
import com.zalnorel.machinedesignhandbook.tanhuang.TanHuang_Cal;
import com.zalnorel.machinedesignhandbook.tools.MyPermission;
import com.zalnorel.machinedesignhandbook.tools.RequestActivity;
import com.zalnorel.machinedesignhandbook.unitconversion.UnitConver_Main;
import com.zalnorel.machinedesignhandbook.worm.Worm_Main;
import com.zalnorel.machinedesignhandbook.zhouchen.cal.ZhouChen_Cal;

import java.io.IOException;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;

public class Fragment01 extends Fragment {
    private Context context;
    View view;
    RecyclerView mRecyclerView;
    MyAdapter mAdapter;
    /**
     * Row titles in display order. The index of each entry is the position the click switch below
     * matches, so reordering this array means reordering the cases and pic as well.
     */
    String[] data={"齿轮设计计算","蜗轮蜗杆设计计算","链条及链轮设计","材料重量计算器","单位换算","三角函数计算",
            "联轴器选用计算","轴承计算","圆柱螺旋压缩弹簧","机床切削参数及时间","金属切削计算"};
    /**
     * Icons parallel to data: entry i is shown beside data[i], so this array needs at least as
     * many entries as data or binding throws ArrayIndexOutOfBoundsException.
     */
    int[] pic={R.drawable.grid2_1,R.drawable.grid2_2,R.drawable.grid2_3,R.drawable.grid2_4,R.drawable.grid2_5,
        R.drawable.grid2_6,R.drawable.grid2_7,R.drawable.grid2_8,R.drawable.grid2_9,R.drawable.grid2_10,
        R.drawable.grid2_11
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity serves as the context for the layout manager and for the dialog
        // built on code 4.
        context = getActivity();
        view = inflater.inflate(R.layout.fragment_02, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview2);
        // A LinearLayoutManager with default settings lays the rows out in a single vertical
        // column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyAdapter(data,pic);
        mAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws IOException, JSONException {
                // A new MyPermission is built on each tap, so isPermission() is queried when the
                // tap happens rather than once when the view is created.
                MyPermission myPermission=new MyPermission(getActivity());
                // Codes 1, 2 and 3 open a screen, code 4 falls through to the dialog branch, and
                // any other code is ignored without feedback.
                if (myPermission.isPermission()==1||myPermission.isPermission()==2||myPermission.isPermission()==3){
                    // The position is the row index from the adapter; for example, a tap on the
                    // fifth row gives 4, the unit conversion entry.
                    switch (position){
                        case 0:
                            // Under code 3 the first row starts RequestActivity instead of
                            // Gear_Main; under codes 1 and 2 it goes straight to Gear_Main.
                            if (myPermission.isPermission()==3){
                                Intent intent=new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent=new Intent(getActivity(), Gear_Main.class);
                                startActivity(intent);
                            }
                            break;
                        case 1:
                            Intent intent1=new Intent(getActivity(), Worm_Main.class);
                            startActivity(intent1);
                            break;
                        case 2:
                            Intent intent2=new Intent(getActivity(), GunZiLian_Main.class);
                            startActivity(intent2);
                            break;
                        case 3:
                            Intent intent3=new Intent(getActivity(), Material_Main.class);
                            startActivity(intent3);
                            break;
                        case 4:
                            // Row 4 takes the same code-3 detour as row 0. Rows 1 to 3 and 5 to 10
                            // open their screens under any of codes 1 to 3.
                            if (myPermission.isPermission()==3){
                                Intent intent4=new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent4);
                            }else{
                                Intent intent4=new Intent(getActivity(), UnitConver_Main.class);
                                startActivity(intent4);
                            }
                            break;
                        case 5:
                            Intent intent5=new Intent(getActivity(), Trigonmetric.class);
                            startActivity(intent5);
                            break;
                        case 6:
                            Intent intent6=new Intent(getActivity(), LianZhouQi_Cal_Main.class);
                            startActivity(intent6);
                            break;
                        case 7:
                            Intent intent7=new Intent(getActivity(), ZhouChen_Cal.class);
                            startActivity(intent7);
                            break;
                        case 8:
                            Intent intent8=new Intent(getActivity(), TanHuang_Cal.class);
                            startActivity(intent8);
                            break;
                        case 9:
                            Intent intent9=new Intent(getActivity(), Hour_Main.class);
                            startActivity(intent9);
                            break;
                        case 10:
                            Intent intent10=new Intent(getActivity(), QieXiaoJiSuan_Main.class);
                            startActivity(intent10);
                            break;
                        // Catches positions outside 0..10, such as a title added to data without a
                        // matching case; such a tap then does nothing.
                        default:
                            break;
                    }
                }else if(myPermission.isPermission()==4) {
                    // The dialog is stored in the field so that the button listener, which runs
                    // after this assignment completes, can dismiss the same instance.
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
                                    // Dismissing is the button's only action; the tap that led to
                                    // the dialog is not retried.
                                    mMaterialDialog.dismiss();
                                }
                            });
                    mMaterialDialog.show();
                }
            }

            // Long presses are forwarded by the adapter but have no effect here.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        // The listener is registered before the adapter is attached, so rows respond to clicks
        // from their first bind.
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }
    /**
     * Holds the most recent notice dialog; each code-4 tap replaces it with a new instance.
     */
    MaterialDialog mMaterialDialog;
    /**
     * Static adapter that binds the title and icon arrays to item_linear rows and forwards taps
     * through OnItemClickListener.
     */
    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private String[] mData;
        private int[] mPic;
        /**
         * Stores the caller's arrays by reference without copying them, so data and pic must stay
         * index-aligned for as long as the adapter is in use.
         */
        public MyAdapter(String[] data,int[] pic) {
            mData = data;
            mPic = pic;
        }
        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView mTv;
            ImageView mImg;

            /**
             * Looks up the text and image views once per inflated row, so rebinding a recycled row
             * reuses them.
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
            // Title and icon are read with the same index; a position at or beyond pic's length
            // would throw here.
            holder.mTv.setText(mData[position]);
            holder.mImg.setImageResource(mPic[position]);
            // The listeners are set again on every bind, so a recycled row does not keep the
            // handler from its previous position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        // The position is read at tap time instead of being captured from the bind
                        // argument, because the row may have moved since it was bound.
                        int layoutPosition = holder.getLayoutPosition();
                        try {
                            onItemClickListener.onItemClick(holder.itemView,layoutPosition);
                        } catch (IOException | JSONException e) {
                            // View.OnClickListener.onClick cannot throw checked exceptions, so an
                            // IOException or JSONException from the callback is rethrown unchecked
                            // on the main thread.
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
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null array gives an empty list instead of a NullPointerException; otherwise the
            // row count equals data's length, eleven here.
            return mData == null ? 0 : mData.length;
        }
        private OnItemClickListener onItemClickListener;
        public interface OnItemClickListener{
            /**
             * Declares checked exceptions so implementations may do I/O or JSON work; the
             * adapter's click handler wraps them.
             */
            void onItemClick(View button,int position) throws IOException, JSONException;
            void onItemLongClick(View view,int position);
        }
        /**
         * Only one listener is kept. A later call replaces the earlier one, and passing null stops
         * both click and long-press forwarding.
         */
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }
}
