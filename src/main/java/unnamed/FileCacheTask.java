/*
 * Adds no behaviour to FileCacheBase and only passes the two files and the string hasher on to its
 * constructor.
 */
package unnamed;

import java.io.File;

public class FileCacheTask extends FileCacheBase
{

    public FileCacheTask(File paramFile1, File paramFile2, StringHasher paramStringHasher)
    {
        super(paramFile1, paramFile2, paramStringHasher);
    }
}
