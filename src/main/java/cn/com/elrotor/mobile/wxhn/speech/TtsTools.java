/*
 * Keeps the selected speech voice in static fields shared by all instances and stores it in the
 * "com.iflytek.setting" preferences. initVoicerData loads the parallel voicerNames and
 * voicerValues arrays from resources, and loadVoicer and checkVoicer read the saved choice.
 * chooseVoicer shows a dialog that previews each voice with a new TtsPlayer and saves the
 * confirmed one. After either dialog button, showVoicerHint sets the hasSetVoicer flag, which
 * makes checkVoicer skip the dialog next time. initVoicerData must run before chooseVoicer,
 * because the dialog indexes both arrays.
 */
package cn.com.elrotor.mobile.wxhn.speech;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.router.speech.ISpeechTtsToolsService;
import cn.com.elrotor.mobile.common.router.speech.TtsCommonListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.iflytek.cloud.SpeechUtility;

@Route(path = "/speech/speechservice")
public class TtsTools implements ISpeechTtsToolsService {

    private static String voicerValue = "";
    private static String voicerName = "";
    /**
     * Index highlighted in the open dialog; it is copied into savedIndex only when the user
     * confirms.
     */
    private static int selectedIndex = 0;

    private static String[] voicerNames;
    private static String[] voicerValues;
    /**
     * Index of the confirmed voice. It is stored as "voicerNum" and used as the dialog's initial
     * selection.
     */
    private static int savedIndex = 0;

    private static boolean hasSetVoicer = false;

    /**
     * Toast提示用户可以到设置页面调整播报员
     */
    private static void showVoicerHint(Context context) {
        SharedPreferences pref = context.getSharedPreferences("com.iflytek.setting", Activity.MODE_PRIVATE);
        // The flag is reread so the hint toast appears only until it has been shown once; commit
        // then writes true synchronously.
        hasSetVoicer = pref.getBoolean("hasSetVoicer", false);
        // 尚未设置过播报员时，弹Toast提示到设置页中选发音人
        if (hasSetVoicer == false) {
            Toast.makeText(
                    context,
                    "您的播报员是：" + voicerName + '\n'
                            + "还可以在“个人中心”-“设置”中调整播报员", Toast.LENGTH_LONG).show();
            SharedPreferences.Editor editor = pref.edit();
            // 标识已经设置了播报默认值
            editor.putBoolean("hasSetVoicer", true);
            editor.commit();
        }
    }

    /**
     * 初始化方法
     */
    @Override
    public void init(Context context) {
        // initVoicerData first sets defaults from savedIndex, then loadVoicer replaces them with
        // any saved values.
        initVoicerData();
        loadVoicer(context);
    }

    @Override
    public String[] loadVoicer(Context context) {
        SharedPreferences pref = context.getSharedPreferences("com.iflytek.setting",
                Activity.MODE_PRIVATE);
        // Each preference falls back to the current static value, so without a saved choice the
        // defaults from initVoicerData remain.
        voicerValue = pref.getString("voicer", voicerValue);
        voicerName = pref.getString("voicerName", voicerName);
        savedIndex = pref.getInt("voicerNum", savedIndex);
        hasSetVoicer = pref.getBoolean("hasSetVoicer", false);

        // Returned in the order {name, value}.
        return new String[]{voicerName, voicerValue};
    }


    /**
     * 对外暴露的方法，判断是否需要弹Dialog选择音色
     */
    @Override
    public void checkVoicer(Context context, TtsCommonListener listener) {
        SharedPreferences pref = context.getSharedPreferences("com.iflytek.setting",
                Activity.MODE_PRIVATE);
        voicerValue = pref.getString("voicer", voicerValue);
        voicerName = pref.getString("voicerName", voicerName);
        hasSetVoicer = pref.getBoolean("hasSetVoicer", false);

        // Both dialog buttons end in showVoicerHint, which sets hasSetVoicer. After one confirm or
        // cancel, this branch goes straight to the listener.
        if(!hasSetVoicer) {
            chooseVoicer(context, listener);
        } else {
            listener.onVoicerSelected(voicerName, voicerValue);
        }
    }

    /**
     * 选择播报音色
     */
    @Override
    public void chooseVoicer(Context context, TtsCommonListener listener) {
        // 默认选中项与已保存的播报员一致
        selectedIndex = savedIndex;
        new AlertDialog.Builder(context)
                .setTitle("请选择您的播报员")
                .setSingleChoiceItems(voicerNames, savedIndex,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Each tap previews the voice with a new TtsPlayer. The spoken
                                // name is the entry text before the first "—", so every
                                // voicerNames entry must contain that character, otherwise
                                // substring(0, -1) throws.
                                selectedIndex = which;
                                TtsPlayer ttsPlayer = new TtsPlayer();
                                ttsPlayer.init(context);
                                String text = "我是" + context.getResources().getString(R.string.application_name) + "播报员"
                                        + voicerNames[selectedIndex].substring(0, voicerNames[selectedIndex].indexOf("—"))
                                        + "，很高兴为您服务。";
                                // The order matters: text first, then the voice parameters, then
                                // prepare starts the first segment.
                                ttsPlayer.speakWithParam(text, null);
                                ttsPlayer.speak(voicerValues[selectedIndex]);
                                ttsPlayer.prepare();
                            }
                        })
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The arrays are parallel, so one index gives the display name and
                                // the voice value that are saved together.
                                voicerName = voicerNames[selectedIndex];
                                voicerValue = voicerValues[selectedIndex];
                                savedIndex = selectedIndex;

                                SharedPreferences pref = context.getSharedPreferences("com.iflytek.setting",
                                        Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = pref.edit();
                                // 缓存用户选择发音人的主要信息
                                editor.putString("voicer", voicerValue);
                                editor.putString("voicerName", voicerName);
                                editor.putInt("voicerNum", savedIndex);
                                // commit writes synchronously before the listener is notified.
                                editor.commit();
                                listener.onVoicerSelected(voicerName, voicerValue);
                                showVoicerHint(context);
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Cancel keeps the previously saved voice and still marks the hint
                                // as shown.
                                listener.onVoicerSelected(voicerName, voicerValue);
                                showVoicerHint(context);
                            }
                        }).setCancelable(false).show();
    }

    public static void initVoicerData() {
        SpeechUtility.createUtility(BaseApplication.INSTANCE, "appid=" + BaseApplication.INSTANCE.getResources().getString(R.string.TTS_APPID));
        voicerNames = BaseApplication.INSTANCE.getResources().getStringArray(com.evnedor.wxhn.activity.R.array.voicer_cloud_entries);
        voicerValues = BaseApplication.INSTANCE.getResources().getStringArray(com.evnedor.wxhn.activity.R.array.voicer_cloud_values);
        // savedIndex is 0 unless loadVoicer or a confirmed choice has changed it, and it must be a
        // valid index into both arrays.
        voicerName = voicerNames[savedIndex];
        voicerValue = voicerValues[savedIndex];
    }



}
