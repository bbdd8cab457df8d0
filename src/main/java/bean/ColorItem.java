package bean;

/**
 * A text colour of the note editor, as "#RRGGBB".
 */
public class ColorItem {
    public String color;
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
