/*
 * Reads text aloud through the iFlytek SpeechSynthesizer and splits long text into chunks of at
 * most chunkSize characters. Callers set the text with setOption or playText, configure the voice
 * with playWithRate, then call play. Each play speaks the chunk starting at offset and moves
 * offset past it. When the engine reports a chunk finished, internalSynthListener calls play again
 * until offset reaches the end, and only then forwards completion to the user listener; its other
 * callbacks are passed straight through. State changes go to playListener and are posted as
 * TtsPlayEvent on RxBus.
 */
package cn.com.elrotor.speech;

import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.common.rxbusevent.TtsPlayEvent;
import cn.com.elrotor.mobile.common.services.speech.ISpeechTtsPlayerService;
import cn.com.elrotor.mobile.common.services.speech.TtsPlayListener;

import com.google.auto.service.AutoService;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

@AutoService(ISpeechTtsPlayerService.class)
public class TtsPlayer implements ISpeechTtsPlayerService {

    //0 停止，1 播放中，2 暂停
    public int playState;
    public TtsPlayListener playListener;
    public SpeechSynthesizer synthesizer;
    public String text;
    //每次最大长度
    public final int chunkSize = 2048;
    /**
     * Index of the first character not yet spoken; it is reset to 0 whenever new text is set and
     * advanced only after startSpeaking succeeds.
     */
    public int offset = 0;

    public InitListener userInitListener;
    public SynthesizerListener userSynthListener;

    /**
     * The speech utility is created before the synthesizer. internalInitListener is already set at
     * this point, because field initializers run before the constructor body.
     */
    public TtsPlayer() {
        TtsTools.initSpeechUtility();
        synthesizer = SpeechSynthesizer.createSynthesizer(ComposeBaseApplication.instance, internalInitListener);
    }

    public SpeechSynthesizer getSynthesizer() {
        return this.synthesizer;
    }

    @Override
    public void setOption(String text, Object listener) {
        this.text = text;
        // A null listener is accepted and just silences the forwarded callbacks; a non-null object
        // of another type throws ClassCastException.
        this.userSynthListener = (SynthesizerListener) listener;
        this.offset = 0;
    }

    public void setUserInitListener(InitListener listener) {
        this.userInitListener = listener;
    }

