package bean;

import java.util.List;

/**
 * A novel kind. Default kinds show the drawable resId, custom ones the picture at coverPath.
 */
public class NovelKindBean {
    public String name;
    public boolean isDefault;
    public String coverPath;
    public int resId;
    public List<Book> bookList;

    public NovelKindBean(String name, boolean isDefault, String coverPath, int resId, List<Book> bookList) {
        this.name = name;
        this.isDefault = isDefault;
        this.coverPath = coverPath;
        this.resId = resId;
        this.bookList = bookList;
    }
}
