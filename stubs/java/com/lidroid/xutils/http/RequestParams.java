/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the body parameters of a
 * POST, sent as multipart/form-data (a File as the first commit's ByteArrayBody).
 */
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.ByteArrayBody;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final List<String> names = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();

    public void addBodyParameter(String name, String value) {
        names.add(name);
        values.add(value);
    }

    public void addBodyParameter(String name, File file) {
        names.add(name);
        values.add(file);
    }

    MultipartEntity getEntity() throws IOException {
        MultipartEntity entity = new MultipartEntity();
        for (int i = 0; i < names.size(); i++) {
            Object value = values.get(i);
            if (value instanceof File) {
                File file = (File) value;
                entity.addPart(names.get(i), new ByteArrayBody(Files.readAllBytes(file.toPath()), file.getName()));
            } else {
                entity.addPart(names.get(i), value);
            }
        }
        return entity;
    }

    // The parameters as a query string, for logging.
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            text.append(i == 0 ? '?' : '&').append(names.get(i)).append('=').append(values.get(i));
        }
        return text.toString();
    }
}
