/*
 * Holds one node of the coupling handbook's collapsible tree: its id, parent id, depth level,
 * whether it has a parent or children, whether its children are shown, and a fold flag, each set
 * through a plain setter. The only logic is setTitle, which picks a fixed title from a table of
 * literal ids. The tree adapter later reads level, title, hasChild and fold to draw each row.
 */
package com.zalnorel.machinedesignhandbook.coupling;

public class Lzq_TreeElement {

	/**
	 * Every field starts as null, false or -1 until a setter runs, so a node read before setup has
	 * no title and a level of -1.
	 */
	String id = null;
	String title = null;
	boolean hasParent = false;	//有父结点
	boolean hasChild = false;	//有子结点
	boolean childShow = false;	//子结点显示
	String parentId = null;		//父节点id
	int level = -1;
	/**
	 * The adapter draws the fold icon when this is true and the expand icon when it is false, but
	 * only for nodes whose hasChild is set.
	 */
	boolean fold = false;		//是否伸缩
	
	public String getId() {
		return id;
	}
	public int getLevel() {
		return level;
	}
	public String getParentId() {
		return parentId;
	}
	public String getTitle() {
		return title;
	}
	public boolean isChildShow() {
		return childShow;
	}
	public boolean isFold() {
		return fold;
	}
	public boolean isHasChild() {
		return hasChild;
	}
	public boolean isHasParent() {
		return hasParent;
	}
	public void setChildShow(boolean childShow) {
		this.childShow = childShow;
	}
	public void setFold(boolean fold) {
		this.fold = fold;
	}
	public void setHasChild(boolean hasChild) {
		this.hasChild = hasChild;
	}
	public void setHasParent(boolean hasParent) {
		this.hasParent = hasParent;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	//根据结点id设置标题
	public void setTitle(String id){
		// The argument is only compared, never stored, so setId must still be called on its own.
		// The ids lengthen with depth, e.g. C, CC11, CC1111. An id that matches no branch leaves
		// the title as it was (null on a fresh node), and a null id throws NullPointerException
		// from equals.
		if(id.equals("A")){
			this.title = "常用联轴器性能比较";
		}else if(id.equals("AA11")){
			this.title = "固定式刚性联轴器";
		}else if(id.equals("AA22")){
			this.title = "可移式刚性联轴器";
		}else if(id.equals("AA33")){
			this.title = "金属弹性元件联轴器";
		}else if(id.equals("AA44")){
			this.title = "非金属弹性元件联轴器";
		}
		else if(id.equals("B")){
			this.title = "联轴器轴孔的键槽型式及其代号";
		}else if(id.equals("BB11")){
			this.title = "圆柱形轴孔和键槽尺寸（摘至GB/T 3852-1997）";
		}else if(id.equals("BB22")){
			this.title = "圆锥形轴孔和键槽（摘至GB/T 3825-1997)";
		}else if(id.equals("BB33")){
			this.title = "圆锥形轴孔配合及轴向尺寸偏差";
		}
		else if(id.equals("C")){
			this.title = "联轴器标准件、通用件";
		}else if(id.equals("CC11")){
			// CC11 and CC22 reuse the titles of AA11 and AA22, so a title alone does not identify
			// a node.
			this.title = "固定式刚性联轴器";
		}else if(id.equals("CC1111")){
			this.title = "套筒联轴器的基本参数和主要尺寸";
		}else if(id.equals("CC1122")){
			this.title = "花键套筒联轴器的基本参数和主要尺寸";
		}else if(id.equals("CC1133")){
			this.title = "凸缘联轴器的基本参数和主要尺寸（摘至GB/T 5843-2003)";
		}else if(id.equals("CC1144")){
			this.title = "夹壳联轴器的基本参数和主要尺寸";
		}else if(id.equals("CC1155")){
			this.title = "紧箍夹壳联轴器的基本参数和主要尺寸";
		}
		else if(id.equals("CC22")){
			this.title = "可移式刚性联轴器";
		}else if(id.equals("CC2211")){
			this.title = "滑动联轴器的基本参数和主要尺寸";
		}else if(id.equals("CC2222")){
			this.title = "金属滑块联轴器的基本参数和主要尺寸";
		}else if(id.equals("CC2233")){
			this.title = "TGL鼓形齿式联轴器基本参数和主要尺寸（摘至JB/T 5514-1991）";
		}else if(id.equals("CC2244")){
			this.title = "GCLD型鼓形齿式联轴器基本参数和主要尺寸（摘至JB/T 8854.1-2001）";
		}else if(id.equals("CC2255")){
			this.title = "GⅠCL、GⅠCLZ型鼓形齿式联轴器基本参数和主要尺寸(摘自JB/T 8854.3-2001)";
		}else if(id.equals("CC2266")){
			this.title = "GⅡCL、GⅡCLZ型鼓形齿式联轴器基本参数和主要尺寸(摘自JB/T 8854.2-2001)";
		}else if(id.equals("CC2277")){
			this.title = "滚子链联轴器的基本参数和主要尺寸(摘自GB/T 6069-2002)";
		}else if(id.equals("CC2288")){
			this.title = "链条联轴器的工作情况系数K";
		}
		else if(id.equals("CC33")){
			this.title = "万向联轴器";
		}else if(id.equals("CC3311")){
			this.title = "WS型和WSD型十字轴万向联轴器(摘自JB/T 5901-1991)";
		}else if(id.equals("CC3322")){
			this.title = "SWP型十字轴式万向联轴器相配件的连接尺寸及螺栓预紧力矩";
		}else if(id.equals("CC3333")){
			this.title = "SWC型十字轴式万向联轴器相配件的连接尺寸及螺栓预紧力矩";
		}else if(id.equals("CC3344")){
			this.title = "SWC型整体叉头十字轴式万向联轴器(摘自JB/T 5513-1991)";
		}else if(id.equals("CC3355")){
			this.title = "球铰式万向联轴器(摘自JB/T 6139-1992)";
		}else if(id.equals("CC3366")){
			this.title = "球笼式同步万向联轴器(摘自GB/T 7549-1987)";
		}
	}
	@Override
	public String toString(){
		// Joins the fields into one dash-separated key:value string; any field still null prints
		// as the text null.
		return "id:"+id+"-level:"+level+"-title:"+title
		+"-fold:"+fold+"-hasChidl:"+hasChild+"-hasParent:"+hasParent
		+"-parentId:"+parentId;
	}
}
