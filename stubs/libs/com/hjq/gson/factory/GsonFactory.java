// Stand-in for GsonFactory (com.hjq.gson.factory.GsonFactory): one shared Gson whose adapters tolerate what servers
// send for simple fields: numbers, booleans and strings read as one another, empty strings as 0/false, and an
// unexpected object or array in such a field skipped (null / default).
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class GsonFactory {
    private static volatile Gson sGson;

    private GsonFactory() {
    }

    /**
     * Registers adapters only for String, boolean and the four number kinds. The library's shared
     * Gson also adapts collections, maps, BigDecimal and reflected beans, and it reports values it
     * skips to a parse-exception callback; this stub has none of these.
     */
    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder()
                            .registerTypeAdapter(String.class, new StringAdapter())
                            .registerTypeAdapter(boolean.class, new BooleanAdapter())
                            .registerTypeAdapter(Boolean.class, new BooleanAdapter())
                            .registerTypeAdapter(int.class, new NumberAdapter(Integer.class))
                            .registerTypeAdapter(Integer.class, new NumberAdapter(Integer.class))
                            .registerTypeAdapter(long.class, new NumberAdapter(Long.class))
                            .registerTypeAdapter(Long.class, new NumberAdapter(Long.class))
                            .registerTypeAdapter(float.class, new NumberAdapter(Float.class))
                            .registerTypeAdapter(Float.class, new NumberAdapter(Float.class))
                            .registerTypeAdapter(double.class, new NumberAdapter(Double.class))
                            .registerTypeAdapter(Double.class, new NumberAdapter(Double.class))
                            .create();
                }
            }
        }
        return sGson;
    }

    /** Reads a simple value as text, or null (skipping it) when it is null, an object or an array. */
    private static String readText(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case STRING:
            case NUMBER:
                return in.nextString();
            case BOOLEAN:
                return String.valueOf(in.nextBoolean());
            case NULL:
                in.nextNull();
                return null;
            default:
                in.skipValue();
                return null;
        }
    }

    private static final class StringAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            return readText(in);
        }
    }

    private static final class BooleanAdapter extends TypeAdapter<Boolean> {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            String text = readText(in);
            if (text == null) {
                return null;
            }
            if (text.isEmpty()) {
                return false;
            }
            try {
                return new BigDecimal(text).signum() != 0;
            } catch (NumberFormatException e) {
                return Boolean.parseBoolean(text);
            }
        }
    }

    private static final class NumberAdapter extends TypeAdapter<Number> {
        private final Class<? extends Number> type;

        NumberAdapter(Class<? extends Number> type) {
            this.type = type;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            String text = readText(in);
            if (text == null) {
                return null;
            }
            BigDecimal value;
            if (text.isEmpty() || "false".equals(text)) {
                value = BigDecimal.ZERO;
            } else if ("true".equals(text)) {
                value = BigDecimal.ONE;
            } else {
                try {
                    value = new BigDecimal(text.trim());
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if (type == Integer.class) {
                return value.intValue();
            } else if (type == Long.class) {
                return value.longValue();
            } else if (type == Float.class) {
                return value.floatValue();
            }
            return value.doubleValue();
        }
    }
}
