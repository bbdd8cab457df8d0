package bean;

/**
 * A rich-text note: content is the editor's html, the flags are the styles last chosen for it.
 */
public class NoteBean {
    public String id;
    public String title;
    public String content;
    public String coverPath;
    public String createTime;
    public boolean bold;
    public boolean italic;
    public boolean underline;

    public NoteBean(String id, String title, String content, String coverPath, String createTime,
                    boolean bold, boolean italic, boolean underline) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.coverPath = coverPath;
        this.createTime = createTime;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
    }
}
