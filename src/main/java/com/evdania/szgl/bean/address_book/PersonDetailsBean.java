/*
 * Holds the full details of one person. It has the same fields as DepartmentPersonListBean,
 * without the cascade type and selection flag, plus zhiwei. It is Serializable with plain getters
 * and setters.
 */
package com.evdania.szgl.bean.address_book;

import java.io.Serializable;

/**
 * 人员详情
 */
public class PersonDetailsBean implements Serializable {
	private String bianhao;//唯一标识
	private String department;
	private String fujiedian;
	private String headImage;//头像
	/**
	 * Stored next to mobile; which of the two is displayed is left to the caller.
	 */
	private String hiddenMobile;
	private String mobile;//工作号码
	private String parentManage;
	private String parentManagerXingming;
	private String rybianhao;
	/**
	 * A plain string, so no date format is checked here.
	 */
	private String shangbanriqi;
	private String signCustomerName;
	/**
	 * Status is free text; its accepted values are not checked in this class.
	 */
	private String status;
	private String suozaibumen;
	private String xingming;
	/**
	 * The only field with no counterpart in DepartmentPersonListBean.
	 */
	private String zhiwei;


	public String getBianhao() {
		return bianhao;
	}

	public String getDepartment() {
		return department;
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

	public String getZhiwei() {
		return zhiwei;
	}


	public void setBianhao(String bianhao) {
		this.bianhao = bianhao;
	}

	public void setDepartment(String department) {
		this.department = department;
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

	public void setZhiwei(String zhiwei) {
		this.zhiwei = zhiwei;
	}
}
