/*
 * Shows a fixed reference list of six chain drive types, each row with an icon, the type name, its
 * structural features and its applications. Four parallel arrays hold the row data at matching
 * indexes. buildItems turns them into one map per row, and onCreate binds those maps to the row
 * layout through a SimpleAdapter. onResume keeps the screen in landscape.
 */
package com.zalnorel.machinedesignhandbook.chainwheel;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zalnorel.machinedesignhandbook.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Chainwheelchangyong extends Activity {
	ListView listView;
	//在此处定义显示的列表内容
	//传动链
	String[] typeNames={
			"传动用短节距精密滚子链（简称滚子链）",
			"双节距滚子链",
			"传动用短节距精密套筒链（简称套筒链）",
			"弯板滚子传动链（简称弯板链）",
			"齿形传动链（又名无声链）",
			"成型链",
	};
	//结构特点
	String[] typeStructures={
			"由外链节和内链节铰接而成。销轴和外链板、套筒和内链板为静配合；销轴和套筒为动配合；滚子空套在套筒上可以自由转动，以减少啮合时的摩擦和磨损，并可以缓和冲击",
			"除链板节距为滚子链的两倍外，其他尺寸与滚子链相同，链条重量减轻",
			"除无滚子外，结构和尺寸同滚子链。重量轻、成本低，并可提高节距精度为提高承载能力，可利用原滚子的空间加大销轴和套筒尺寸，增大承压面积",
			"无内外链节之分，磨损后链节节距仍较均匀。弯板使链条的弹性增加，抗冲击性能好。销轴、套筒和链板间的间隙较大，对链轮共面性要求较低。销轴拆装容易，便于维修和调整松边下垂量",
			"由多个齿形链片并列铰接而成。链片的齿形部分和链轮啮合，有共轭啮合和非共轭啮合两种。传动平稳准确，振动、噪声小，强度高，工作可靠；但重量较重，装拆较困难",
			"链节由可锻铸铁或钢制造，装拆方便",
	};
	//应用
	String[] typeApplications={
			"中小载荷、中低速和中心距较大的传动装置，亦可用于输送装置",
			"不经常传动，中低速传动或起重装置（如配重、铲车起升装置）等",
			"低速、中小载荷的传动",
			"低速或极低速、载荷大、有尘土的开式传动和两轮不易共面处，如挖掘机等工程机械的行走机构、石油机械等",
			"高速或运动精度要求较高的传动，如机床主传动、发动机正时传动、石油机械以及重要的操纵机构等",
			"用于农业机械和链速在3m/s以下的传动",
	};
	//图标
	public int [] iconarray =new int[]{
		R.drawable.chainwheel1,
		R.drawable.chainwheel2,
		R.drawable.chainwheel3,
		R.drawable.chainwheel4,
		R.drawable.chainwheel5,
		R.drawable.chainwheel6,
	};
	/**
	 * The length of typeNames sets the row count. The other three arrays are read at the same
	 * index, so each needs at least as many entries or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private ArrayList buildItems(){
		ArrayList items=new ArrayList();
		for(int i=0;i<typeNames.length;i++){
			HashMap map=new HashMap();
			// These keys must match the from array in onCreate, which pairs them by position with
			// the four view ids of the row layout.
			map.put("title01", typeNames[i]);
			map.put("img", iconarray[i]);
			map.put("title02",typeStructures[i]);
			map.put("title03",typeApplications[i]);
			items.add(map);
		}
		return items;
	}
    /** Called when the activity is first created. */
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content is set only after the no-title request, because Android rejects window feature
        // requests once content has been added.
        setContentView(R.layout.chainwheelchangyong);
        listView=(ListView)findViewById(R.id.chainwheelchangyong);
		SimpleAdapter adapter=new SimpleAdapter(
				this,
				buildItems(),
				R.layout.chainwheelchangyongitem,
				new String[]{"title01","img","title02","title03"},
				new int[]{R.id.chainwheelchangyong01,R.id.chainwheelchangyong02,R.id.chainwheelchangyong03,R.id.chainwheelchangyong04}
				);
		listView.setAdapter(adapter);                       
    }
    @Override
    protected void onResume() {
    	// Landscape is requested only when another orientation is set. The change can recreate the
    	// activity, and on the next onResume this check passes.
    	if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) 
    	{ 
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
    	}
    	super.onResume();
    }
}
