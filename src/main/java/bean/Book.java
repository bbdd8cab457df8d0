package bean;

import java.io.File;

/**
 * A book of a novel kind: a .txt file with its cover, a preview of its first lines and its size
 * text.
 */
public class Book {
    public String id;
    public String name;
    public String coverPath;
    public String desc;
    public File file;
    public String size;

    public Book(String id, String name, String coverPath, String desc, File file, String size) {
        this.id = id;
        this.name = name;
        this.coverPath = coverPath;
        this.desc = desc;
        this.file = file;
        this.size = size;
    }
}
