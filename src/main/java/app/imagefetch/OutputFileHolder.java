/*
 * Mutable holder pairing a File with a FileOutputStream, both null until assigned.
 */
package app.imagefetch;

import java.io.File;
import java.io.FileOutputStream;

public final class OutputFileHolder {
    public File file;
    public FileOutputStream stream;
}
