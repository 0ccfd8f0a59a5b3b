/*
 * Speaks text through the speech SDK's synthesizer in segments and reports the play state to
 * listeners and on the RxBus. Callers set the text with enqueue or speakWithParam and configure
 * the voice with speak. They then call prepare, which speaks the segment starting at position and
 * advances position. The internal synthesizer listener calls prepare again on each completion
 * until the text is used up, and then calls stop. Each state change is mirrored to playListener
 * and posted as a TtsPlayEvent. A connectivity receiver is registered while playing and removed by
 * stop and destroy.
 */
package cn.com.elrotor.mobile.wxhn.speech;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.common.router.speech.ISpeechTtsPlayerService;
import cn.com.elrotor.mobile.common.router.speech.TtsPlayListener;
import cn.com.elrotor.mobile.common.rxbusevent.TtsPlayEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

@Route(path = "/speech/speechplayerservice")
public class TtsPlayer implements ISpeechTtsPlayerService {

    /** 合成监听器. */
    private SynthesizerListener synthCallback;
    /**
     * Forwards every synthesizer event to synthCallback, except completion, which it intercepts to
     * continue with the next segment.
     */
    private SynthesizerListener internalSynthListener;
    private TtsPlayListener playListener;
    private InitListener initCallback;
    private InitListener internalInitListener;

    /**
     * Maximum number of characters sent to the synthesizer in one segment.
     */
    private final int BUFFER_SIZE = 2048;

    private Context context;
    // 0: 空闲, 1: 播放中, 2: 暂停
    private int state;
    private SpeechSynthesizer synthesizer;

    private String text;
    // 引擎类型
    private String engineType = "cloud";
    /**
     * Index in text of the first character not yet spoken; it is reset to 0 whenever new text is
     * set.
     */
    private int position = 0;

    public void setInitListener(InitListener initCallback) {
        this.initCallback = initCallback;
    }

    /**
     * 初始化方法
     */
    @Override
    public void init(Context context) {
    }

    public TtsPlayer() {
        // Shows a toast on failure, then passes the code to initCallback whatever it is. context
        // is assigned below, before createSynthesizer is called, so it is set by the time this
        // runs.
        internalInitListener = new InitListener() {
            @Override
            public void onInit(int code) {
                Log.d("TTS", "InitListener init() code = " + code);
                if (code != ErrorCode.SUCCESS) {
                    Log.d("TTS", "TTS-初始化失败,错误码：" + code);
                    Toast.makeText(context, "语音播报初始化失败", Toast.LENGTH_LONG).show();
                }
                if (initCallback != null) {
                    initCallback.onInit(code);
                }
            }
        };

        internalSynthListener = new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                if (synthCallback != null) {
                    synthCallback.onSpeakBegin();
                }
            }

            @Override
            public void onSpeakPaused() {
                if (synthCallback != null) {
                    synthCallback.onSpeakPaused();
                }
            }

            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {
                if (synthCallback != null) {
                    synthCallback.onSpeakProgress(percent, beginPos, endPos);
                }
            }

            @Override
            public void onSpeakResumed() {
                if (synthCallback != null) {
                    synthCallback.onSpeakResumed();
                }
            }

