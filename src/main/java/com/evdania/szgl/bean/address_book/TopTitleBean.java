/*
 * Holds a name, id, parent id, rank id and type index, with three constructors and a toString that
 * lists all five fields.
 */
package com.evdania.szgl.bean.address_book;

import java.io.Serializable;

public class TopTitleBean implements Serializable {


	private String id;
	private String name;
	/**
	 * parentId and rankId start as empty strings rather than null; no constructor sets parentId,
	 * so only setParentId changes it.
	 */
	private String parentId = "";
	private String rankId = "";
	private int mTypeIndex;

	/**
	 * The only constructor that sets rankId and the type index; a null rankId passed here replaces
	 * the empty default.
	 */
	public TopTitleBean(String name, String id, String rankId, int mTypeIndex) {
		this.name = name;
		this.id = id;
		this.rankId = rankId;
		this.mTypeIndex = mTypeIndex;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParentId() {
		return parentId;
	}

	public String getRankId() {
		return rankId;
	}

	public int getmTypeIndex() {
		return mTypeIndex;
	}


	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setRankId(String rankId) {
		this.rankId = rankId;
	}

	public void setmTypeIndex(int mTypeIndex) {
		this.mTypeIndex = mTypeIndex;
	}

	@Override
	public String toString() {
		// Prints the five fields in order name, id, parentId, rankId, mTypeIndex, so a null name
		// shows as name='null'.
		return "TopTitleBean{" +
				"name='" + name + '\'' +
				", id='" + id + '\'' +
				", parentId='" + parentId + '\'' +
				", rankId='" + rankId + '\'' +
				", mTypeIndex=" + mTypeIndex +
				'}';
	}

	/**
	 * Sets id to an empty string, while name stays null and mTypeIndex stays 0.
	 */
	public TopTitleBean() {
		this.id = "";
	}

	/**
	 * Leaves parentId and rankId empty and mTypeIndex at 0.
	 */
	public TopTitleBean(String name, String id) {
		this.name = name;
		this.id = id;
	}
}
