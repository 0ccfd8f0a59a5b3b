/*
 * Supplies lenient Moshi adapters for boolean, double, float, int, long, their boxed forms and
 * String, plus a factory that hands them out. The factory matches the exact requested type when it
 * carries no qualifier annotations. For any other type it falls back to a code-generated adapter,
 * and otherwise returns null so that Moshi asks its next factory. Each adapter recovers from bad
 * input instead of failing the whole parse: a JSON null or an unreadable value is consumed and
 * replaced by false, zero or an empty string, and the error is only printed. The float, int and
 * long writers also turn a null value into 0.
 */
package cn.com.elrotor.composebase.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * 基本类型工厂
 */
public final class MoshiDefaultAdapterFactory {

    /**
     * Primitive and boxed types share one adapter, so a boxed field also decodes a JSON null to a
     * default value rather than to null.
     */
    public static final JsonAdapter.Factory factory = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            // A qualifier annotation means some other adapter is wanted, so returning null passes
            // the request on to the next factory.
            if (!annotations.isEmpty()) return null;
            if (type == boolean.class) return booleanAdapter;
            if (type == double.class) return doubleAdapter;
            if (type == float.class) return floatAdapter;
            if (type == int.class) return integerAdapter;
            if (type == long.class) return longAdapter;
            if (type == Boolean.class) return booleanAdapter;
            if (type == Double.class) return doubleAdapter;
            if (type == Float.class) return floatAdapter;
            if (type == Integer.class) return integerAdapter;
            if (type == Long.class) return longAdapter;
            if (type == String.class) return stringAdapter;
            // Util.generatedAdapter is Moshi's internal lookup for a code-generated adapter of the
            // raw class; when it yields null, this factory declines too.
            Class<?> rawType = Types.getRawType(type);
            JsonAdapter<Object> delegate = (JsonAdapter<Object>) Util.generatedAdapter(moshi, type, rawType);
            if (delegate != null) return delegate;

            return null;
        }
    };

    /**********常用类型适配器*************/
    public final static JsonAdapter<Boolean> booleanAdapter = new JsonAdapter<Boolean>() {
        // Decodes booleans without ever failing on bad data; a JSON null or a string such as "yes"
        // both end up as false.
        @Override
        public Boolean fromJson(JsonReader reader) {
            // On any failure the offending value is skipped so that the reader stays in step with
            // the surrounding JSON, and then false is returned.
            try {
                return reader.nextBoolean();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    reader.skipValue();
                } catch (IOException e1) {
                    throw new JsonDataException(e1);
                }
                return false;
            }
        }

        @Override
        public void toJson(JsonWriter writer, Boolean value) throws IOException {
            writer.value(value);
        }

        @Override
        public String toString() {
            return "JsonAdapter(Boolean)";
        }
    };

    public final static JsonAdapter<Double> doubleAdapter = new JsonAdapter<Double>() {
        @Override
        public Double fromJson(JsonReader reader) throws IOException {
            // A JSON null is consumed and decodes to 0.0 rather than to null.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return (double) 0;
            }
            // If nextDouble fails, for example on "abc" or on an object, the value is skipped and
            // 0.0 is returned.
            try {
                return reader.nextDouble();
            } catch (Exception e) {
                e.printStackTrace();
                reader.skipValue();

                return (double) 0;
            }
        }

        @Override
        public void toJson(JsonWriter writer, Double value) throws IOException {
            writer.value(value);
        }

        @Override
        public String toString() {
            return "JsonAdapter(Double)";
        }
    };

    public final static JsonAdapter<Float> floatAdapter = new JsonAdapter<Float>() {
        @Override
        public Float fromJson(JsonReader reader) throws IOException {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return (float) 0;
            }
            try {
                // The value is read as a double and then narrowed, so any form that nextDouble
                // accepts works, but precision beyond float is lost.
                float value = (float) reader.nextDouble();
                // A value that overflows float, such as 1e40, becomes infinite; unless the reader
                // reports true here, this is rejected and returns 0.
                if (!reader.isLenient() && Float.isInfinite(value)) {
                    return (float) 0;
                }
                return value;
            } catch (Exception e) {
                e.printStackTrace();
                reader.skipValue();
            }
            return (float) 0;
        }

        @Override
        public void toJson(JsonWriter writer, Float value) throws IOException {
            // A null Float is written as the integer 0, so the output never holds null for this
            // field.
            if (value == null) {
                writer.value(0L);
                return;
            }
            writer.value(value);
        }

        @Override
        public String toString() {
            return "JsonAdapter(Float)";
        }
    };

    public final static JsonAdapter<Integer> integerAdapter = new JsonAdapter<Integer>() {
        @Override
        public Integer fromJson(JsonReader reader) throws IOException {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return 0;
            }
            try {
                // nextInt rejects fractions and out-of-range values such as 1.5 or 3000000000;
                // such a value is skipped and 0 is returned.
                return reader.nextInt();
            } catch (Exception e) {
                e.printStackTrace();
                reader.skipValue();
            }
            return 0;
        }

        @Override
        public void toJson(JsonWriter writer, Integer value) throws IOException {
            // A null Integer is written as 0, never as a JSON null.
            if (value == null){
                writer.value(0L);
                return;
            }
            writer.value(value.intValue());
        }

        @Override
        public String toString() {
            return "JsonAdapter(Integer)";
        }
    };

    public final static JsonAdapter<Long> longAdapter = new JsonAdapter<Long>() {
        @Override
        public Long fromJson(JsonReader reader) throws IOException {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return 0L;
            }
            try {
                // nextLong fails on a fractional value such as 2.5 or on a non-numeric string; the
                // value is skipped and 0L is returned.
                return reader.nextLong();
            } catch (Exception e) {
                e.printStackTrace();
                reader.skipValue();
            }
            return 0L;
        }

        @Override
        public void toJson(JsonWriter writer, Long value) throws IOException {
            // A null Long is written as 0, keeping the output numeric.
            if (value == null){
                writer.value(0L);
                return;
            }
            writer.value(value);
        }

        @Override
        public String toString() {
            return "JsonAdapter(Long)";
        }
    };

    public final static JsonAdapter<String> stringAdapter = new JsonAdapter<String>() {
        @Override
        public String fromJson(JsonReader reader) {
            try {
                // A JSON null is consumed and decodes to "" rather than to null.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull();
                    return "";
                }
                try {
                    // nextString also returns a number in its text form, so 42 gives "42"; an
                    // object or array fails here, is skipped and gives "".
                    return reader.nextString();
                } catch (Exception e) {
                    e.printStackTrace();
                    reader.skipValue();
                    return "";
                }
            } catch (Exception e) {
                // The outer catch covers a failing peek or nextNull; it tries to skip the value
                // and only prints any error from that, so this method never throws an Exception.
                e.printStackTrace();
                try {
                    reader.skipValue();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            return "";
        }

        @Override
        public void toJson(JsonWriter writer, String value) {
            try {
                // If writing fails, an empty string is written in its place; I/O errors are rethrown.
                writer.value(value);
            } catch (Exception e) {
                // This toJson declares no IOException, so an I/O error has to be wrapped in an
                // unchecked RuntimeException.
                if (e instanceof IOException) throw new RuntimeException(e);
                try {
                    writer.value("");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }

        @Override
        public String toString() {
            return "JsonAdapter(String)";
        }
    };
}
