// Stand-in for the cocos2d-x engine: no GL thread here, so GL work runs at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	
	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
