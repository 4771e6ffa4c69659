/*
 * Glide resource that simply holds a File.
 */
package unnamed;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileResource extends SimpleResource<File> {

    public FileResource(File resource) {
        super(resource);
    }
}
