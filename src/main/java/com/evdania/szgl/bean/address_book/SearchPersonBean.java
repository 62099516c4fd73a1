/*
 * A lighter person record returned by a search: identifier, name, department, head image,
 * department id and cascade type. It is Serializable with plain getters and setters.
 */
package com.evdania.szgl.bean.address_book;

import java.io.Serializable;

/**
 *  根据名字路径等查找人员bean
 */
public class SearchPersonBean implements Serializable {

	private String bianhao;
	private String department;
	/**
	 * A String here, while DepartmentBean and DepartmentPersonListBean use an int; matching them
	 * needs Integer.parseInt, e.g. "2" to 2.
	 */
	private String deptCascadeTypeIndex;
	private String deptCascadeTypeName;
	private String headImage;
	private String suozaibumen;
	private String xingming;


	public String getBianhao() {
		return bianhao;
	}

	public String getDepartment() {
		return department;
	}

	public String getDeptCascadeTypeIndex() {
		return deptCascadeTypeIndex;
	}

	public String getDeptCascadeTypeName() {
		return deptCascadeTypeName;
	}

	public String getHeadImage() {
		return headImage;
	}

	public String getSuozaibumen() {
		return suozaibumen;
	}

	public String getXingming() {
		return xingming;
	}

	public void setBianhao(String bianhao) {
		this.bianhao = bianhao;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	/**
	 * Takes the index as text; no numeric check is made.
	 */
	public void setDeptCascadeTypeIndex(String deptCascadeTypeIndex) {
		this.deptCascadeTypeIndex = deptCascadeTypeIndex;
	}

	public void setDeptCascadeTypeName(String deptCascadeTypeName) {
		this.deptCascadeTypeName = deptCascadeTypeName;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public void setSuozaibumen(String suozaibumen) {
		this.suozaibumen = suozaibumen;
	}

	public void setXingming(String xingming) {
		this.xingming = xingming;
	}
}
