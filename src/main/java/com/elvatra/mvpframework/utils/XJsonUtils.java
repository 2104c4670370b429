package com.elvatra.mvpframework.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * The shared Jackson mapper: entities map only part of each response, so unknown keys are skipped,
 * and a String property accepts any JSON value (JsonStringDeserializer).
 */
public class XJsonUtils {
    private static ObjectMapper objectMapper;

    public static synchronized ObjectMapper getObjectMapper() {
        if (objectMapper == null) {
            objectMapper = new ObjectMapper()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    .registerModule(new SimpleModule().addDeserializer(String.class, new JsonStringDeserializer()));
        }
        return objectMapper;
    }
}
