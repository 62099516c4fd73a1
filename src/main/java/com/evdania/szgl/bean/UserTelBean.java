/*
 * Holds the reply to a phone-call request: whether the call limit is reached, the message to show
 * in that case, and the telephone number.
 */
package com.evdania.szgl.bean;

public class UserTelBean {
	private String overLimit;//档前拨打电话次数是否达到上限
	private String overLimitMsg;//超限的情况下弹出的消息
	private String telphone;

	public String getOverLimit() {
		return overLimit;
	}

	public String getOverLimitMsg() {
		return overLimitMsg;
	}

	public String getTelphone() {
		return telphone;
	}


	/**
	 * overLimit is a string, not a boolean, so callers must compare text values.
	 */
	public void setOverLimit(String overLimit) {
		this.overLimit = overLimit;
	}

	public void setOverLimitMsg(String overLimitMsg) {
		this.overLimitMsg = overLimitMsg;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}
}
