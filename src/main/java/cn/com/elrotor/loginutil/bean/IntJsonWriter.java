package cn.com.elrotor.loginutil.bean;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class IntJsonWriter {
    /**
     * Writes the value through the adapter, then closes the object on the same writer; the order is
     * writing first, then the close.
     */
    public static void writeInt(int value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        adapter.toJson(writer, value);
        writer.endObject();
    }
}