    public InitListener internalInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // A failure still reaches the user's init listener after the toast.
            if (code != ErrorCode.SUCCESS) {
                Toast.makeText(ComposeBaseApplication.instance, "语音播报初始化失败", Toast.LENGTH_LONG).show();
            }
            if (userInitListener != null) {
                userInitListener.onInit(code);
            }
        }
    };

    public SynthesizerListener internalSynthListener = new SynthesizerListener() {
        //缓冲进度回调 。percent为缓冲进度0~100，beginPos为缓冲音频在文本中开始位置，
        // endPos表示缓冲音频在文本中结束位置，info为附加信息。
        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            if (userSynthListener != null) {
                userSynthListener.onBufferProgress(percent, beginPos, endPos, info);
            }
        }

        //播放完成回调，error为null表示成功
        @Override
        public void onCompleted(SpeechError error) {
            // text must already be set. The error from an intermediate chunk is not passed on; the
            // user listener sees only the last chunk's completion.
            if (offset < text.length()) {
                play();
            } else {
                if (userSynthListener != null) {
                    userSynthListener.onCompleted(error);
                }
            }
        }

        //会话事件回调接口
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (userSynthListener != null) {
                userSynthListener.onEvent(eventType, arg1, arg2, obj);
            }
        }

        //开始播放回调
        @Override
        public void onSpeakBegin() {
            if (userSynthListener != null) {
                userSynthListener.onSpeakBegin();
            }
        }

        //播放暂停回调
        @Override
        public void onSpeakPaused() {
            if (userSynthListener != null) {
                userSynthListener.onSpeakPaused();
            }
        }

        //播放进度回调 。percent为播放进度0~100,beginPos为播放音频在文本中开始位置，
        // endPos表示播放音频在文本中结束位置.
        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            if (userSynthListener != null) {
                userSynthListener.onSpeakProgress(percent, beginPos, endPos);
            }
        }

        //播放恢复回调
        @Override
        public void onSpeakResumed() {
            if (userSynthListener != null) {
                userSynthListener.onSpeakResumed();
            }
        }

    };

    @Override
    public void playText(String text) {
        this.text = text;
        this.offset = 0;
    }

    /**
     * Stops any speech in progress and builds a new synthesizer, so the parameters below are
     * applied to a fresh instance.
     */
    @Override
    public void playWithRate(String voiceName, float speed) {
        if (synthesizer != null) {
            //每次开始播放前，先停止播放，再设置在线合成参数
            if (synthesizer.isSpeaking()) {
                stop();
            }
            synthesizer = SpeechSynthesizer.createSynthesizer(
                    ComposeBaseApplication.instance, internalInitListener);
        }
        if (synthesizer != null) {
            //清空参数
            synthesizer.setParameter("params", null);
            //设置在线合成发音人
            synthesizer.setParameter("engine_type", "cloud");
            synthesizer.setParameter("voice_name", voiceName);
            //设置合成语速
            synthesizer.setParameter("speed", String.valueOf((int) (speed * 50)));
            //设置合成音调
            synthesizer.setParameter("pitch", "50");
            //设置合成音量
            synthesizer.setParameter("volume", "50");
            //设置播放器音频流类型
            synthesizer.setParameter("stream_type", "3");
            //设置播放合成音频打断音乐播放
            synthesizer.setParameter("request_audio_focus", "true");

            // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意wav格式的权限问题
            synthesizer.setParameter("audio_format", "wav");
            synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.wav");
        }
    }

    @Override
    public int getState() {
        return playState;
    }

    @Override
    public void play() {
        // Stops the current utterance before the next chunk starts; this also runs when
        // onCompleted chains to the following chunk.
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }

        if (synthesizer == null) {
            Toast.makeText(ComposeBaseApplication.instance, "无法播报\n音频合成初始化失败", Toast.LENGTH_LONG).show();
            return;
        }
        int space;

        //超长文本优先在后三分之一内的句号或逗号处截断
        if ((text.length() - offset) > chunkSize) {
            String cut = text.substring(offset, offset + chunkSize);

            int afterPeriod = cut.lastIndexOf("。") + 1;
            int afterComma = cut.lastIndexOf("，") + 1;

            int spaceLen;
            if (afterPeriod < chunkSize * 2 / 3) {
                spaceLen = afterComma < chunkSize * 2 / 3 ? chunkSize : afterComma;
            } else {
                spaceLen = afterPeriod;
            }
            space = offset + spaceLen;
        } else {
            space = this.text.length();
        }

        String msg = text.substring(offset, space);
        int code = synthesizer.startSpeaking(msg, internalSynthListener);

        // On failure offset stays where it was and the state is left unchanged, so a later play
        // retries the same chunk.
        if (code != ErrorCode.SUCCESS) {
            Toast.makeText(ComposeBaseApplication.instance, "语音播报失败,错误码: " + code, Toast.LENGTH_LONG).show();
            return;
        } else {
            offset = space;
        }

        //标注播放状态
        markPlaying();
        // The playing state and the event are set only when startSpeaking succeeded.
        playState = STATE_PLAYING;
        if (playListener != null) {
            playListener.onStarted();
        }
        RxBus.getInstance().post(new TtsPlayEvent(true));
    }

    /**
     * Tracks speaking apart from playState: play sets it, stop and destroy clear it, and pause
     * leaves it alone.
     */
    public boolean playing = false;

    public final void markPlaying() {
        if (!playing) {
            playing = true;
        }
    }

    public final void markStopped() {
        if (playing) {
            playing = false;
        }

    }

    @Override
    public void pause() {
        if (synthesizer != null) {
            synthesizer.pauseSpeaking();
        }
        playState = STATE_PAUSED;
        if (playListener != null) {
            playListener.onPaused();
        }
        RxBus.getInstance().post(new TtsPlayEvent(false));
    }

    @Override
    public void resume() {
        // Unlike pause, this has no null check, so the synthesizer must exist.
        synthesizer.resumeSpeaking();
        playState = STATE_PLAYING;
        if (playListener != null) {
            playListener.onResumed();
        }
        RxBus.getInstance().post(new TtsPlayEvent(true));
    }

    @Override
    public void stop() {
        markStopped();
        playState = STATE_IDLE;
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
        if (playListener != null) {
            playListener.onStopped();
        }
        RxBus.getInstance().post(new TtsPlayEvent(false));
    }

    // 退出时释放连接
    @Override
    public void destroy() {
        // The synthesizer reference is kept after destroy, and playWithRate replaces a non-null
        // synthesizer with a new one.
        playState = STATE_IDLE;
        markStopped();
        if (null != synthesizer) {
            synthesizer.destroy();
        }
    }

    @Override
    public void setPlayListener(TtsPlayListener listener) {
        this.playListener = listener;
    }
}
