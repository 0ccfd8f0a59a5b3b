// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXLiveConstants): the event codes the app checks.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    public static final int PLAY_EVT_PLAY_END = 2006;
}
