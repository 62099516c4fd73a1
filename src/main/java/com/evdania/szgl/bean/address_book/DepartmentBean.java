/*
 * Describes one department node in a tree: its name, id, parent node id, data center code, and a
 * cascade type given both as an index and a name. It extends TopDepartmentBean and is
 * Serializable, with plain getters and setters.
 */
package com.evdania.szgl.bean.address_book;

import java.io.Serializable;

public class DepartmentBean extends TopDepartmentBean implements Serializable {


	private String dataCenterCode;
	private String departmentName; // 部门名
	/**
	 * An int, so when unset it reads 0, while the string fields read null.
	 */
	private int deptCascadeTypeIndex;//跟部门一个类型 表明状态
	private String deptCascadeTypeName;
	private String id;
	/**
	 * Holds the id of the parent department, which links this node into the tree.
	 */
	private String parentID;//就是树形结构的部门id


	public String getDataCenterCode() {
		return dataCenterCode;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public int getDeptCascadeTypeIndex() {
		return deptCascadeTypeIndex;
	}

	public String getDeptCascadeTypeName() {
		return deptCascadeTypeName;
	}

	public String getId() {
		return id;
	}

	public String getParentID() {
		return parentID;
	}


	public void setDataCenterCode(String dataCenterCode) {
		this.dataCenterCode = dataCenterCode;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public void setDeptCascadeTypeIndex(int deptCascadeTypeIndex) {
		this.deptCascadeTypeIndex = deptCascadeTypeIndex;
	}

	public void setDeptCascadeTypeName(String deptCascadeTypeName) {
		this.deptCascadeTypeName = deptCascadeTypeName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}
}
