/*
 * Holds one node of a foldable tree: its id, its parent's id, its depth, and flags. The flags
 * record whether it has a parent or children and whether those children are shown or folded. Apart
 * from setTitle and toString, each member is a plain field accessor, so the tree's shape is only
 * what callers set. setTitle turns a short code into a bearing type name for display. toString
 * prints every field except childShow, for logging.
 */
package com.zalnorel.machinedesignhandbook.bearing.chicun;

public class TreeElement {
	/**
	 * Fields start as null, false and -1 until set, so an element never given a level reports -1.
	 */
	String id = null;
	String title = null;
	boolean hasParent = false;
	boolean hasChild = false;
	boolean childShow = false;
	String parentId = null;
	int level = -1;
	boolean fold = false;// 只针对有子结点的 true：隐藏子结点 false：显示
	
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
	public void setTitle(String title) {
		 if(title.equals("A")){
			 this.title = "深沟球轴承";
		}else if(title.equals("AA11")){
		 	this.title = "深沟球轴承";}
		 	else if(title.equals("AA22")){
		 	this.title = "带盖深沟球轴承";}
		 	else if(title.equals("AA33")){
		 	this.title = "带止动槽及单面防尘盖的深沟球轴承";}
		 	else if(title.equals("AA44")){
		 	this.title = "带密封圈的深沟球轴承";}		 	
		 	else if(title.equals("B")){
		 		this.title = "调心球轴承";}	
		 		else if(title.equals("BB11")){
			 		this.title = "调心球轴承";}
			 		else if(title.equals("BB22")){
				 		this.title = "带紧定套的调心球轴承";}
					else if(title.equals("C")){
				 		this.title = "角接触球轴承";}
						 else if(title.equals("CC11")){
						 this.title = "单列角接触球轴承";}
						 else if(title.equals("CC22")){
						 this.title = "成对安装角接触球轴承";}
						 else if(title.equals("CC33")){
						 this.title = "分离型角接触球轴承";}
						 else if(title.equals("CC44")){
						 this.title = "双列角接触球轴承";}
						 else if(title.equals("D")){
				 		this.title = "圆柱滚子轴承";}
				 		
				 		else if(title.equals("DD11")){
				 		this.title = "圆柱滚子轴承(1)";}
						else if(title.equals("DD22")){
						 this.title = "圆柱滚子轴承(2)";}
						 else if(title.equals("DD33")){
						 this.title = "无外圈圆柱滚子轴承";}
						 else if(title.equals("DD44")){
						 this.title = "无内圈圆柱滚子轴承";}
						 else if(title.equals("DD55")){
						 this.title = "四列圆柱滚子轴承";}
						 else if(title.equals("E")){
						 this.title = "圆锥滚子轴承";}
						 else if(title.equals("EE11")){
						 this.title = "单列圆锥滚子轴承";}
						 else if(title.equals("EE22")){
						 this.title = "双列圆锥滚子轴承";}
						 else if(title.equals("EE33")){
						 this.title = "四列圆锥滚子轴承";}
						 else if(title.equals("F")){
						 this.title = "四点接触球轴承";}
						 else if(title.equals("FF11")){
						 this.title = "四点接触球轴承";}
						 else if(title.equals("G")){
				 	this.title = "调心滚子轴承";}
						 else if(title.equals("GG11")){
						 this.title = "调心滚子轴承";}
						 else if(title.equals("GG22")){
						 this.title = "带紧定套的调心滚子轴承";}
						 else if(title.equals("H")){
							 this.title = "推力球轴承";}
								else if(title.equals("HH11")){
								 this.title = "单向推力球轴承";}
								 else if(title.equals("HH22")){
								 this.title = "双向推力球轴承";}
								 else if(title.equals("I")){
								 this.title = "推力滚子轴承";}
								 else if(title.equals("II11")){
								 this.title = "推力调心滚子轴承";}
								 else if(title.equals("II22")){
								 this.title = "推力圆柱滚子轴承";}
								 else if(title.equals("II33")){
								 this.title = "推力圆锥滚子轴承";}
	}
	@Override
	public String toString() {
		return "id:" + this.id + "-level:" + this.level + "-title:" + this.title
				+ "-fold:" + this.fold + "-hasChidl:" + this.hasChild
				+ "-hasParent:" + this.hasParent + "-parentId:" + this.parentId;

	}
}
