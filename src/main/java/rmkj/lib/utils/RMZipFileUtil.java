/*
 * Extracts a cover image from an EPUB (ZIP) archive and saves it as a JPEG. saveCoverTo asks
 * getCoverBitmap for a resized bitmap, writes it through RMBitmapUtil, then recycles it.
 * getCoverBitmap scans entries in order with a ZipInputStream to find the first non-directory
 * entry whose name contains cover.jpg, cover.gif or cover.png, then reads that entry's data
 * through a ZipFile opened on the same path.
 */
package rmkj.lib.utils;

import android.graphics.Bitmap;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class RMZipFileUtil {

    public static final int FILE_IO_BUFFER = 65536;

    /**
     * 保存epub封面图片
     *
     * @param pEpubZip   epub文件路径
     * @param pCoverPath 封面保存路径
     * @return 是否保存成功
     */
    public static boolean saveCoverTo(String pEpubZip, String pCoverPath, int pCoverWidth, int pCoverHeight) {
        boolean tSaved = false;
        try {
            Bitmap tBitmap = getCoverBitmap(pEpubZip, pCoverWidth, pCoverHeight);

            // A null bitmap means no cover entry was found, so tSaved stays false.
            if (tBitmap!=null){

                tSaved = RMBitmapUtil.saveBitmapToFile(tBitmap, Bitmap.CompressFormat.JPEG, pCoverPath);

                if (!tBitmap.isRecycled()) {
                    tBitmap.recycle();
                }
                System.gc();
            }



        } catch (Exception e) {
            // Any exception, including a missing or unreadable archive, is printed and reported as
            // false rather than thrown.
            e.printStackTrace();
        }
        return tSaved;
    }

    /**
     * 从ePub电子书里读取封面Bitmap对象
     *
     * @param pEPubBookPath
     * @return 封面Bitmap对象
     */
    private static Bitmap getCoverBitmap(String pEPubBookPath, int pCoverWidth, int pCoverHeight) throws Exception {
        // ZipFile is opened before the try, so if its constructor fails there is nothing else to
        // close.
        ZipFile tZipFile = new ZipFile(pEPubBookPath);
        FileInputStream tFileInputStream = null;
        ZipInputStream tZipInputStream = null;
        try {
            tFileInputStream = new FileInputStream(pEPubBookPath);
            InputStream tInputStream = new BufferedInputStream(tFileInputStream);
            tZipInputStream = new ZipInputStream(tInputStream);
            ZipEntry tZipInputEntry;
            InputStream tIn = null;

            while ((tZipInputEntry = tZipInputStream.getNextEntry()) != null) {
                if (!tZipInputEntry.isDirectory()) {
                    // Matching is by substring, so names such as OEBPS/images/cover.jpg or
                    // mycover.png match, and the first match in archive order wins.
                    if (tZipInputEntry.getName().contains("cover.jpg")
                            || tZipInputEntry.getName().contains("cover.gif")
                            || tZipInputEntry.getName().contains("cover.png")) {

                        // The entry found by streaming is reopened through ZipFile for random access;
                        // the streams opened here are closed when the method returns.
                        tIn = tZipFile.getInputStream(tZipInputEntry);

                        break;
                    }
                }
            }

            if (tIn != null) {

                Bitmap tBitmap;

                tBitmap = RMBitmapUtil.resizeBitmap(tIn, pCoverWidth, pCoverHeight);

                tIn.close();
                return tBitmap;
            }
            return null;
        } finally {
            if (tZipInputStream != null) {
                tZipInputStream.close();
            }
            if (tFileInputStream != null) {
                tFileInputStream.close();
            }
            tZipFile.close();
        }
    }
}
