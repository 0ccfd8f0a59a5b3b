/*
 * A Gson deserializer for String fields. A JSON primitive (string, number or boolean) is converted
 * through GsonUtils to the requested type. An object, array or null element yields the empty
 * string instead of failing the parse.
 */
package cn.com.elrotor.mobile.network.base.jsondeserializer;

import cn.com.elrotor.composebase.utils.GsonUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Description: 自定义的gson的类型适配器：解决数据可能返回不规范的问题  用注解的方式绑定 @JsonAdapter(value = StringAdapter.class)
 */
public class StringAdapter implements JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //格式正常的String
        if (json.isJsonPrimitive()) {
            // Numbers and booleans also take this path, not only quoted strings.
            return GsonUtils.fromJsonElement(json, typeOfT);
        }
        //格式不正常的String
        return "";
    }
}
