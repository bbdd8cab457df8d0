package media;

/**
 * A picture or video of the device, by its content URI, and whether it is checked in the album.
 */
public class MediaItem {
    private final String uri;
    private boolean checked;

    public MediaItem(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
