package com.evdania.szgl.bean.address_book;

import java.io.Serializable;

/**
 * A top-level department type of the address book: its id and display name.
 */
public class TopDepartmentBean implements Serializable {

	private String typeId;
	private String typeName;

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
}
