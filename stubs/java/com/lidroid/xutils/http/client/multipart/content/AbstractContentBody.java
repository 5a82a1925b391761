/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): a file part of a multipart
 * POST (the first commit's ByteArrayBody is one); writeTo advances callBackInfo.pos and reports it.
 */
package com.lidroid.xutils.http.client.multipart.content;

import com.lidroid.xutils.http.client.multipart.MultipartEntity;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractContentBody {
    private final String mimeType;
    protected MultipartEntity.CallBackInfo callBackInfo = new MultipartEntity.CallBackInfo();

    public AbstractContentBody(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setCallBackInfo(MultipartEntity.CallBackInfo callBackInfo) {
        this.callBackInfo = callBackInfo;
    }

    public abstract String getFilename();

    public abstract void writeTo(OutputStream out) throws IOException;

    public abstract String getCharset();

    public abstract String getTransferEncoding();

    public abstract long getContentLength();
}
