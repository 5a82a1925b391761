/*
 * Fills a new instance of the given class from a JSONObject by matching keys to field names
 * through reflection.
 */
package com.f.fangzhi.utils;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 按字段名把 JSON 对象填进实体: 键名与字段名相同的值写入该字段, 没有的键留空.
 */
public class JsonParseHelper {

    /**
     * Needs a no-argument constructor; only fields declared on clazz itself are read, and every
     * non-boolean field is assigned the value as a String, so such fields must be declared String.
     */
    public static <T> T parseJsonObject(JSONObject obj, Class<T> clazz) throws Exception {
        T entity = clazz.newInstance();
        for (Field field : clazz.getDeclaredFields()) {
            String key = field.getName();
            if (Modifier.isStatic(field.getModifiers()) || !obj.has(key) || obj.isNull(key)) {
                continue;
            }
            field.setAccessible(true);
            if (field.getType() == boolean.class) {
                String v = obj.getString(key);
                // "1" or "true" give true; any other text, such as "0", gives false.
                field.setBoolean(entity, "1".equals(v) || "true".equals(v));
            } else {
                field.set(entity, obj.getString(key));
            }
        }
        return entity;
    }
}
