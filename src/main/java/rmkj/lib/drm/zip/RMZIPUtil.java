/*
 * Zips a file or folder tree and extracts a zip into a folder, both through one 8 KB copy loop.
 * Zipping names entries by their path relative to the source folder; unzipping rebuilds those
 * paths under the destination.
 */
package rmkj.lib.drm.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/** Packs a folder into a zip and unpacks a zip into a folder. */
public class RMZIPUtil {
    public static void ZipFolder(String srcFolder, String zipPath) throws Exception {
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath));
        try {
            File src = new File(srcFolder);
            // An empty prefix marks a folder source, so entries are named relative to it; null
            // marks a single file, stored under its own name.
            add(out, src, src.isDirectory() ? "" : null);
        } finally {
            out.close();
        }
    }

    private static void add(ZipOutputStream out, File f, String prefix) throws Exception {
        if (f.isDirectory()) {
            File[] fs = f.listFiles();
            // Each child's name is appended to the prefix, with a slash for folders: src/d/b.txt
            // becomes entry d/b.txt. A folder gets no entry of its own, so empty folders are not
            // stored.
            if (fs != null) for (File c : fs) add(out, c, prefix + c.getName() + (c.isDirectory() ? "/" : ""));
            return;
        }
        out.putNextEntry(new ZipEntry(prefix == null ? f.getName() : prefix));
        InputStream in = new FileInputStream(f);
        try {
            copy(in, out);
        } finally {
            in.close();
        }
        out.closeEntry();
    }

    public static void UnZipFolder(String zipPath, String destFolder) throws Exception {
        ZipFile zip = new ZipFile(zipPath);
        try {
            // The trailing separator keeps a sibling such as dest2 from passing the prefix test
            // for dest.
            String root = new File(destFolder).getCanonicalPath() + File.separator;
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                File f = new File(destFolder, e.getName());
                // Entries whose resolved path lands outside the destination, such as ../x, are
                // skipped.
                if (!f.getCanonicalPath().startsWith(root)) continue;
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                // Parents are created because a file entry may come before, or without, its
                // folder's entry.
                f.getParentFile().mkdirs();
                InputStream in = zip.getInputStream(e);
                OutputStream out = new FileOutputStream(f);
                try {
                    copy(in, out);
                } finally {
                    in.close();
                    out.close();
                }
            }
        } finally {
            zip.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] b = new byte[8192];
        // Stops when read returns -1 at the end of the stream, or 0.
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
    }
}
