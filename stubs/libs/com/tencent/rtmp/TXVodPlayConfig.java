// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXVodPlayConfig): on-demand player options (none set by the app).
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
