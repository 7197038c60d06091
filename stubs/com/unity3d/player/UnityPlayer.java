package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's player, which the host game provides: it holds only the
 * activity that the plug-in reads.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
