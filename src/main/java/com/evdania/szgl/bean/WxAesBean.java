/*
 * Stores three string settings, agentId, corpId and registerApp, with no validation or defaults,
 * so any unset field reads as null.
 */
package com.evdania.szgl.bean;

public class WxAesBean {
	private String agentId;
	private String corpId;
	private String registerApp;

	public String getAgentId() {
		return agentId;
	}

	public String getCorpId() {
		return corpId;
	}

	public String getRegisterApp() {
		return registerApp;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public void setRegisterApp(String registerApp) {
		this.registerApp = registerApp;
	}
}
