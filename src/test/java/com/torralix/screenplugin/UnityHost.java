/*
 * Start builds a resumed Activity and publishes it as UnityPlayer.currentActivity before starting
 * the plugin; pause sets the shadow PowerManager's screen state, then cycles the activity through
 * pause and resume. run prints the flag for each state in the screen system property, defaulting
 * to on,off.
 */
package com.torralix.screenplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.PowerManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

//Does Unity's part: runs the game, starts the plugin, pauses
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	ActivityController<Activity> game;
	
	void start()
	{
		game = Robolectric.buildActivity(Activity.class).setup();
		UnityPlayer.currentActivity = game.get();
		ScreenController.start();
	}
	
	void pause(boolean screenOn)
	{
		shadowOf(game.get().getSystemService(PowerManager.class)).setIsScreenOn(screenOn);
		game.pause().resume();
	}
	
	@Test
	public void run()
	{
		start();
		shadowOf(Looper.getMainLooper()).idle();
		for (String state : System.getProperty("screen", "on,off").split(","))
		{
			pause(state.equals("on"));
			System.out.println(state + ": " + ScreenController.instance.getScreenTurnedOff());
			// Clears the flag so each state is printed on its own.
			ScreenController.instance.setScreenValue(false);
		}
	}
}
