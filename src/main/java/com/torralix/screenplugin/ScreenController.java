package com.torralix.screenplugin;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.unity3d.player.UnityPlayer;

//This is a script for detecting if the screen is turned off
public class ScreenController extends Fragment {
	//This solution helps to detect when is the player removing the app from focus
	public static ScreenController instance;
	//Be sure that the code is initialized before using it. Otherwise it will store false on the reference
	private boolean isInitialized = false;
	//To check this if you need to do something when coming back from the focus
	private boolean hasTurnedOffScreen = false;
	
	public void setScreenValue(boolean value)
	{
		hasTurnedOffScreen = value;
	}
	
	public boolean getScreenTurnedOff()
	{
		return hasTurnedOffScreen;
	}
	
	public boolean Initialized()
	{
		return isInitialized;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		//If the screen is turned off that we know that the user is no longer interacting
		if (! ((PowerManager)getActivity().getSystemService(Context.POWER_SERVICE)).isScreenOn())
		{
			// This flag is never cleared here; callers reset it with setScreenValue(false).
			hasTurnedOffScreen = true;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retained across configuration changes such as rotation, so the static instance stays the
		// attached fragment and hasTurnedOffScreen survives.
		setRetainInstance(true);
		isInitialized = true;
	}
	
	public static void start()
	{
		instance = new ScreenController();
		UnityPlayer.currentActivity.getFragmentManager().beginTransaction().add(instance,"ScreenController").commit();
	}
}
