// Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechSynthesizer). Plain: the native text-to-speech engine and the
// speaker are not here, so initialising reports SUCCESS to the InitListener and startSpeaking reads the text without
// sound: onSpeakBegin, then onSpeakProgress a character at a time (250 ms each) and onCompleted(null) on the main
// thread; pauseSpeaking/resumeSpeaking hold and go on (onSpeakPaused/onSpeakResumed), stopSpeaking ends it with no
// callback, and isSpeaking is true from the start to the end (paused too).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;
    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SynthesizerListener listener;
    private int length, spoken;
    private boolean paused;

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    public static SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        this.listener = listener;
        length = text.length();
        handler.post(() -> {
            listener.onSpeakBegin();
            handler.postDelayed(this::speak, 250);
        });
        return ErrorCode.SUCCESS;
    }

    private void speak() {
        spoken++;
        listener.onSpeakProgress(spoken * 100 / length, 0, spoken);
        if (spoken < length) {
            handler.postDelayed(this::speak, 250);
        } else {
            SynthesizerListener done = listener;
            stopSpeaking();
            done.onCompleted(null);
        }
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        spoken = 0;
        paused = false;
    }

    public void pauseSpeaking() {
        if (listener != null && !paused) {
            paused = true;
            handler.removeCallbacksAndMessages(null);
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (paused) {
            paused = false;
            listener.onSpeakResumed();
            handler.postDelayed(this::speak, 250);
        }
    }

    public boolean isSpeaking() {
        return listener != null;
    }

    public boolean destroy() {
        stopSpeaking();
        synchronized (SpeechSynthesizer.class) {
            if (synthesizer == this) {
                synthesizer = null;
            }
        }
        return true;
    }
}
