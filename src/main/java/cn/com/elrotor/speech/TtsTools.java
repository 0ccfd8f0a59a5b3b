/*
 * Manages the choice of text-to-speech voice through static state shared by every instance.
 * Depending on ComposeBaseApplication.isChannelNine, the voices come either from a fixed TtsVoicer
 * list shown in a custom popup or from two resource string arrays shown in a single-choice
 * AlertDialog. loadSavedVoice reads the stored index and fills voiceName and voiceCode. Picking a
 * voice calls startPlayback, which speaks a sample and records currentIndex. Confirming calls
 * saveVoice, which stores that index and reports the choice to the listener.
 */
package cn.com.elrotor.speech;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.foreground.ForegroundManager;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.IAudioPlayerService;
import cn.com.elrotor.mobile.common.services.speech.ISpeechTtsToolsService;
import cn.com.elrotor.mobile.common.services.speech.TtsCommonListener;
import cn.com.elrotor.mobile.speech.R;
import cn.com.elrotor.speech.voicer.TtsVoicerSelectPopup;

import com.google.auto.service.AutoService;
import com.iflytek.cloud.SpeechUtility;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

@AutoService(ISpeechTtsToolsService.class)
public class TtsTools implements ISpeechTtsToolsService {

    public static List<TtsVoicerSelectPopup.TtsVoicer> voicers;
    /**
     * currentIndex follows the voice last previewed and savedIndex the one stored in preferences;
     * both start at 0.
     */
    public static int currentIndex, savedIndex;
    public static String voiceName = "";
    public static String voiceCode = "";

    public static String[] getCloudEntries() {
        return cloudEntries;
    }

    public static String[] getCloudValues() {
        return cloudValues;
    }

