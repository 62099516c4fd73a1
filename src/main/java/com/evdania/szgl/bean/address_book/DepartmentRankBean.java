/*
 * One row of a department breakdown: a cascade type index and name, a sort index, a headcount, a
 * display name, a department id and a rank id.
 */
package com.evdania.szgl.bean.address_book;

import java.io.Serializable;

public class DepartmentRankBean implements Serializable {

	private int deptCascadeTypeIndex;//类型
	private String deptCascadeTypeName;//类型名
	/**
	 * index and number are strings, so sorting or summing them needs parsing first; as text, "10"
	 * sorts before "9".
	 */
	private String index;//排序
	/**
	 * Headcount held as text; for example, "12" must be parsed to 12 before arithmetic.
	 */
	private String number;//人数
	private String showName;//显示的名称
	private String suozaibumen;//id
	private String zhiji;//rankId


	public int getDeptCascadeTypeIndex() {
		return deptCascadeTypeIndex;
	}

	public String getDeptCascadeTypeName() {
		return deptCascadeTypeName;
	}

	public String getIndex() {
		return index;
	}

	public String getNumber() {
		return number;
	}

	public String getShowName() {
		return showName;
	}

	public String getSuozaibumen() {
		return suozaibumen;
	}

	public String getZhiji() {
		return zhiji;
	}

	public void setDeptCascadeTypeIndex(int deptCascadeTypeIndex) {
		this.deptCascadeTypeIndex = deptCascadeTypeIndex;
	}

	public void setDeptCascadeTypeName(String deptCascadeTypeName) {
		this.deptCascadeTypeName = deptCascadeTypeName;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public void setSuozaibumen(String suozaibumen) {
		this.suozaibumen = suozaibumen;
	}

	public void setZhiji(String zhiji) {
		this.zhiji = zhiji;
	}
}
