/*
 * Forwards an activity's lifecycle callbacks to an IRichpushActivity obtained from a_2.a by
 * implementation class name, so the screen does whatever that object does. Each override calls the
 * superclass first and then the matching impl method, and every forward is skipped when impl is
 * null, leaving plain Activity behaviour.
 */
package com.obretor.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obretor.plugin.IRichpushActivity;
import com.obretor.pushsdk.a.a_2;

public class RichpushActivity extends Activity{
	private IRichpushActivity impl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The null check keeps an existing impl instead of looking it up again; impl then receives
		// this activity and the saved state.
		if(impl == null){
			impl = (IRichpushActivity) a_2.a(this, "com.obretor.push.RichpushActivityImpl");
		}
		if(impl != null){
			impl.onCreate(this,savedInstanceState);
		}
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		if(impl != null)
			impl.onRestart();
	}
	@Override
	protected void onStart() {
		super.onStart();
		if(impl != null)
			impl.onStart();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if(impl != null)
			impl.onNewIntent(intent);
	}
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if(impl != null)
			impl.onPostCreate(savedInstanceState);
	}
	@Override
	protected void onPause() {
		super.onPause();
		if(impl != null){
			impl.onPause();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		if(impl != null){
			impl.onResume();
		}
	}
	@Override
	protected void onPostResume() {
		super.onPostResume();
		if(impl != null){
			impl.onPostResume();
		}
	}
	@Override
	protected void onStop() {
		super.onStop();
		if(impl != null){
			impl.onStop();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(impl != null){
			// Activity results reach impl with the same request code, result code and data after
			// the superclass has handled them.
			impl.onActivityResult(requestCode,resultCode,data);
		}
	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called when impl exists, so Back does not finish the activity unless impl
		// does so. With no impl, the superclass handles Back.
		if(impl != null){
			impl.onBackPressed();
		} else {
			super.onBackPressed();
		}
	}
	
}
