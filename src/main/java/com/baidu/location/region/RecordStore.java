/*
 * Keeps four long values in fixed slots of one file, stored in the directory that k.ai() returns.
 * Each public read or write method passes its slot offset to readValue or writeValue. A read gives
 * -1 when that directory is null, when any exception is thrown, or when a slot's two markers
 * differ. A write does nothing in those first two cases. getInstance creates one shared instance
 * on first use.
 */
package com.baidu.location.region;

import com.baidu.location.region.k;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RecordStore
{
	int firstOffset = 0;
	static RecordStore instance;
	/**
	 * Written before and after each value, but readValue only checks that the two markers are
	 * equal, not that they equal this number.
	 */
	int magic = 3164;
	/**
	 * Each slot takes 16 bytes (int, long, int), so slots start 20 bytes apart and the last one
	 * ends at byte 76.
	 */
	int fourthOffset = 60;
	int thirdOffset = 40;
	int secondOffset = 20;
	String fileName = "firll.dat";

	// Each record is an int marker, the long value and the marker again; the value counts only if both markers match.
	private long readValue(int offset)
	{
		String path = k.ai();
		if (path == null)
			return -1L;
		path = (path + File.separator)
				+ this.fileName;
		RandomAccessFile file = null;
		try {
			// Mode "rw" creates the file if it is missing, so a read of an empty file hits the end
			// of the file and returns -1.
			file = new RandomAccessFile(path, "rw");
			file.seek(offset);
			int leadingMarker = file.readInt();
			long value = file.readLong();
			int trailingMarker = file.readInt();
			if (leadingMarker == trailingMarker)
				return value;
		} catch (Exception ignored) {
		} finally {
			if (file != null)
				try {
					file.close();
				} catch (IOException ignoredClose) {
				}
		}
		return -1L;
	}

	private void writeValue(int offset, long value) {
		String path = k.ai();
		if (path == null)
			return;
		path = (path + File.separator) + this.fileName;
		try {
			RandomAccessFile file = new RandomAccessFile(
					path, "rw");
			file.seek(offset);
			file.writeInt(this.magic);
			file.writeLong(value);
			file.writeInt(this.magic);
			file.close();
		} catch (Exception ignored) {
		}
	}

	public static RecordStore getInstance() {
		if (instance == null)
			instance = new RecordStore();
		return instance;
	}

	public long readSecondValue() {
		return readValue(this.secondOffset);
	}

	public void writeFourthValue(long value) {
		writeValue(this.fourthOffset, value);
	}

	public long readFirstValue() {
		return readValue(this.firstOffset);
	}

	public void writeSecondValue(long value) {
		writeValue(this.secondOffset, value);
	}

	public long readFourthValue() {
		return readValue(this.fourthOffset);
	}

	public void writeFirstValue(long value) {
		writeValue(this.firstOffset, value);
	}

	public void writeThirdValue(long value) {
		writeValue(this.thirdOffset, value);
	}

	public long readThirdValue() {
		return readValue(this.thirdOffset);
	}
}
