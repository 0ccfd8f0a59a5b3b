/*
 * Creates a NoSuchFileException carrying the given path as its file, without throwing it.
 */
package io.error;

import java.nio.file.NoSuchFileException;

public final class FileExceptions {
  public static NoSuchFileException noSuchFile(String path) {
    return new NoSuchFileException(path);
  }
}
