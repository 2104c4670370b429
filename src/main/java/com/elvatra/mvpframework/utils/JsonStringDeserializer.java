/*
 * Jackson deserializer that turns any JSON value into a String.
 */
package com.elvatra.mvpframework.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.node.TextNode;

import java.io.IOException;

/**
 * @Description: Json转换实体，防止出错
 */
public class JsonStringDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        final TreeNode treeNode = p.readValueAsTree();
        // A JSON string gives its unquoted text. Any other value gives its JSON form, so 5 becomes
        // 5 and an object keeps its braces and keys.
        if (treeNode instanceof TextNode) {
            return ((TextNode) treeNode).asText();
        }
        return treeNode.toString();
    }

}
