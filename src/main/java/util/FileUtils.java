package util;

import java.io.File;

public class FileUtils {
    /** The file's size as text, as FileSizeFormatter writes it. */
    public static String getFileSize(File file) {
        return FileSizeFormatter.format(file.length());
    }
}
