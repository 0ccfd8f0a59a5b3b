/*
 * A Gson deserializer for List fields that parses a JSON array into the requested generic type
 * through GsonUtils. Anything else, such as an object or a string, becomes an empty list.
 */
package cn.com.elrotor.mobile.network.base.jsondeserializer;

import cn.com.elrotor.composebase.utils.GsonUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Description: gson解析List类型的数据的时候兼容可能出错的时候
 */
public class ListAdapter implements JsonDeserializer<List<?>> {
    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The fallback is the shared immutable Collections.EMPTY_LIST, so callers must not add to
        // a list obtained this way.
        return json.isJsonArray() && !json.isJsonNull() ? GsonUtils.fromJsonElement(json, typeOfT) : Collections.EMPTY_LIST;
    }
}
