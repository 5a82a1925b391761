/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the multipart/form-data
 * body of a POST, text parts and AbstractContentBody file parts, with its exact length so it can be
 * streamed; CallBackInfo carries the bytes written so far to the progress callback.
 */
package com.lidroid.xutils.http.client.multipart;

import com.lidroid.xutils.http.client.multipart.content.AbstractContentBody;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MultipartEntity {
    public static class CallBackInfo {
        public long pos;
        public long total;

        // Reports pos of total; false means the request was cancelled.
        public boolean doCallBack(boolean forceUpdateUI) {
            return true;
        }
    }

    private final String boundary = "xUtils" + Long.toHexString(System.nanoTime());
    private final List<String> names = new ArrayList<String>();
    private final List<Object> parts = new ArrayList<Object>();

    // part is a String or an AbstractContentBody.
    public void addPart(String name, Object part) {
        names.add(name);
        parts.add(part);
    }

    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    public long getContentLength() {
        long length = bytes("--" + boundary + "--\r\n").length;
        for (int i = 0; i < parts.size(); i++) {
            Object part = parts.get(i);
            length += head(i).length + 2 + (part instanceof AbstractContentBody
                    ? ((AbstractContentBody) part).getContentLength() : bytes((String) part).length);
        }
        return length;
    }

    public void writeTo(OutputStream out, CallBackInfo info) throws IOException {
        info.total = getContentLength();
        for (int i = 0; i < parts.size(); i++) {
            Object part = parts.get(i);
            write(out, head(i), info);
            if (part instanceof AbstractContentBody) {
                ((AbstractContentBody) part).setCallBackInfo(info);
                ((AbstractContentBody) part).writeTo(out);
            } else {
                write(out, bytes((String) part), info);
            }
            write(out, bytes("\r\n"), info);
            if (!info.doCallBack(false)) throw new InterruptedIOException("cancelled");
        }
        write(out, bytes("--" + boundary + "--\r\n"), info);
        info.doCallBack(true);
    }

    private byte[] head(int i) {
        Object part = parts.get(i);
        // Parts get only Content-Disposition and Content-Type headers in this stub. The
        // httpmime-style entity of xUtils 2, in its default strict mode, also writes a
        // Content-Transfer-Encoding header for each part: binary for files and 8bit for text.
        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + names.get(i) + "\"";
        if (part instanceof AbstractContentBody) {
            AbstractContentBody body = (AbstractContentBody) part;
            head += "; filename=\"" + body.getFilename() + "\"\r\nContent-Type: " + body.getMimeType();
        } else {
            head += "\r\nContent-Type: text/plain; charset=UTF-8";
        }
        return bytes(head + "\r\n\r\n");
    }

    private static void write(OutputStream out, byte[] data, CallBackInfo info) throws IOException {
        out.write(data);
        info.pos += data.length;
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