    public static void initSpeechUtility() {
        String appid = ComposeBaseApplication.instance.getResources().getString(R.string.TTS_APPID);
        SpeechUtility.createUtility(ComposeBaseApplication.instance, "appid=" + appid);
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    public static List getVoicers() {
        return voicers;
    }


    public static String[] cloudEntries;
    public static String[] cloudValues;

    static {
        // Runs once when the class loads and fills only one source: voicers in the channel-nine
        // case, cloudEntries and cloudValues otherwise.
        if (ComposeBaseApplication.isChannelNine) {
            voicers = new ArrayList<TtsVoicerSelectPopup.TtsVoicer>();
            voicers.add(new TtsVoicerSelectPopup.TtsVoicer(R.mipmap.tts_xiaoxiang,
                    "小楠",
                    "知性女声",
                    "x4_lingxiaoshan_profnews",
                    false));

            voicers.add(new TtsVoicerSelectPopup.TtsVoicer(R.mipmap.tts_xiaohu,
                    "小胡",
                    "成熟男声",
                    "x4_chaoge",
                    false));

            voicers.add(new TtsVoicerSelectPopup.TtsVoicer(R.mipmap.tts_xiaonan,
                    "小湘",
                    "清新女声",
                    "x4_xiaoguo",
                    false));

            voicers.add(new TtsVoicerSelectPopup.TtsVoicer(R.mipmap.tts_xiaoxin,
                    "小新",
                    "湖南方言",
                    "xiaoqiang",
                    false));
            // savedIndex still holds its default 0 here, so the first voicer starts out marked as
            // selected.
            voicers.get(savedIndex).selected = true;
        } else {
            cloudEntries = ComposeBaseApplication.instance.getResources().getStringArray(R.array.voicer_cloud_entries);
            cloudValues = ComposeBaseApplication.instance.getResources().getStringArray(R.array.voicer_cloud_values);
        }
    }

    public IAudioPlayerService audioPlayer;

    @Override
    public String[] getAvailableVoices(Context context) {
        loadSavedVoice();
        //返回语音播报员名字和语音代码
        return new String[]{voiceName, voiceCode};
    }

    @Override
    public boolean ensureVoiceSelected(TtsCommonListener listener) {
        loadSavedVoice();
        if (TextUtils.isEmpty(voiceCode) || TextUtils.isEmpty(voiceName)) {
            showVoicePicker(listener);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showVoicePicker(TtsCommonListener listener) {
        // The arrays are not filled in the channel-nine branch of the static block, so there this
        // check holds and the speech utility is set up before the popup appears.
        if (cloudEntries == null || cloudEntries.length == 0) {
            TtsTools.initSpeechUtility();
        }
        if (ComposeBaseApplication.isChannelNine) {
            XPopup.Builder builder = new XPopup.Builder(ForegroundManager.getInstance().getCurrentActivity());
            PopupInfo popupInfo = builder.popupInfo;
            popupInfo.enableDrag = false;
            popupInfo.hasShadowBg = Boolean.TRUE;
            popupInfo.isDestroyOnDismiss = true;
            BasePopupView popup = new TtsVoicerSelectPopup(ForegroundManager.getInstance().getCurrentActivity(), voicers, new TtsVoicerSelectPopup.TtsVoicerSelectPopupListener() {
                @Override
                public void onConfirm() {
                    //点击确定按钮
                    saveVoice(listener, ((TtsVoicerSelectPopup.TtsVoicer) TtsTools.getVoicers().get(TtsTools.currentIndex)).name, voicers.get(TtsTools.currentIndex).code);
                }

                @Override
                public void onPreview(int position) {
                    //点击试听按钮
                    startPlayback(position, ((TtsVoicerSelectPopup.TtsVoicer) TtsTools.getVoicers().get(position)).name, voicers.get(position).code);
                }
            });
            popup.popupInfo = builder.popupInfo;
            popup.show();
        } else {
            new AlertDialog.Builder(ForegroundManager.getInstance().getCurrentActivity())
                    .setTitle("请选择您的播报员")
                    .setSingleChoiceItems(cloudEntries, TtsTools.savedIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each entry holds a name followed by '—', and only the part before it
                            // is spoken. An entry without that character makes indexOf return -1,
                            // and substring then throws.
                            startPlayback(which, TtsTools.getCloudEntries()[which].substring(0, cloudEntries[which].indexOf("—")), cloudValues[which]);
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The name saved here is the whole entry text, not the part before '—'
                            // that the preview uses.
                            saveVoice(listener, TtsTools.getCloudEntries()[TtsTools.currentIndex], cloudValues[TtsTools.currentIndex]);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setCancelable(false)
                    .show();
            // Plays the saved voice as soon as the dialog opens, which also sets currentIndex to
            // savedIndex.
            startPlayback(savedIndex, cloudEntries[savedIndex].substring(0, cloudEntries[savedIndex].indexOf("—")), cloudValues[savedIndex]);
        }
    }

    @Override
    public void init(Context context) {
        TtsTools.initSpeechUtility();
        getAvailableVoices(context);
    }

    /**
     * Does nothing, not even call the listener, when either value is empty. Otherwise savedIndex
     * takes the value of currentIndex and is stored as a string beside the code and name. listener
     * must not be null.
     */
    public final void saveVoice(final TtsCommonListener listener, String voiceName, String voiceCode) {
        if (TextUtils.isEmpty(voiceName) || TextUtils.isEmpty(voiceCode)) {
            return;
        }
        TtsTools.voiceName = voiceName;
        TtsTools.voiceCode = voiceCode;
        SharedPreferencesTools.setVoicerSettings(voiceCode, voiceName, String.valueOf(savedIndex = TtsTools.currentIndex));

        //选择试听结束后的回调
        listener.onTtsEvent(TtsTools.voiceName, TtsTools.voiceCode);
    }

    /**
     * Stops the shared audio player so the sample does not overlap other playback; the service is
     * loaded once and skipped if loading gives null. currentIndex is set before speaking, so a
     * later confirm saves this voice. Each call builds a new TtsPlayer with no user listener and
     * speaks at speed 1.
     */
    public final void startPlayback(int index, String voiceBroadCaster, String voiceCode) {
        if (TextUtils.isEmpty(voiceBroadCaster) || TextUtils.isEmpty(voiceCode)) {
            return;
        }
        if (audioPlayer == null) {
            audioPlayer = VocServiceLoader.load(IAudioPlayerService.class);
        }
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
        TtsTools.currentIndex = index;
        TtsPlayer player = new TtsPlayer();
        String speechContent = "我是" + ComposeBaseApplication.instance.getResources().getString(R.string.application_name) + "播报员" + voiceBroadCaster + "，很高兴为您服务。";
        player.setOption(speechContent, null);
        //设置播报员，设置速度为1
        player.playWithRate(voiceCode, 1f);

        player.play();
    }

    /**
     * The third stored setting must parse as an int and be a valid index into the active list or
     * arrays; otherwise parseInt or the lookup throws. Both indexes are reset to it, which
     * discards any preview that was not confirmed.
     */
    public final void loadSavedVoice() {
        String[] voicerSettings = SharedPreferencesTools.getVoicerSettings();
        TtsTools.currentIndex = TtsTools.savedIndex = Integer.parseInt(voicerSettings[2]);
        if (ComposeBaseApplication.isChannelNine) {
            voiceCode = voicers.get(TtsTools.savedIndex).code;
            voiceName = voicers.get(TtsTools.savedIndex).name;
        } else {
            //语音代码
            voiceCode = cloudValues[TtsTools.savedIndex];
            //语音播报员名字
            voiceName = cloudEntries[TtsTools.savedIndex];
        }
    }
}
