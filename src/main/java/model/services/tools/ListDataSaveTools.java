/*
 * Saves and loads a List<ServiceItem> as a Gson JSON string under a tag in a private
 * SharedPreferences file named by the constructor.
 */
package model.services.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import model.services.ServiceItem;

/**
 * 把服务列表以 JSON 存进 SharedPreferences（文件名由构造参数给出）
 */
public class ListDataSaveTools {
    private final SharedPreferences preferences;

    public ListDataSaveTools(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void saveList(String tag, List<ServiceItem> list) {
        // apply() writes in the background. Gson serialises by field name, so renaming ServiceItem
        // fields makes previously saved entries lose those values.
        preferences.edit().putString(tag, new Gson().toJson(list)).apply();
    }

    public List<ServiceItem> getServiceItems(String tag) {
        String json = preferences.getString(tag, null);
        // A missing tag gives a new empty list.
        if (json == null) {
            return new ArrayList<>();
        }
        // A list saved as null is stored as the JSON text "null", and reading it back returns null
        // rather than an empty list.
        return new Gson().fromJson(json, new TypeToken<List<ServiceItem>>() {}.getType());
    }
}
