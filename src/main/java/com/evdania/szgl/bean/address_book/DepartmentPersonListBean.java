/*
 * Describes one person listed under a department: identifiers, name, department, head image, a
 * work number and a hidden form of it, manager, start date, status and the department cascade
 * type. Besides the data fields it carries an isSelected flag that a selection list can toggle.
 * SearchPersonResultBean holds a list of these as its records.
 */
package com.evdania.szgl.bean.address_book;

import java.io.Serializable;

/**
 * 部门下的人员数据
 */
public class DepartmentPersonListBean implements Serializable {
	private String bianhao;
	private String department;
	/**
	 * An int here, unlike the String field of the same name in SearchPersonBean.
	 */
	private int deptCascadeTypeIndex;
	private String deptCascadeTypeName;
	private String fujiedian;
	private String headImage;
	/**
	 * Kept alongside mobile, so each caller chooses which of the two numbers to show.
	 */
	private String hiddenMobile;
	private String mobile;//工作号码
	private String parentManage;
	private String parentManagerXingming;
	private String rybianhao;
	private String shangbanriqi;
	private String signCustomerName;
	private String status;
	private String suozaibumen;
	private String xingming;

	/**
	 * False until setSelected is called. Its getter is isSelected and its setter setSelected, so
	 * bean-style mapping sees the property as "selected", not "isSelected".
	 */
	private boolean isSelected;//是否选择了

	public String getBianhao() {
		return bianhao;
	}

	public String getDepartment() {
		return department;
	}

	public int getDeptCascadeTypeIndex() {
		return deptCascadeTypeIndex;
	}

	public String getDeptCascadeTypeName() {
		return deptCascadeTypeName;
	}

	public String getFujiedian() {
		return fujiedian;
	}

	public String getHeadImage() {
		return headImage;
	}

	public String getHiddenMobile() {
		return hiddenMobile;
	}

	public String getMobile() {
		return mobile;
	}

	public String getParentManage() {
		return parentManage;
	}

	public String getParentManagerXingming() {
		return parentManagerXingming;
	}

	public String getRybianhao() {
		return rybianhao;
	}

	public String getShangbanriqi() {
		return shangbanriqi;
	}

	public String getSignCustomerName() {
		return signCustomerName;
	}

	public String getStatus() {
		return status;
	}

	public String getSuozaibumen() {
		return suozaibumen;
	}

	public String getXingming() {
		return xingming;
	}

	/**
	 * Boolean getter for the selection flag.
	 */
	public boolean isSelected() {
		return isSelected;
	}

	public void setBianhao(String bianhao) {
		this.bianhao = bianhao;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setDeptCascadeTypeIndex(int deptCascadeTypeIndex) {
		this.deptCascadeTypeIndex = deptCascadeTypeIndex;
	}

	public void setDeptCascadeTypeName(String deptCascadeTypeName) {
		this.deptCascadeTypeName = deptCascadeTypeName;
	}

	public void setFujiedian(String fujiedian) {
		this.fujiedian = fujiedian;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public void setHiddenMobile(String hiddenMobile) {
		this.hiddenMobile = hiddenMobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setParentManage(String parentManage) {
		this.parentManage = parentManage;
	}

	public void setParentManagerXingming(String parentManagerXingming) {
		this.parentManagerXingming = parentManagerXingming;
	}

	public void setRybianhao(String rybianhao) {
		this.rybianhao = rybianhao;
	}

	/**
	 * Sets only the local selection flag; no other field changes.
	 */
	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setShangbanriqi(String shangbanriqi) {
		this.shangbanriqi = shangbanriqi;
	}

	public void setSignCustomerName(String signCustomerName) {
		this.signCustomerName = signCustomerName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSuozaibumen(String suozaibumen) {
		this.suozaibumen = suozaibumen;
	}

	public void setXingming(String xingming) {
		this.xingming = xingming;
	}
}