            @Override
            public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
                if (synthCallback != null) {
                    synthCallback.onBufferProgress(percent, beginPos, endPos, info);
                }
            }

            @Override
            public void onCompleted(SpeechError error) {
                // While characters remain, the next segment starts and the caller's onCompleted is
                // held back, so an error on an intermediate segment is not forwarded. Only the
                // last segment calls stop and passes its error on.
                if (position < text.length()) {
                    prepare();
                } else {
                    stop();
                    if (synthCallback != null) {
                        synthCallback.onCompleted(error);
                    }
                }

            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle arg3) {
                if (synthCallback != null) {
                    synthCallback.onEvent(eventType, arg1, arg2, arg3);
                }
            }
        };

        // context must be set before createSynthesizer uses it. initVoicerData registers the app
        // id with SpeechUtility and loads the voice lists before the synthesizer is created.
        this.context = BaseApplication.INSTANCE;
        TtsTools.initVoicerData();
        // 初始化合成对象
        synthesizer = SpeechSynthesizer.createSynthesizer(context, internalInitListener);
    }

    private void registerConnectivityReceiver() {
        // The flag stops the receiver from being registered twice. It also stops an unregister
        // when nothing was registered, which Context.unregisterReceiver rejects with an
        // IllegalArgumentException.
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(connectivityReceiver, filter);
            receiverRegistered = true;
        }
    }

    private void unregisterConnectivityReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(connectivityReceiver);
            receiverRegistered = false;
        }
    }

    private boolean receiverRegistered = false;

    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (state == 1) {

            }
        }
    };

    @Override
    public void destroy() {
        // Clears the state and removes the receiver before destroying the synthesizer; unlike
        // stop, it sends no stop events.
        state = 0;
        unregisterConnectivityReceiver();
        if (synthesizer != null) {
            synthesizer.destroy();
        }
    }

    @Override
    public void prepare() {
        if (synthesizer != null) {
            // Any segment still playing is stopped first, so the new one does not overlap it.
            synthesizer.stopSpeaking();
        }

        if (synthesizer == null) {
            Toast.makeText(context, "无法播报\n音频合成初始化失败", Toast.LENGTH_LONG).show();
            return;
        }

        // 文本过长时分段合成，尽量在句号或逗号处截断
        int endPosition = 0;
        // With BUFFER_SIZE 2048 the threshold is 2048*2/3 = 1365. If 3000 characters remain and
        // the last full stop in the 2048-character window is at index 1800, the segment ends at
        // 1801. With no full stop past the threshold, the last comma is tried; with neither, the
        // window is cut at 2048. lastIndexOf returns -1 when the mark is absent, and the +1 turns
        // that into 0, below the threshold.
        if (text.length() - position > BUFFER_SIZE) {
            String subText = text.substring(position, position + BUFFER_SIZE);
            int sentenceEndIndex = subText.lastIndexOf("。") + 1;
            if (sentenceEndIndex < (BUFFER_SIZE * 2 / 3)) {
                sentenceEndIndex = subText.lastIndexOf("，") + 1;
                if (sentenceEndIndex < (BUFFER_SIZE * 2 / 3)) {
                    sentenceEndIndex = BUFFER_SIZE;
                }
            }
            endPosition = position + sentenceEndIndex;
        } else {
            // When 2048 or fewer characters remain, the rest is spoken as one segment.
            endPosition = text.length();
        }

        String data = text.substring(position, endPosition);
        int code = synthesizer.startSpeaking(data, internalSynthListener);
        // On failure position does not advance, and state, receiver and listeners are left as they
        // were, so calling prepare again retries the same segment.
        if (code != ErrorCode.SUCCESS) {
            Toast.makeText(context, "语音播报失败,错误码: " + code, Toast.LENGTH_LONG).show();
            return;
        } else {
            position = endPosition;
        }
        // Registration and the play-started events run only when startSpeaking succeeded.
        registerConnectivityReceiver();

        state= 1;
        if(playListener!=null){
            playListener.onPlayStarted();
        }
        //发送事件
        RxBus.getDefault().post(new TtsPlayEvent(true));
    }

    @Override
    public int getState() {
        return state;
    }

    public SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    @Override
    public void pause() {
        if (synthesizer != null) {
            synthesizer.pauseSpeaking();
        }
        // The state becomes 2 and the pause events are sent even when there is no synthesizer.
        state= 2;
        if(playListener!=null){
            playListener.onPlayPaused();
        }
        RxBus.getDefault().post(new TtsPlayEvent(false));
    }

    @Override
    public void resume() {
        // Requires a non-null synthesizer.
        synthesizer.resumeSpeaking();
        state= 1;
        if(playListener!=null){
            playListener.onPlayResumed();
        }
        RxBus.getDefault().post(new TtsPlayEvent(true));
    }

    @Override
    public void stop() {
        // Called by callers and by completion of the last segment. It leaves text and position as
        // they are.
        unregisterConnectivityReceiver();
        state= 0;
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
        if(playListener!=null){
            playListener.onPlayStopped();
        }
        RxBus.getDefault().post(new TtsPlayEvent(false));
    }

    @Override
    public void enqueue(String url) {
        // Changes only text and position; any synthCallback set by an earlier speakWithParam stays
        // in place.
        text = url;
        position = 0;
    }

    @Override
    public void setListener(TtsPlayListener playListener) {
        this.playListener=playListener;
    }

    @Override
    public void speakWithParam(String url,  Object param) {
        this.text= url;
        // param must be a SynthesizerListener or null, otherwise the cast throws
        // ClassCastException. With null, synthesizer events reach only the internal listener.
        this.synthCallback = (SynthesizerListener)param;
        position = 0;
    }

    @Override
    public void speak(String voicer) {
        // speak only stops current playback and sets synthesizer parameters; playback itself
        // starts with prepare.
        if (synthesizer != null && synthesizer.isSpeaking()) {
            stop();
        }
        if (synthesizer == null) {
            // A synthesizer is created only when none exists.
            synthesizer = SpeechSynthesizer.createSynthesizer(context, internalInitListener);
        }
        if (synthesizer == null) {
            return;
        }
        // 清空参数
        synthesizer.setParameter("params", null);
        // 根据合成引擎设置相应参数
        SharedPreferences pref = context.getSharedPreferences(
                "com.iflytek.setting", Activity.MODE_PRIVATE);
        // Speed, pitch and volume are read as strings, defaulting to "50", from the same
        // preferences file that TtsTools writes the voice to.
        if (engineType.equals("cloud")) {
            synthesizer.setParameter("engine_type", "cloud");
            // 设置在线合成发音人
            synthesizer.setParameter("voice_name", voicer);
            // 设置合成语速
            synthesizer.setParameter("speed", pref.getString("speed_preference", "50"));
            // 设置合成音调
            synthesizer.setParameter("pitch", pref.getString("pitch_preference", "50"));
            // 设置合成音量
            synthesizer.setParameter("volume", pref.getString("volume_preference", "50"));
        } else {
            synthesizer.setParameter("engine_type", "local");
            synthesizer.setParameter("voice_name", "");
        }
        // 设置播放器音频流类型
        synthesizer.setParameter("stream_type", pref.getString("stream_preference", "3"));
        // 设置播放合成音频打断音乐播放
        synthesizer.setParameter("request_audio_focus", "true");
        // 设置音频格式和保存路径
        synthesizer.setParameter("audio_format", "wav");
        // The synthesized audio is also written as a WAV file at msc/tts.wav under external
        // storage.
        synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory()
                + "/msc/tts.wav");
    }

}
