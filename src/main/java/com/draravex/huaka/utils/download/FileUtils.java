package com.draravex.huaka.utils.download;

import java.io.File;

public class FileUtils {

    /**
     * Creates the directory if missing; true when it exists as a directory afterwards.
     */
    public static boolean createOrExistsDir(String dirPath) {
        File file = new File(dirPath);
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }
}
