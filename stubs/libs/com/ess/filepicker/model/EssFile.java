// Stand-in for EssFilePicker (com.ess.filepicker.model.EssFile): a picked file.
package com.ess.filepicker.model;

import java.io.File;

/**
 * Keeps only a File; the library class also tracks mime type and checked state.
 */
public class EssFile {
    private final File file;

    public EssFile(String path) {
        this(new File(path));
    }

    public EssFile(File file) {
        this.file = file;
    }

    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }

    public String getName() {
        return file.getName();
    }

    public File getFile() {
        return file;
    }
}
