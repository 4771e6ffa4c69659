package unnamed;

import java.io.File;

public class FileResource extends FileResourceBase<File> {

    public FileResource(File resource) {
        super(resource);
    }
}
