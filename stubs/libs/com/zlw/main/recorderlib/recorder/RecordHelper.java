// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.RecordHelper): the recorder's states.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    public enum RecordState {IDLE, RECORDING, PAUSE, STOP, FINISH}
}
