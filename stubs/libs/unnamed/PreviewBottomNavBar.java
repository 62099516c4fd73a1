package unnamed;

/**
 * Stand-in for PictureSelector's preview bottom bar under the reader's names, over the served bar:
 * d() updates the editor button for a new page (the app sets no edit listener, so it stays hidden).
 */
public class PreviewBottomNavBar {
    public final com.luck.picture.lib.widget.PreviewBottomNavBar bar;

    public PreviewBottomNavBar(com.luck.picture.lib.widget.PreviewBottomNavBar bar) {
        this.bar = bar;
    }

    public void d() {
        bar.isDisplayEditor(true);
    }
}
