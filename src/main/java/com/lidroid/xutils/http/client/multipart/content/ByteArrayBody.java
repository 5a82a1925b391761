/*
 * Supplies an in-memory byte array as one part of a multipart request body, reporting its file
 * name, binary transfer encoding, no charset and the array length. writeTo copies the whole array
 * in one write, then advances the inherited progress record before signalling it. Each method
 * first checks the replacement hook and passes its arguments there when set.
 */
package com.lidroid.xutils.http.client.multipart.content;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;

import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayBody extends AbstractContentBody {
	// Hot-swap hook: when set, method calls are routed to the replacement implementation.
	public static transient volatile IncrementalChange $change;
	private final byte[] data;
	private final String filename;

	public ByteArrayBody(byte[] data, String mimeType, String filename) {
		super(mimeType);
		// Data is rejected here because writeTo and getContentLength dereference it with no check;
		// filename is stored as given, null included.
		if (data == null) {
			throw new IllegalArgumentException("byte[] may not be null");
		} else {
			this.data = data;
			this.filename = filename;
		}
	}

	public ByteArrayBody(byte[] data, String filename) {
		// Falls back to the generic binary MIME type when none is given.
		this(data, "application/octet-stream", filename);
	}

	@Override
	public String getFilename() {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] args = new Object[]{this};
			String result = (String) change
					.access$dispatch("getFilename.()Ljava/lang/String;", args);
			return result;
		} else {
			return this.filename;
		}
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] args = new Object[]{this, out};
			change.access$dispatch("writeTo.(Ljava/io/OutputStream;)V", args);
		} else {
			out.write(this.data);
			// Progress moves by the whole array at once, so a 1024-byte part takes pos from 0 to
			// 1024.
			this.callBackInfo.pos += (long) this.data.length;
			this.callBackInfo.doCallBack(false);
		}
	}

	@Override
	public String getCharset() {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] args = new Object[]{this};
			String result = (String) change
					.access$dispatch("getCharset.()Ljava/lang/String;", args);
			return result;
		} else {
			// Null declares no charset for this part.
			return null;
		}
	}

	@Override
	public String getTransferEncoding() {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] args = new Object[]{this};
			String result = (String) change
					.access$dispatch(
							"getTransferEncoding.()Ljava/lang/String;", args);
			return result;
		} else {
			return "binary";
		}
	}

	@Override
	public long getContentLength() {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] args = new Object[]{this};
			long result = ((Number) change.access$dispatch(
					"getContentLength.()J", args)).longValue();
			return result;
		} else {
			// Matches the byte count writeTo emits.
			return (long) this.data.length;
		}
	}
}
