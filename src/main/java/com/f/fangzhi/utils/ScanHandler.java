/*
 * Turns scanner messages into observer callbacks on the thread this handler belongs to, mapping
 * what codes 1, 2 and 3 to begin, complete and error; other codes are ignored.
 */
package com.f.fangzhi.utils;

import android.os.Handler;
import android.os.Message;

class ScanHandler extends Handler {
	
	private final LocalFileScanner scanner;
	
	public ScanHandler(LocalFileScanner scanner) {
		this.scanner = scanner;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			scanner.mScanObs.onScanBegin(scanner);
			break;
		case 2:
			scanner.mScanObs.onScanComplete(scanner);
			break;
		case 3:
			scanner.mScanObs.onScanError(scanner, "搜索路径错误");
			break;
		}
	}
}
