/*
 * Checks ScreenController through UnityHost, which starts a Robolectric activity and the plugin,
 * then pauses it with the screen reported on or off; idling the main looper lets the plugin's
 * posted setup run.
 */
package com.torralix.screenplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenControllerTest {
	private final UnityHost host = new UnityHost();
	
	@Test
	public void screenOffPauseIsKeptUntilReset()
	{
		host.start();
		ScreenController screen = ScreenController.instance;
		shadowOf(Looper.getMainLooper()).idle();
		host.pause(true);
		assertFalse(screen.getScreenTurnedOff());
		host.pause(false);
		assertTrue(screen.getScreenTurnedOff());
		host.pause(true);
		// Even after a screen-on pause and a new activity, the off flag stays set and the
		// controller follows the new activity.
		host.game.recreate();
		assertTrue(screen.getScreenTurnedOff());
		assertSame(host.game.get(), screen.getActivity());
		screen.setScreenValue(false);
		assertFalse(screen.getScreenTurnedOff());
	}
	
	@Test
	public void initializedOnceTheFragmentIsCreated()
	{
		host.start();
		ScreenController screen = ScreenController.instance;
		assertFalse(screen.Initialized());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.Initialized());
		assertSame(host.game.get(), screen.getActivity());
	}
}
