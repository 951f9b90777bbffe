// Stand-in for the catvod library's Path helper, which no registry serves: the member this project
// calls.
package com.github.catvod.utils;

import java.io.File;
import java.io.IOException;

public class Path {

    /**
     * Makes the file's parent folders and the file itself, when missing, and returns the file.
     */
    public static File create(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        file.createNewFile();
        return file;
    }
}
