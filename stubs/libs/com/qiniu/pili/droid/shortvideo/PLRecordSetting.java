// Stand-in for Qiniu short video (com.qiniu.pili.droid.shortvideo.PLRecordSetting): length limit and where to save.
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {
    private long maxRecordDuration = 10 * 1000;
    private String videoCacheDir;
    private String videoFilepath;
    private boolean recordSpeedVariable;

    public long getMaxRecordDuration() {
        return maxRecordDuration;
    }

    public PLRecordSetting setMaxRecordDuration(long maxRecordDuration) {
        this.maxRecordDuration = maxRecordDuration;
        return this;
    }

    public String getVideoCacheDir() {
        return videoCacheDir;
    }

    public PLRecordSetting setVideoCacheDir(String videoCacheDir) {
        this.videoCacheDir = videoCacheDir;
        return this;
    }

    public String getVideoFilepath() {
        return videoFilepath;
    }

    public PLRecordSetting setVideoFilepath(String videoFilepath) {
        this.videoFilepath = videoFilepath;
        return this;
    }

    public boolean isRecordSpeedVariable() {
        return recordSpeedVariable;
    }

    public PLRecordSetting setRecordSpeedVariable(boolean recordSpeedVariable) {
        this.recordSpeedVariable = recordSpeedVariable;
        return this;
    }
}
