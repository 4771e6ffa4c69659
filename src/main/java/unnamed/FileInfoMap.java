/*
 * An insertion-ordered string map carrying an attached FileInfo.
 */
package unnamed;

import java.util.LinkedHashMap;

public class FileInfoMap extends LinkedHashMap<String, String> {

  private static final long serialVersionUID = 1L;

  public FileInfo fileInfo;
}
