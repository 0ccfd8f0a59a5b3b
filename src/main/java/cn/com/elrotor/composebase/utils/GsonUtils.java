/*
 * Builds one shared Gson at class load from a builder derived from GsonFactory's singleton, then
 * exposes parse helpers and toJson around it. Each parse helper catches any exception and returns
 * null, so callers cannot tell a failed parse from a JSON null. The many fromJson-style overloads
 * only forward to fromJsonClass or fromJsonType, so they all go through GSON. fromJsonPretty is
 * the exception: it builds its own Gson with other settings on every call.
 */
package cn.com.elrotor.composebase.utils;

import cn.com.elrotor.composebase.mvvm.composablemodel.Exclude;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.hjq.gson.factory.GsonFactory;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class GsonUtils {

    /**
     * The trailing Z writes the zone as a numeric offset such as +0800.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    public static final Gson GSON;

    static {
        // Set in a static block, so the first use of GsonUtils builds it; an exception there makes
        // the class fail to initialise.
        GSON = createGson();
    }

    public static Gson createGson() {
        // Each call creates a new Gson from a fresh builder; GSON holds the one built at class
        // load.
        return createBuilder().create();
    }

    public static GsonBuilder createBuilder() {
        // newBuilder copies the singleton's settings, so changes made to this builder leave the
        // singleton unchanged.
        GsonBuilder builder = GsonFactory.getSingletonGson().newBuilder();
         // Lenient parsing accepts JSON that strict mode rejects, such as unquoted names.
         builder.setLenient();// json宽松
        //设置一个过滤器，数据需要过滤的字段可以通过annotation进行标记
        builder.addDeserializationExclusionStrategy(new ExclusionStrategy() {
            // Registered for deserialization only, so Exclude-marked fields are ignored when
            // parsing but are still written by toJson.
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                //过滤掉被Exclude注解标记过的属性
                return f.getAnnotation(Exclude.class) != null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        // For example, a null field is written as "name":null instead of being left out.
        builder.serializeNulls(); //把值为null的字段也包括进去。
        //过滤掉static，transient,volatile修饰符的字段
        builder.excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT,
                Modifier.VOLATILE);
        // 设置时间的格式
        builder.setDateFormat(DATE_FORMAT);
        // Registered on every builder from createBuilder, so GSON and any Gson built from
        // createBuilder share it.
        builder.registerTypeAdapterFactory(new StateTypAdapterFactory());
        // The modifier rule set above replaces Gson's default static/transient exclusion, so
        // volatile fields are also neither read nor written.
        return builder;
    }

    public static Gson getGson() {
        return GSON;
    }


    /**
     * Any exception, including malformed JSON or a type mismatch, yields null.
     */
    public static <T> T fromJsonElement(JsonElement json, Type typeOfT) {
        try {
            return GSON.fromJson(json, typeOfT);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJsonPretty(String json, Class<T> beanClass) {
        // A plain GsonBuilder, not createBuilder, so this parse is strict and uses neither the
        // date format nor StateTypAdapterFactory. Exclude applies here in both directions, and
        // setVersion(2.0) skips fields whose @Since is above 2.0.
        Gson gson = new GsonBuilder().serializeNulls()
                .setVersion(2.0)
                .setPrettyPrinting()
                .enableComplexMapKeySerialization()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        //过滤掉被Exclude注解标记过的属性
                        return f.getAnnotation(Exclude.class) != null;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> aClass) {
                        return false;
                    }
                })
                .create();
        try {
            return gson.fromJson(json, beanClass);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 将json转成指定类
     *
     * @param json      json
     * @param beanClass 指定类
     * @return bean
     */
    public static <T> T fromJsonClass(String json, Class<T> beanClass) {
        try {
            // Gson returns null for null or empty input, and the catch turns parse errors into
            // null as well.
            return GSON.fromJson(json, beanClass);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将json转成指定类
     *
     * @param json json
     * @param type 类型
     * @return bean
     */
    public static <T> T fromJsonType(String json, Type type) {
        try {
            // Use this form for generic targets such as a TypeToken's type, which a Class cannot
            // express.
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 同 fromJsonClass / fromJsonType（旧名：fromLocalJson、fromJson、fromJsonToModel）
     */
    public static <T> T fromLocalJson(String json, Class<T> beanClass) {
        // Forwards unchanged; fromJson and fromJsonToModel below do the same.
        return fromJsonClass(json, beanClass);
    }

    public static <T> T fromLocalJson(String json, Type type) {
        return fromJsonType(json, type);
    }

    public static <T> T fromJson(String json, Class<T> beanClass) {
        return fromJsonClass(json, beanClass);
    }

    public static <T> T fromJson(String json, Type type) {
        return fromJsonType(json, type);
    }

    public static <T> T fromJsonToModel(String json, Class<T> beanClass) {
        return fromJsonClass(json, beanClass);
    }

    /**
     * 带 Exclude 注解的字段不解析（共用的 GSON 解析时已跳过它们）
     */
    public static <T> T fromJsonWithExclude(String json, Class<T> beanClass) {
        // Forwards to fromJsonClass; the skipping comes from GSON's deserialization exclusion
        // strategy, not from anything in this method.
        return fromJsonClass(json, beanClass);
    }

    /**
     * 将对象转成json
     *
     * @param object bean
     * @return json
     */
    public static String toJson(Object object) {
        // Output includes Exclude-marked fields, writes null fields and formats dates with
        // DATE_FORMAT.
        return GSON.toJson(object);
    }

}
