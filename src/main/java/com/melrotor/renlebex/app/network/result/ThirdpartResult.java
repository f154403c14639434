/*
 * Extends ApiResult with two extra strings, an avatar and a third-party name, which the accessors
 * store and return unchanged.
 */
package com.melrotor.renlebex.app.network.result;

public class ThirdpartResult extends ApiResult {
	private String avatar;
	private String thirdName;
	public String getAvatar() {
		return avatar;
	}
	public String getThirdName() {
		return thirdName;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public void setThirdName(String thirdName) {
		this.thirdName = thirdName;
	}
}
