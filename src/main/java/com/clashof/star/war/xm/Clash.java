/*
 * Publishes the running activity as the static instance after the engine's own onCreate, then
 * calls GooglePlayIABTools.initData on each creation.
 */
package com.clashof.star.war.xm;

import android.os.Bundle;

import org.VelveLio.GooglePlayIABTools;
import org.cocos2dx.lib.Cocos2dxActivity;

public class Clash extends Cocos2dxActivity {
	
	public static Clash instance;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		GooglePlayIABTools.initData();
	}
}
