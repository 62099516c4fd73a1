/*
 * Wraps a search reply's records list of DepartmentPersonListBean; the field is package-private
 * and null until setRecords is called.
 */
package com.evdania.szgl.bean.address_book;

import java.io.Serializable;
import java.util.List;

public class SearchPersonResultBean implements Serializable {

	List<DepartmentPersonListBean> records;

	public List<DepartmentPersonListBean> getRecords() {
		return records;
	}

	public void setRecords(List<DepartmentPersonListBean> records) {
		this.records = records;
	}
}
