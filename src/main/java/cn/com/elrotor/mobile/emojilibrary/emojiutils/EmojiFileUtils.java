/*
 * Reads the emoji asset as UTF-8 text and returns its lines in order for loadEmojis. On an
 * IOException it prints the trace and returns null, which loadEmojis treats as nothing to load.
 */
package cn.com.elrotor.mobile.emojilibrary.emojiutils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EmojiFileUtils {

    public static List<String> readEmojiLines(Context context) {
        try {
            List<String> lines = new ArrayList();
            InputStream is = context.getResources().getAssets().open("emoji");
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                String emoji;
                while ((emoji = reader.readLine()) != null){
                    lines.add(emoji);
                }
                return lines;
            } finally {
                // Closes the asset stream whether reading finished or threw.
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
