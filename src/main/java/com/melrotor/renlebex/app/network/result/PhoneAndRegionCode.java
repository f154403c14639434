/*
 * Pairs a phone number with its region code; the constructor stores both as given, without checks.
 */
package com.melrotor.renlebex.app.network.result;

public class PhoneAndRegionCode {
	public String phoneNum;
	public String regionCode;

	public PhoneAndRegionCode(String phoneNum, String regionCode) {
		this.phoneNum = phoneNum;
		this.regionCode = regionCode;
	}
}
