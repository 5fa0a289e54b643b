/*
 * Filled by FunctionBridgeContainer.init; the bridge's activity getter throws until then.
 */
package com.obvavo.cocosplayer.bridge;

import com.obvavo.cocosplayer.component.GameV2Activity;

/** 当前的游戏Activity */
public class BridgeContainer {
    public static GameV2Activity sGameActivity;
}
