/*
 * Adds no members, so all its behavior comes from UnityPlayerNativeActivity.
 */
package com.veldanix.promotionLauncher;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
