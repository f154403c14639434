/*
 * Extracts every entry of a zip file into a target directory. Entries whose names contain "../",
 * or whose canonical path falls outside that directory, are skipped. unzip reads entries in order
 * through one ZipInputStream, asks getEntryFile for each destination and creates any missing
 * directories. It returns 0 only after all entries are written and -1 if anything throws, leaving
 * files already written in place.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    /*
   将一个zip中的文件解压到指定路径中，如果该zip中包含文件夹，同样会在该路径中创建文件夹
    */
    public static int unzip(String zipName, File destDir) {
        int ret = -1;
        ZipInputStream zstream = null;

        try {
            // A 1 KiB copy buffer is reused for every entry.
            byte []buf = new byte[1024];
            ZipEntry zipEntry = null;
            InputStream fileStream = new FileInputStream(zipName);
            zstream = new ZipInputStream(fileStream);
            while ((zipEntry =zstream.getNextEntry()) != null) {

                String name = zipEntry.getName();
                if (name == null || name.contains("../")) { // validate zipentry for ZipSlip
                    // security
                    continue;
                }

                // A null result means the destination escaped destDir; the entry is skipped rather
                // than failing the run.
                File f = getEntryFile(destDir, zipEntry);
                if (f == null) {
                    continue;
                }

                if (zipEntry.isDirectory()) {
                    //文件夹

                    if (!f.isDirectory() && !f.mkdirs()) {
                        throw new IOException("Failed to create directory " + f);
                    }
                } else {


                    File dir = f.getParentFile();
                    // Parent directories are created even when the zip lists no directory entry
                    // for them. A failure here aborts the whole run with -1.
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("Failed to create directory " + dir);
                    }

                    // An existing file at this path is truncated and overwritten.
                    FileOutputStream fOut = new FileOutputStream(f);
                    try {
                        // read returns -1 at the end of the current entry, which ends the loop.
                        for ( int count = zstream.read(buf); count > 0;)
                        {
                            fOut.write(buf,0, count);
                            count = zstream.read(buf);
                        }
                    } finally {
                        fOut.close();
                    }
                }

            }
            zstream.closeEntry();
            zstream.close();
            zstream = null;
            // Set only after the last entry, so any earlier throw keeps -1.
            ret = 0;
        }catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Closes the stream when an exception skipped the normal close above.
            if(zstream != null){
                try {
                    zstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }



    /**
     * Compares canonical paths, which resolve ".." and symbolic links, against destDir plus a
     * separator. With dir /d/x, entry a/b gives /d/x/a/b and passes. A path resolving to /d/xy/c
     * fails even though it starts with /d/x, and /d/x itself fails as well. Errors are printed and
     * return null.
     */
    public static File getEntryFile(File dir, ZipEntry entry) {
        File file = null;
        try {
            file = new File(dir, entry.getName());
            String dirPath = dir.getCanonicalPath();
            String destFilePath = file.getCanonicalPath();
            if (!destFilePath.startsWith(dirPath + File.separator)) {
                throw new IOException("Entry is outside of the target dir: " + entry.getName());
            }
        } catch (Throwable t) {
            t.printStackTrace();
            file = null;
        }
        return file;
    }

}
